/*
 * Binds shipping addresses into item_address rows. setData swaps the whole list and redraws. Each
 * bind fills the name, phone and joined address, and shows the default mark only when is_default
 * is 1. It also attaches the two tap handlers, which report the row's position to the listener.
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
import com.yc.yaocaicang.mine.Rsp.AddressListRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Shipping address rows. Taps on edit and on the whole row go to the listener with the view id
 * and row position.
 */
public class AddressAdper extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;
    /**
     * Starts empty rather than null, so getItemCount works before setData is called.
     */
    List<AddressListRsp.DataBean> list = new ArrayList<>();

    public AddressAdper(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setData(List<AddressListRsp.DataBean> list) {
        // Keeps the caller's list itself, not a copy, so later changes to it show only after
        // another notify. A null list makes getItemCount throw.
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
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, viewGroup, false);
        return new AddressAdper.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast is safe only because onCreateViewHolder always returns this holder type.
        AddressAdper.ItemViewHolder holder = (AddressAdper.ItemViewHolder) viewHolder;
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

        public void initData(final AddressListRsp.DataBean dataBean, final int posss) {
            // Concatenating with "" turns a null consignee into the text "null" rather than
            // throwing.
            name.setText("" + dataBean.getConsignee());
            phone.setText("" + dataBean.getConsigneePhone());
            // Province + city + district + street, as the order screen shows it.
            String area = "";
            // getCity must not be null, while a missing parent is skipped. For example, a parent
            // of A, city B, area C and street D gives ABCD, and without a parent it gives BCD.
            if (dataBean.getCity().getParent() != null) {
                area += dataBean.getCity().getParent().getClassName();
            }
            // getArea must not be null. A null ClassName or street is printed as "null".
            tv_adr.setText(area + dataBean.getCity().getClassName() + dataBean.getArea().getClassName() + dataBean.getConsigneeAdress());
            // Only 1 shows the mark. Any other value, including 0, hides it with GONE, so the row
            // takes no space for it.
            if (dataBean.getIs_default() == 1) {
                mr.setVisibility(View.VISIBLE);
            } else {
                mr.setVisibility(View.GONE);
            }

            // The position is captured at bind time and is only valid as an index into the list as
            // it stood then.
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
