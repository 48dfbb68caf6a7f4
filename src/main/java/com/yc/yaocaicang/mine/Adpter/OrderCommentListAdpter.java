/*
 * Lists orders as rows with shop name, status, order code, totals and a nested list of the order's
 * items, plus a button whose label depends on the comment state. setData(List) supplies the orders
 * and refreshes. setType picks the qxdd label for all rows but does not refresh, so it takes
 * effect at the next bind; calling it before setData keeps every row consistent. Taps on four
 * buttons are forwarded to the SampleListViewClickListener with the view id and row position.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class OrderCommentListAdpter extends RecyclerView.Adapter{
    private Context mContext;
    private SampleListViewClickListener listener;
    /**
     * Holds only the detail adapter built during the most recent bind; each row's nested list
     * keeps its own adapter through rv.
     */
    private OrderchidAdpter adpter;
    /**
     * 0 by default, which leaves qxdd's text untouched; 1 and 2 choose the two comment labels in
     * initData.
     */
    private int  commentType = 0;//订单评论状态

    List<OrderlistRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public OrderCommentListAdpter(Context context, SampleListViewClickListener litener) {
        this.mContext = context;
        this.listener = litener;
    }

    public void setData(List<OrderlistRsp.DataBeanX.DataBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        commentType = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_commentstatus, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.tv_sumprice)
        TextView tv_sumprice;
        @BindView(R.id.lifk)
        TextView lifk;
        @BindView(R.id.qxdd)
        TextView qxdd;
        @BindView(R.id.tv_hj)
        TextView tv_hj;
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.ddxq)
        TextView ddxq;
        @BindView(R.id.wlxq)
        TextView wlxq;


        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(OrderlistRsp.DataBeanX.DataBean bean, int position) {
            // A null record returns before any view is touched, so the row keeps whatever the
            // recycled view showed.
            if (bean == null) {
                return;
            }
            tv_sumprice.setText("￥" + bean.getZJE());
            type.setText(GlobalData.orderstatus(bean.getOrderStatus()));
          no.setText("订单编号：" + bean.getOrderCode());
            // The shop name comes only from the first detail; with no details the name view is not
            // set and keeps its previous text.
            if (bean.getDetails().size() != 0) {
                name.setText(bean.getDetails().get(0).getPharmacy().getCompanyName() + "");
            }
            // Amounts arrive as strings and are parsed here, so a non-numeric value throws. For
            // example, initial amount 100, initial freight 10 and freight 8 give 102.0, shown as
            // 合计：￥102.00(含运费：￥8).
            Double aDouble = Double.parseDouble(bean.getInitialAmount()) + Double.parseDouble(bean.getInitialFreight()) - Double.parseDouble(bean.getFreight());
            DecimalFormat df = new DecimalFormat("0.00");
            tv_hj.setText("合计：￥" + df.format(aDouble) + "(含运费：￥" + bean.getFreight() + ")");




            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(layoutManager);
            // A new detail adapter is built on every bind and given both the order's detail list
            // and this row's position.
            adpter = new OrderchidAdpter(mContext);
            rv.setAdapter(adpter);
            adpter.setData(bean.getDetails());
            adpter.setData(position);

            lifk.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.lifk, position);
                }
            });

            ddxq.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.ddxq, position);
                }
            });
            qxdd.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.qxdd, position);
                }
            });
            wlxq.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.wlxq, position);
                }
            });

            // Runs after the listeners are set; commentType values other than 1 and 2 leave the
            // label as it was.
            if (commentType == 1){
                qxdd.setText("发表评论");
            }else if (commentType == 2){
                qxdd.setText("修改评论");
            }

        }
    }
}
