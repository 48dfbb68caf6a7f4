/*
 * Binds the user's partners into item_hhr rows. setData swaps the list and redraws. Each bind
 * shows the nested user's contact and phone and the commission rate after a fixed label, and wires
 * the row tap to the listener with that row's position.
 */
package com.yc.yaocaicang.mine.Adpter;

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
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.PartnersRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's partners: contact, phone and commission rate. A row tap is reported as R.id.rlall
 * with the row position.
 */
public class HhrAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;
    /**
     * Starts empty rather than null, so the list can be drawn with zero rows before setData.
     */
    List<PartnersRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public HhrAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference. Passing null makes the next getItemCount throw.
     */
    public void setData(List<PartnersRsp.DataBeanX.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while keeping the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hhr, parent, false);
        return new HhrAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds this holder.
        HhrAdpter.ItemViewHolder myHolder = (HhrAdpter.ItemViewHolder) holder;
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.rlall)
        RelativeLayout rlall;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(PartnersRsp.DataBeanX.DataBean bean, int position) {
            // getUsers must not be null, or the bind throws. A null linkman prints as "null".
            name.setText("" + bean.getUsers().getLinkman());
            phone.setText("" + bean.getUsers().getUserTel());
            // The rate is appended exactly as the bean returns it, with no formatting or percent
            // sign added.
            price.setText("提成比例：" + bean.getRoyalty_rate());
            // The position comes from the bind, so it matches the list index only until the list
            // changes without a rebind.
            rlall.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.rlall, position);
                }
            });
        }
    }
}
