/*
 * Lists sale orders as cards. Each card shows the store name, status text, order number, order
 * time, totals and a nested list of the order's product lines. setData(List) swaps in the orders,
 * and setData(int) sets an order type that chooses which action views each card shows; both redraw
 * every card. Each bind builds a fresh SellchildAdpter for the card's nested list and passes it
 * the card position, so taps in that list can name their parent order. Taps on the three action
 * views reach the listener with the view id and card position.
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
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.SaleListsRsp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SellAdpter extends RecyclerView.Adapter {
    private Context mContext;
    List<SaleListsRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private SampleListViewClickListener listener;

    public SellAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setData(List<SaleListsRsp.DataBeanX.DataBean> list) {
        // Held by reference, not copied, so the adapter shares the caller's list.
        this.list = list;
        L.i(list);
        notifyDataSetChanged();
    }

    /**
     * Only the values 0, 1, 4 and 5 are handled in initData; any other value leaves the action
     * views as they were.
     */
    public void setData(int type) {
        this.ordertype = type;
        L.i(type);
        notifyDataSetChanged();
    }

    private SellchildAdpter adpter;
    /**
     * Read in initData, so a new value shows once the redraw requested by setData(int) rebinds the
     * cards.
     */
    private int ordertype = 0;


    @Override
    public int getItemCount() {
        if (list.size() != 0) {
            return list.size();
        }
        else {
            return 0;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sell, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).initData(list.get(i), i);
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
        @BindView(R.id.shdd)
        TextView shdd;
        @BindView(R.id.ddxq)
        TextView ddxq;
        @BindView(R.id.wlxq)
        TextView wlxq;
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.time)
        TextView tvTime;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void initData(SaleListsRsp.DataBeanX.DataBean data, int pos) {
            L.i(ordertype);
            // ddxq is shown in every handled case; shdd only for type 1 and wlxq only for type 5.
            // For other types nothing is set, so a recycled card keeps its earlier visibility.
            switch (ordertype) {
                case 0:
                    ddxq.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.GONE);
                    shdd.setVisibility(View.GONE);

                    break;
                case 1:
                    ddxq.setVisibility(View.VISIBLE);
                    shdd.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.GONE);
                    break;
                case 4:
                    ddxq.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.GONE);
                    shdd.setVisibility(View.GONE);
                    break;
                case 5:
                    ddxq.setVisibility(View.VISIBLE);
                    wlxq.setVisibility(View.VISIBLE);
                    shdd.setVisibility(View.GONE);
                    break;

            }

            tv_sumprice.setText("￥" + data.getZJE());
            no.setText("订单编号：" + data.getOrderCode());
            tvTime.setText("下单时间：" + data.getOrder_time());

            // GlobalData.orderstatus maps the status code to the text shown.
            type.setText(GlobalData.orderstatus(data.getOrderStatus()));

            // The store name comes from the first detail entry, so an order with no details throws
            // here.
            name.setText("" + data.getDetails().get(0).getPharmacy().getCompanyName());
            // Worked example: an initial amount of "100", initial freight of "10" and freight of
            // "8" give 100 + 10 - 8 = 102. A string that is not a number throws
            // NumberFormatException, and null throws NullPointerException.
            Double sum = Double.parseDouble(data.getInitialAmount()) + Double.
                    parseDouble(data.getInitialFreight()) - Double.
                    parseDouble(data.getFreight());
            // The pattern "0.00" always prints two decimals, so 102 shows as 102.00. The freight
            // in brackets is printed as received, without this formatting.
            DecimalFormat df = new DecimalFormat("0.00");
            tv_hj.setText("合计：￥" + df.format(sum) + "(含运费：￥" + data.getFreight() + ")");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL,
                    false);
            rv.setLayoutManager(linearLayoutManager);
            // A new child adapter is made on each bind; the field keeps only the one from the most
            // recent bind.
            adpter = new SellchildAdpter(mContext);
            rv.setAdapter(adpter);
            adpter.setData(data.getDetails());
            // Passes this card's position, which the child rows post as the parent position when
            // tapped.
            adpter.setData(pos);

            // All three handlers send the tapped view's id, so one listener method tells the
            // actions apart. pos is fixed when the card is bound.
            ddxq.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(v.getId(), pos);
                }
            });
            shdd.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(v.getId(), pos);
                }
            });
            wlxq.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(v.getId(), pos);
                }
            });

        }


    }

}
