/*
 * Lists complaints, one row each with the order code, the time it was filed and a status text,
 * plus a details view. setData supplies the list and redraws. Each row reads the complaint at its
 * position and turns its status value into text through GlobalData.isstatus. A tap on the details
 * view sends R.id.ddxq and the row index to the listener, if one is set.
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
import com.yc.yaocaicang.mine.Rsp.ComplainRsp;

import java.util.ArrayList;
import java.util.List;

public class sgsTousAdpter extends RecyclerView.Adapter {
    private Context mContext;
    List<ComplainRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private SampleListViewClickListener listener;

    public sgsTousAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Stores the caller's list without copying it. It must not be null, since getItemCount calls
     * size() on it.
     */
    public void setData(List<ComplainRsp.DataBeanX.DataBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gysyts, parent, false);
        RecyclerView.ViewHolder holder = new sgsTousAdpter.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        sgsTousAdpter.ItemViewHolder myHolder = (sgsTousAdpter.ItemViewHolder) holder;
        // The holder receives the complaint at this index, which RecyclerView keeps below
        // getItemCount().
        myHolder.initData(list.get(position), position);


    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ddbh)
        TextView ddbh;
        @BindView(R.id.tssj)
        TextView tssj;
        @BindView(R.id.tszt)
        TextView tszt;
        @BindView(R.id.ddxq)
        TextView ddxq;

        ItemViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from itemView so initData can set their text.
            ButterKnife.bind(this, itemView);
        }

        public void initData(ComplainRsp.DataBeanX.DataBean bean, int position) {
            //订单编号

            ddbh.setText("" + bean.getOrderCode());
            //提交时间

            tssj.setText("" + bean.getAddTime());
            //投诉状态

            String status = GlobalData.isstatus(bean.getIsStatus());
            // The label text comes entirely from GlobalData.isstatus, so changing the wording or
            // the set of known statuses happens there, not here.
            tszt.setText(status);

            // With no listener the tap is ignored. Otherwise the caller gets the row index
            // captured at this bind and looks up the complaint itself.
            ddxq.setOnClickListener(view -> {
                if (listener!=null){
                    listener.onItemIdClick(R.id.ddxq,position);

                }
            });
        }

    }
}
