/*
 * Binds the partner's customers into item_customer rows. setData(List) swaps the list and redraws.
 * Each bind writes the user name, and the contact and phone behind their fixed labels.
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
import com.yc.yaocaicang.mine.Rsp.CustomerRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * The partner's customers: company, contact and phone. Rows have no clicks.
 */
public class CustomerAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts empty rather than null, so getItemCount works before any data arrives.
     */
    List<CustomerRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public CustomerAdpter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference, and a null list makes getItemCount throw.
     */
    public void setData(List<CustomerRsp.DataBeanX.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The type argument is not read. This overload only redraws the current list.
     */
    public void setData(int type) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while using the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer, parent, false);
        return new CustomerAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomerAdpter.ItemViewHolder myHolder = (CustomerAdpter.ItemViewHolder) holder;
        // The position is passed on but not used by initData.
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.linkman)
        TextView linkman;
        @BindView(R.id.phone)
        TextView phone;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(CustomerRsp.DataBeanX.DataBean bean, int position) {
            // A null name shows as the text "null", because of the string concatenation.
            name.setText("" + bean.getUserName());
            // The labels are fixed text in front of the values, and a null value appends "null".
            linkman.setText("联系人：" + bean.getLinkman());
            phone.setText("电话：" + bean.getUserTel());
        }
    }
}
