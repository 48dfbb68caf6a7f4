/*
 * Shows a list of orders as RecyclerView rows. Each row has a shop name, status text, order
 * number, time, a price summary, a nested list of the order's detail lines and up to four action
 * buttons. The caller supplies rows through setData(list) and a tab selector through setData(int),
 * and each call redraws every row. ItemViewHolder.initData fills one row: ordertype picks which
 * buttons show, the order's figures build the total line, and each button click goes to the shared
 * SampleListViewClickListener with the button's id and the row position.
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
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderListAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Replaced by a new child adapter on every bind, so it refers only to the most recently bound
     * row.
     */
    private OrderchidAdpter adpter;
    private SampleListViewClickListener listener;
    /**
     * Selects the button layout in initData. Values 0 to 5 are handled; any other value leaves the
     * buttons as the recycled view had them.
     */
    private int ordertype = 0;
    /**
     * Starts empty so that getItemCount returns 0 before the first setData(list).
     */
    List<OrderlistRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public OrderListAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes show up on
     * the next redraw.
     */
    public void setData(List<OrderlistRsp.DataBeanX.DataBean> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    /**
     * Changes only ordertype; rows that are already bound are redrawn with the new button layout.
     */
    public void setData(int status) {
        this.ordertype = status;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_orderstatus, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.tv_hj)
        TextView tv_hj;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.tv_sumprice)
        TextView tv_sumprice;
        @BindView(R.id.lifk)
        TextView lifk;
        @BindView(R.id.qxdd)
        TextView qxdd;
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.ddxq)
        TextView ddxq;
        @BindView(R.id.wlxq)
        TextView wlxq;
        @BindView(R.id.time)
        TextView tvTime;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * status receives the adapter position from onBindViewHolder; it is the value the click
         * listener gets back and the value the child adapter receives.
         */
        public void initData(OrderlistRsp.DataBeanX.DataBean data, int status) {
            if (data == null) {
                return;
            }
            // Reset on every bind because case 5 replaces this text, and the view may be recycled
            // while another tab is selected.
            qxdd.setText("取消订单");
            switch (ordertype) {
                case 0:
                    // In tab 0 the lifk button shows only for orders whose status string is
                    // exactly WAIT_BUYER_PAY; calling equals on the literal also copes with a null
                    // status.
                    if ("WAIT_BUYER_PAY".equals(data.getOrderStatus())) {
                        lifk.setVisibility(View.VISIBLE);
                    } else {
                        lifk.setVisibility(View.GONE);
                    }
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.GONE);
                    wlxq.setVisibility(View.GONE);
                    break;
                case 1:
                    lifk.setVisibility(View.GONE);
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.GONE);
                    break;
                case 2:
                    lifk.setVisibility(View.GONE);
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.GONE);
                    break;
                case 3:
                    lifk.setVisibility(View.VISIBLE);
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.GONE);
                    break;
                case 4:
                    lifk.setVisibility(View.GONE);
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.GONE);
                    wlxq.setVisibility(View.GONE);
                    break;
                case 5:

                    lifk.setVisibility(View.GONE);
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setText("确认收货");
                    qxdd.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.VISIBLE);
                    break;
            }


            // getZJE is shown as it comes after the currency sign, without the two-decimal
            // formatting used for the total below.
            tv_sumprice.setText("￥" + data.getZJE());
            type.setText(GlobalData.orderstatus(data.getOrderStatus()));
            no.setText("订单编号：" + data.getOrderCode());
            tvTime.setText("下单时间：" + data.getOrder_time());
            // The shop name comes from the first detail's pharmacy; when there are no details, the
            // name view keeps its previous text.
            if (data.getDetails().size() != 0) {
                name.setText(data.getDetails().get(0).getPharmacy().getCompanyName() + "");
            }
            // Total is initial amount plus initial freight minus freight, each parsed from a
            // string. For example, 100.00 + 12.00 − 8.00 gives 104.0, which is shown as 104.00. A
            // null or non-numeric string makes parseDouble throw.
            Double tranprice = Double.parseDouble(data.getInitialAmount()) + Double.parseDouble(data.getInitialFreight()) - Double.parseDouble(data.getFreight());
            DecimalFormat df = new DecimalFormat("0.00");
            String tranpricestr = "";
            Double youhui = Double.parseDouble(data.getDiscount_amount());
            // The discount prefix appears only when the discount is above zero, and it prints the
            // raw Double, so a discount of 5 shows as 5.0 rather than 5.00.
            if (youhui > 0.00)
                tranpricestr = "优惠：￥" + youhui + "    ";
            tv_hj.setText(tranpricestr + "合计：￥" + df.format(tranprice) + "(含运费：￥" + data.getFreight() + ")");

            // A fresh layout manager and child adapter are created on each bind, so the nested
            // list shows only this order's details.
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            rv.setLayoutManager(manager);
            adpter = new OrderchidAdpter(mContext);
            rv.setAdapter(adpter);
            adpter.setData(data.getDetails());
            adpter.setData(status);

            // Listeners are reassigned on each bind so the captured status matches the current
            // row; when listener is null, clicks do nothing.
            lifk.setOnClickListener(view -> {//立即付款
                if (listener != null) listener.onItemIdClick(R.id.lifk, status);
            });
            ddxq.setOnClickListener(view -> {//订单详情
                if (listener != null) listener.onItemIdClick(R.id.ddxq, status);
            });
            // R.id.qxdd is sent whichever label the button shows, so the click alone does not say
            // which of the two actions was meant.
            qxdd.setOnClickListener(view -> {//取消订单 或 确认收货
                if (listener != null) listener.onItemIdClick(R.id.qxdd, status);
            });
          wlxq.setOnClickListener(view -> {//物流详情
                if (listener != null) listener.onItemIdClick(R.id.wlxq, status);
            });


        }


    }
}
