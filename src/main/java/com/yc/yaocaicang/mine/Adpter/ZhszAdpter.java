/*
 * Binds withdrawal accounts into item_zhsz rows. setData swaps the list and redraws. Each bind
 * picks the account-type label from getAccountType, fills the bank, account name and number behind
 * fixed labels, and reports a row tap to the listener with its position.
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
import com.yc.yaocaicang.mine.Rsp.ZhlbRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal accounts: account type, bank, account name and number. A row tap is reported as
 * R.id.rlall with the row position.
 */
public class ZhszAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;
    /**
     * Starts empty rather than null, so the list can be drawn with zero rows before setData.
     */
    List<ZhlbRsp.DataBean> list = new ArrayList<>();

    public ZhszAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference. A null list makes the next getItemCount throw.
     */
    public void setData(List<ZhlbRsp.DataBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhsz, parent, false);
        return new ZhszAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this holder.
        ZhszAdpter.ItemViewHolder myHolder = (ZhszAdpter.ItemViewHolder) holder;
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tv_zhmc)
        TextView tv_zhmc;
        @BindView(R.id.tv_zh)
        TextView tv_zh;
        @BindView(R.id.rlall)
        RelativeLayout rlall;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(ZhlbRsp.DataBean bean, int position) {
            // 1 is the enterprise account, any other value the personal one (as DialogActivity).
            if (bean.getAccountType() == 1) {
                type.setText("企业账户");
            } else {
                type.setText("个人账户");
            }
            // A null bank name prints as "null", because of the string concatenation.
            name.setText("" + bean.getBankName());
            // The labels are fixed prefixes, so a missing name or number shows as the label
            // followed by "null".
            tv_zhmc.setText("开户名：" + bean.getBankCardName());
            tv_zh.setText("账号：" + bean.getBankCardNumber());
            // A fresh listener is set on every bind, so a recycled row reports its new position,
            // not the old one.
            rlall.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.rlall, position);
                }
            });
        }
    }
}
