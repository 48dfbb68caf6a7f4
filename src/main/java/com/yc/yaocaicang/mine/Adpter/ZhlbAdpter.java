/*
 * Binds sub-accounts into item_zhlb rows, showing a name and a phone per row. setData swaps the
 * whole list and redraws, and rows carry no click handling.
 */
package com.yc.yaocaicang.mine.Adpter;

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
import com.yc.yaocaicang.mine.Rsp.zhlb;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-accounts of the user: name and phone. Rows have no clicks.
 */
public class ZhlbAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts empty rather than null, so the list can be drawn before any data is set.
     */
    List<zhlb.DataBean> list = new ArrayList<>();

    public ZhlbAdpter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference, and a null list makes getItemCount throw.
     */
    public void setData(List<zhlb.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows the stored list directly, so it changes as soon as setData replaces
        // the list.
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while using the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhlb, parent, false);
        return new ZhlbAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZhlbAdpter.ItemViewHolder myHolder = (ZhlbAdpter.ItemViewHolder) holder;
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(zhlb.DataBean bean, int position) {
            // The "" concatenation prints a null name or phone as "null" instead of throwing.
            name.setText("" + bean.getUserName());
            phone.setText("" + bean.getUserTel());
        }
    }
}
