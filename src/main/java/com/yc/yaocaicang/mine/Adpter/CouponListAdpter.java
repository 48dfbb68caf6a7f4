/*
 * Shows coupons grouped by pharmacy. Each item_coupon row has the pharmacy's title and a nested
 * vertical list whose rows come from a CouponchidAdpter. The outer adapter keeps the caller's list
 * itself. Each bind creates a fresh inner adapter and passes it the group's coupon list, position
 * and pharmacy id.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.CouponlistRsp;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdpter extends RecyclerView.Adapter {
    private Context mContext;

    private int ordertype = 0;
    private SampleListViewClickListener listener;
    /**
     * Holds only the inner adapter created by the latest bind; every bind overwrites it, so it
     * does not belong to any one row.
     */
    private CouponchidAdpter adpter;

    List<CouponlistRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public CouponListAdpter(Context mContext,
                            SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }


    /**
     * Keeps the caller's list itself rather than copying it, so changes to that list appear after
     * the next refresh. A null list makes getItemCount throw.
     */
    public void setData(List<CouponlistRsp.DataBeanX.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setData(int ordertype) {
        this.ordertype = ordertype;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, viewgroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        h.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.rv)
        RecyclerView rv;

        ItemViewHolder(@NonNull View viewHolder) {
            super(viewHolder);
            ButterKnife.bind(this, itemView);
        }

        public void initData(CouponlistRsp.DataBeanX.DataBean model, int position) {
            // A null entry is skipped, and the recycled row keeps showing its previous content.
            if (model==null)return;
            name.setText(model.getPharmacyTitle());
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(manager);
            // A new inner adapter on each bind means a recycled row never shows the previous
            // group's coupons. Its data, position and pharmacy id are set after it is attached.
            adpter = new CouponchidAdpter(mContext);
            rv.setAdapter(adpter);
            adpter.setData(model.getCoupon_list());
            adpter.setData(position);
            adpter.setPharmacyID(model.getPharmacyID());

        }

    }

}
