/*
 * RecyclerView adapter that shows class names from ClassListRsp and forwards taps to a
 * SampleListViewClickListener. Subclasses reuse it by passing their own row layout and the view id
 * to report, as FlsAdpter does; the public constructor uses item_fl and rl_item. The adapter keeps
 * its own list, which setData replaces whole.
 */
package com.yc.yaocaicang.good.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.good.rsp.ClassListRsp;
import com.yc.yaocaicang.home.SampleListViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of classes. A tap reports R.id.rl_item with the row index.
 */
public class FlAdpter extends RecyclerView.Adapter {
    private Context mContext;
    List<ClassListRsp.DataBean> list = new ArrayList<>();
    private SampleListViewClickListener listener;
    private final int layout;
    private final int itemId;

    public FlAdpter(Context mContext, SampleListViewClickListener listener) {
        this(mContext, listener, R.layout.item_fl, R.id.rl_item);
    }

    /**
     * Package-private so only adapters in this package can choose the layout and the reported id;
     * the layout must contain a tv_name TextView.
     */
    FlAdpter(Context mContext, SampleListViewClickListener listener, int layout, int itemId) {
        this.mContext = mContext;
        this.listener = listener;
        this.layout = layout;
        this.itemId = itemId;
    }

    public void setData(List<ClassListRsp.DataBean> data) {
        list.clear();
        // A null list leaves the grid empty rather than failing, and notifyDataSetChanged runs on
        // every path.
        if (null != data) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(ClassListRsp.DataBean data, int position) {
            name.setText(data.getClassName());
            // The position is captured at bind time; with a null listener the tap does nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(itemId, position);
                }
            });
        }
    }
}
