/*
 * Shows a list of complaints as rows, each with a status label, a title, a cause and a nested list
 * of details. setData swaps in the list and redraws. Each bind builds a fresh SelltouscAdpter for
 * the row's inner RecyclerView and hands it the row's details and position. Taps on the ddxq view
 * go to the listener passed at construction, as that view id and the row position.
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
import com.yc.yaocaicang.mine.Rsp.ComplainRsp;

import java.util.ArrayList;
import java.util.List;

//我卖的商品的投诉
public class SelltousuAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds only the inner adapter built by the most recent bind; each row's RecyclerView keeps
     * its own adapter.
     */
    private SelltouscAdpter adpter;
    private SampleListViewClickListener listener;
    public SelltousuAdpter(Context mContext,SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }
    List<ComplainRsp.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, and it must not be null because
     * getItemCount calls size on it.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sstui, parent, false);
        return new SelltousuAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position),position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.tu)
        TextView tu;
        @BindView(R.id.ddxq)
        TextView ddxq;
        @BindView(R.id.rv)
        RecyclerView rv;
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(ComplainRsp.DataBeanX.DataBean orderTui,int pos) {
            // Codes 0 to 3 each pick one fixed label; any other code matches no case, so type
            // keeps whatever text it already held.
            switch (orderTui.getIsStatus()){
                case 0:
                    type.setText("待处理");
                    break;
                case 1:
                    type.setText("待确认");
                    break;
                case 2:
                    type.setText("处理成功");
                    break;
                case 3:
                    type.setText("仲裁中");
                    break;
            }

            // The empty-string prefix turns the title into text, so a null title shows as the word
            // null.
            name.setText(""+orderTui.getPharmacyTitle());
            tu.setText(orderTui.getComplaintCause());

            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(manager);
            adpter = new SelltouscAdpter(mContext);
            rv.setAdapter(adpter);
            adpter.setData(orderTui.getDetails());
            adpter.setData(pos);
            // The lambda captures pos at bind time, so the click reports the position the row had
            // when it was last bound.
            ddxq.setOnClickListener(v -> {
                if (listener != null){
                     listener.onItemIdClick(R.id.ddxq,pos);
                }
            });





        }
    }
}
