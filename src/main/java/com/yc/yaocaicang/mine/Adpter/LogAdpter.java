/*
 * Shows an order's operation log, one row per entry, with the status label, time, content and the
 * acting user. Rows are display only. setData keeps the caller's list rather than a copy and
 * redraws all rows. When an entry carries no user, the row names the platform as the actor
 * instead.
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
import com.yc.yaocaicang.connom.enpityuntils;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.shocar.Rsp.OrderdetailsRsp;

import java.util.ArrayList;
import java.util.List;

public class LogAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private TuihuochildAdpter adpter;
    private int typeneme = 1;



    private SampleListViewClickListener listener;
    List<OrderdetailsRsp.DataBean.LogBean> list = new ArrayList<>();
    public LogAdpter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<OrderdetailsRsp.DataBean.LogBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_log, viewGroup, false);
        return new LogAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LogAdpter.ItemViewHolder holder = (LogAdpter.ItemViewHolder) viewHolder;
        holder.initData(list.get(i), i);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ddzt)
        TextView ddzt;
        @BindView(R.id.czsj)
        TextView czsj;
        @BindView(R.id.cznr)
         TextView cznr;
        @BindView(R.id.czr)
          TextView czr;




        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(final OrderdetailsRsp.DataBean.LogBean logBean, final int posss) {
            // Status codes go through the same GlobalData.orderstatus as the partner-order rows,
            // so both lists show the same label for a code.
            ddzt.setText(GlobalData.orderstatus(logBean.getOrderStatus()));
            // The empty-string prefix keeps setText on its text overload and shows a null value as
            // the word null.
            czsj.setText(""+logBean.getDatetime());
            cznr.setText(""+logBean.getContent());


            // Checking users first avoids calling getUserName on a missing user. When
            // enpityuntils.isEmpty reports it empty, 平台 is shown instead.
            if (!enpityuntils.isEmpty(logBean.getUsers())) {
                czr.setText(""+logBean.getUsers().getUserName());
            } else {
                czr.setText("平台");
            }
        }
    }
}
