/*
 * Shows saved invoice entries, one row each, with the invoice kind, title, taxpayer number and a
 * default marker. Taps on a row's edit button or on the whole row go to the listener given to the
 * constructor. The listener receives the tapped view id plus the row position, so the screen tells
 * the two apart by id and finds the entry by position in the list it passed to setData.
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
import com.yc.yaocaicang.mine.Rsp.FPListRsp;

import java.util.ArrayList;
import java.util.List;

public class FpAdper extends RecyclerView.Adapter {
    private Context mContext;
    private TuihuochildAdpter adpter;
    private int typeneme = 1;
    private  SampleListViewClickListener listener;
    List<FPListRsp.DataBean> list = new ArrayList<>();
    public FpAdper(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;

    }

    public void setData(List<FPListRsp.DataBean> list) {
        // The caller's list itself is kept, not a copy, so a position the listener reports indexes
        // straight into that same list.
        this.list = list;
        this.listener =listener;
        notifyDataSetChanged();
    }

    public void setData(int poss) {
        this.typeneme = poss;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fp, viewGroup, false);
        return new FpAdper.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        FpAdper.ItemViewHolder holder = (FpAdper.ItemViewHolder) viewHolder;
        holder.initData(list.get(i), i);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.tv_adr)
        TextView tv_adr;
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.mr)
        TextView mr;
        @BindView(R.id.rlall)
        RelativeLayout rlall;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        /**
         * posss is the row position at bind time, and both click handlers hand this value to the
         * listener.
         */
        public void initData(final FPListRsp.DataBean dataBean, final int posss) {
            int receipttype = dataBean.getReceipttype();
            String billTitle = dataBean.getBillTitle();
            String receipt_taxpayernumber = dataBean.getReceipt_taxpayernumber();


            // Only receipttype 1 shows 普通增值税发票; 0, 2 or any other value shows 增值税专票.
            if(receipttype==1){
                name.setText("普通增值税发票");
            }else {
                name.setText("增值税专票");
            }

            phone.setText("抬头:"+billTitle);
            // The marker uses GONE rather than INVISIBLE, so a non-default row leaves no gap. Both
            // branches set visibility, so a recycled row never keeps the old marker.
            if(dataBean.getIs_default()==1){
                mr.setVisibility(View.VISIBLE);
            }else {
                mr.setVisibility(View.GONE);
            }

            tv_adr.setText("税号:"+receipt_taxpayernumber);




            // The listener may be null, and this check turns a tap into a no-op instead of a
            // crash.
            edit.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.edit, posss);
                }
            });
            rlall.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onItemIdClick(R.id.rlall, posss);
                }
            });




        }


    }
}
