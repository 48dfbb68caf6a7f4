/*
 * Shows partner orders as display-only rows with no click handling. Each row gives the user name,
 * royalty, order code, the ZJE value, transaction time, order status text and a payout state.
 * setData keeps the caller's list itself rather than a copy and redraws every row.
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
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.PartnerOrderRsp;

import java.util.ArrayList;
import java.util.List;

public class HhrorderAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private TuihuochildAdpter adpter;
    private int typeneme = 1;



    private SampleListViewClickListener listener;
    List<PartnerOrderRsp.DataBeanX.DataBean> list = new ArrayList<>();
    public HhrorderAdpter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<PartnerOrderRsp.DataBeanX.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hhrorder, viewGroup, false);
        return new HhrorderAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        HhrorderAdpter.ItemViewHolder holder = (HhrorderAdpter.ItemViewHolder) viewHolder;
        holder.initData(list.get(i), i);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.ddbh)
        TextView ddbh;
        @BindView(R.id.zt)
        TextView zt;
        @BindView(R.id.ddje)
        TextView ddje;
        @BindView(R.id.zfsj)
        TextView zfsj;
        @BindView(R.id.ddzt)
        TextView ddzt;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(final PartnerOrderRsp.DataBeanX.DataBean dataBean, final int posss) {
            // Prefixing with an empty string makes every value a String. A numeric getter is then
            // shown as its digits instead of being taken by setText as a string resource id, and a
            // null value shows as the word null.
            name.setText(""+dataBean.getUserName());
            price.setText(""+dataBean.getRoyalty());
            ddbh.setText(""+dataBean.getOrderCode());
            ddje.setText(""+dataBean.getZJE());
            zfsj.setText(""+dataBean.getTran_time());
            // GlobalData.orderstatus turns the status code into display text; the same call labels
            // the order log rows.
            String s = GlobalData.orderstatus(dataBean.getOrderStatus());
            ddzt.setText(""+s);

            //1:奖金领取成功 否则 0
            if(dataBean.getIs_js()==1){
                // Only exactly 1 counts as paid out; 0 or any other value shows 未发放.
                zt.setText( "已发放");
            }else {
                zt.setText( "未发放");
            }
        }
    }
}
