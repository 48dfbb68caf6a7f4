package com.yc.yaocaicang.good.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

    public FlAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setData(List<ClassListRsp.DataBean> data) {
        list.clear();
        if (null != data) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fl, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout item;
        @BindView(R.id.tv_name)
        TextView name;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(ClassListRsp.DataBean data, int position) {
            name.setText(data.getClassName());
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.rl_item, position);
                }
            });
        }
    }
}
