/*
 * Shows the user's refund orders as rows with order code, title, status text, description and a
 * nested list of goods. Two setters feed it: one replaces the orders, and the other sets an order
 * type that every row shares and that decides whether the qxdd action shows. Each bind builds a
 * new TuihuochildAdpter for the row and passes it the row position, so its item clicks can name
 * the parent row. Taps on ddxq and qxdd go to the constructor's listener with the view id and row
 * position.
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
import com.yc.yaocaicang.mine.Rsp.RefundOrderRsp;

import java.util.ArrayList;
import java.util.List;

//我的退货
public class TuihuoAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Only the child adapter from the latest bind stays here; every row keeps its own in its
     * RecyclerView.
     */
    private TuihuochildAdpter adpter;
    /**
     * Read during every bind, so changing it through setData(int) redraws all rows with the new
     * button visibility.
     */
    private int ordertype = 0;
    private SampleListViewClickListener listener;
    public TuihuoAdpter(Context mContext,SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }
    List<RefundOrderRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public void setData(List<RefundOrderRsp.DataBeanX.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Shares its name with the list setter; the int overload is told apart only by its argument
     * type.
     */
    public void setData(int type) {
        this.ordertype = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuihuo, parent, false);
        return new TuihuoAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position),position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.tv_hj)
        TextView tv_hj;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.qxdd)
        TextView qxdd;
        @BindView(R.id.ddxq)
        TextView ddxq;
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(RefundOrderRsp.DataBeanX.DataBean orderTui,int pos) {
            // ddxq stays visible for every handled type, while qxdd is hidden for 0 and 4 and
            // shown for 1, 2, 3 and 5; any other value matches no case, and both keep their
            // previous visibility.
            switch (ordertype){
                case 0:
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.GONE);
                    break;
                case 1:
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.GONE);
                    break;
                case 5:
                    ddxq.setVisibility(View.VISIBLE);
                    qxdd.setVisibility(View.VISIBLE);
                    break;
            }
            type.setText(GlobalData.orderstatus(orderTui.getRefundStatus()));
            no.setText("订单编号："+orderTui.getOrderCode());
            name.setText(""+orderTui.getBillTitle());
            tv_hj.setText(orderTui.getRefundDescription());

            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(manager);
            adpter = new TuihuochildAdpter(mContext);
            rv.setAdapter(adpter);
            // getDetail must not be null here, since its order lines are read directly; the child
            // adapter copies those lines into its own list.
            adpter.setData(orderTui.getDetail().getOrder_detail());
            // Passing the parent position lets the child post it along with its item clicks.
            adpter.setData(pos);
            ddxq.setOnClickListener(v -> {
                if (listener != null){
                    listener.onItemIdClick(R.id.ddxq,pos);
                }
            });
            // Both listeners report pos as captured at bind time, and they do nothing when no
            // listener was given.
            qxdd.setOnClickListener(v -> {
                if (listener != null){
                    listener.onItemIdClick(R.id.qxdd,pos);
                }
            });

        }
    }
}
