/*
 * Shows settlement entries from an IncomeListRsp response, one row per entry with eleven text
 * fields. setData(list) swaps in the caller's list and setData(int) stores ordertype, and each is
 * followed by a full redraw. initData writes every value as plain text without formatting.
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
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.IncomeListRsp;

import java.util.ArrayList;
import java.util.List;

public class SzmxAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SellchildAdpter adpter;
    private SampleListViewClickListener listener;
    private int ordertype = 0;
    List<IncomeListRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public SzmxAdpter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list by reference; getItemCount reads its size directly, so the list
     * passed here must not be null.
     */
    public void setData(List<IncomeListRsp.DataBeanX.DataBean> mlist) {
        this.list = mlist;
        L.i(mlist);
        notifyDataSetChanged();
    }

    public void setData(int status) {
        this.ordertype = status;
        L.i(status);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Both branches return list.size(), so an empty list yields zero rows.
        if (list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_jsmx, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xdsj)
        TextView xdsj;
        @BindView(R.id.ddje)
        TextView ddje;
        @BindView(R.id.hk)
        TextView hk;
        @BindView(R.id.wlfy)
        TextView wlfy;
        @BindView(R.id.tk)
        TextView tk;
        @BindView(R.id.wgcf)
        TextView wgcf;
        @BindView(R.id.fwf)
        TextView fwf;
        @BindView(R.id.jsje)
        TextView jsje;
        @BindView(R.id.jssj)
        TextView jssj;
        @BindView(R.id.bz)
        TextView bz;
            @BindView(R.id.no)
        TextView no;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Each value is joined to an empty string so that non-String getters become text; a null
         * value shows as the word null. For example, an order amount of 12.5 shows as 12.5.
         */
        public void initData(IncomeListRsp.DataBeanX.DataBean data, final int position) {
            L.i(ordertype);

            xdsj.setText(""+data.getDateline());
            // Only the order number gets a label prefix; every other view gets the bare value.
            no.setText("订单号："+data.getOrderCode());
            ddje.setText(""+data.getOrderRmb());
            hk.setText(""+data.getRawPayment());
            wlfy.setText(""+data.getFreight());
            tk.setText(""+data.getOrderRefundRmb());
            wgcf.setText(""+data.getOrderAmerceRmb());
            fwf.setText(""+data.getPaasServiceCharge());
            jsje.setText(""+data.getSellerIncomeRmb());
            jssj.setText(""+data.getClearingAddTime());
            bz.setText(""+data.getRemark());


        }


    }
}
