/*
 * RecyclerView adapter that lists brand names from BrandListsRsp and passes taps to a
 * SampleListViewClickListener as a view id plus the row index. The row layout and the reported id
 * are constructor arguments, so PpmoreAdpter reuses the same binding with its own layout; the
 * public constructor uses item_pp and pp_item. setData swaps the whole list for the new one.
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
import com.yc.yaocaicang.home.rsp.BrandListsRsp;
import com.yc.yaocaicang.home.SampleListViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of recommended brands. A tap reports R.id.pp_item with the row index.
 */
public class PpAdpter extends RecyclerView.Adapter {
    private Context mContext;
    List<BrandListsRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private SampleListViewClickListener listener;
    private final int layout;
    private final int itemId;

    public PpAdpter(Context mContext, SampleListViewClickListener listener) {
        this(mContext, listener, R.layout.item_pp, R.id.pp_item);
    }

    /**
     * Package-private so subclasses in this package can pick the layout; whatever layout is passed
     * must contain tv_name.
     */
    PpAdpter(Context mContext, SampleListViewClickListener listener, int layout, int itemId) {
        this.mContext = mContext;
        this.listener = listener;
        this.layout = layout;
        this.itemId = itemId;
    }

    public void setData(List<BrandListsRsp.DataBeanX.DataBean> data) {
        list.clear();
        // With null the grid is cleared; notifyDataSetChanged runs either way, so the view
        // redraws.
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

        public void initData(BrandListsRsp.DataBeanX.DataBean data, int position) {
            name.setText(data.getBrandName());
            // Each bind sets a fresh listener holding this row's position, replacing the one left
            // from the view's previous use.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(itemId, position);
                }
            });
        }
    }
}
