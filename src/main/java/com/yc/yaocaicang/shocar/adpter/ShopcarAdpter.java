/*
 * Shows the shopping cart as one row per pharmacy group, and each row holds a nested vertical list
 * of that group's products, run by a child adapter. setData(List) supplies the rows, and each bind
 * wires that row's clicks to the shared listener, passing a view id and the row position. Toggling
 * a group's checkbox copies its checked state onto every product in the group and refreshes both
 * lists. It then posts an event asking for the cart total to be recomputed.
 */
package com.yc.yaocaicang.shocar.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.shocar.Rsp.ShopcareRsp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

 public class ShopcarAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;
    private int poss = 0;

    private int type = 2;

    private int type_pos = 0;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Owned by the adapter: setData copies elements in, so later changes to the caller's list do
     * not change the rows until setData is called again.
     */
    List<ShopcareRsp.DataBean> list = new ArrayList<>();

    public ShopcarAdpter(Context mContext, SampleListViewClickListener eventListener) {
        this.mContext = mContext;
        this.listener = eventListener;
    }

    /**
     * Replaces all rows; a null argument leaves the cart empty rather than failing.
     */
    public void setData(List<ShopcareRsp.DataBean> list){
        this.list.clear();
        if(list!=null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores poss and redraws every row.
     */
    public void setData( int poss){
        this.poss = poss;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcar, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder v = (ItemViewHolder) holder;
        // The position is kept in the row's click handlers so the listener can tell which group
        // was touched.
        v.initData(list.get(position),position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gs_check)
        CheckBox gs_check;
        @BindView(R.id.gs_name)
        TextView gs_name;
        @BindView(R.id.tv_yhq)
        TextView tvYhq;
        @BindView(R.id.right)
        ImageView right;
        @BindView(R.id.rl)
        LinearLayout rirlght;
        @BindView(R.id.rvsp)
        RecyclerView rvsp;
        @BindView(R.id.rlal)
        RelativeLayout rlal;

        private ShopcarchildAdpter adpter;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind of a recycled holder, so each step overwrites what the previous group
         * left behind: a fresh child adapter, fresh text and check state, and new click handlers
         * capturing this group's data and position.
         */
        public void initData(ShopcareRsp.DataBean d ,int position) {

            LinearLayoutManager gc = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvsp.setLayoutManager(gc);
            adpter = new ShopcarchildAdpter(mContext,listener);
            rvsp.setAdapter(adpter);
            adpter.setData(d.getProducts());
            adpter.setData( position);
            gs_name.setText(d.getPharmacyTitle());
            // The checked state is restored from the model because a recycled holder may still
            // show the previous group's check.
            gs_check.setChecked(d.isIscheck());
            // Clicks on the rl area are reported with the id R.id.right, so the listener sees
            // right, not rl.
            rirlght.setOnClickListener(view -> {
                if (listener!=null){
                    listener.onItemIdClick(R.id.right,position);
                }
            });

            tvYhq.setOnClickListener(view -> {
                if (listener!=null){
                    listener.onItemIdClick(R.id.tv_yhq,position);
                }
            });

            // By the time this handler runs, the CheckBox has already toggled itself, so isChecked
            // gives the new state to copy to the group and its products.
            gs_check.setOnClickListener(view -> {
                boolean isch = gs_check.isChecked();
                d.setIscheck(isch);
                for (ShopcareRsp.DataBean.ProductsBean b : d.getProducts()) {
                    b.setIscheck(isch);
                }
                // The outer refresh rebinds all rows, which builds new child adapters; the child
                // refresh updates the adapter this row currently holds.
                notifyDataSetChanged();
                adpter.notifyDataSetChanged();
                L.i(d);
                if (listener!=null){
                   listener.onItemIdClick(R.id.gs_check,position);
                }
                postevent();
            });
            // Tapping the row area flips the checkbox by hand, then follows the same steps as a
            // checkbox click, including reporting R.id.gs_check, so the listener treats both the
            // same way.
            rlal.setOnClickListener(view -> {
                gs_check.setChecked(!gs_check.isChecked());
                boolean isch = gs_check.isChecked();
                d.setIscheck(isch);
                for (ShopcareRsp.DataBean.ProductsBean b : d.getProducts()) {
                    b.setIscheck(isch);
                }
                notifyDataSetChanged();
                adpter.notifyDataSetChanged();
                L.i(d);
                if (listener!=null){
                   listener.onItemIdClick(R.id.gs_check,position);
                }
                postevent();
            });



        }


    }

     /**
      * Posts a COUNTPRICE message on the default EventBus so any subscriber can recompute the cart
      * price after a selection change.
      */
     private void postevent() {
         EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.COUNTPRICE));
     }
 }
