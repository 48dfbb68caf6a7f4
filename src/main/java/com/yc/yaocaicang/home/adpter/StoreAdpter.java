/*
 * Shows shops, each row with a header and a nested three-column grid of that shop's new products.
 * setData replaces the shop list. On binding, a holder gives rv_list a fresh StoreItemAdpter
 * filled from bean.getNew_products(), then fills the shop image, name and the hot and new product
 * counts. Taps on the image and on the two count labels go to the shared listener with the tapped
 * view's id and the row's position. The nested adapter gets the same listener, so the receiver
 * must tell the clicks apart by id.
 */
package com.yc.yaocaicang.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.GridDividerItemDecoration;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.harmacylistsRsp;

import java.util.ArrayList;
import java.util.List;

//商城商家
public class StoreAdpter extends RecyclerView.Adapter {

    private Context mContext;

    private SampleListViewClickListener listener;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    public StoreAdpter(Context mContext,SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    List<harmacylistsRsp.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * Holds only the nested adapter made by the most recent bind; each row overwrites it, so it
     * does not stay tied to any one row's grid.
     */
    private StoreItemAdpter itemadpter;
    /**
     * Copies the items into the adapter's own list; a null argument empties it, and the redraw
     * rebinds every visible row.
     */
    public void setData(List<harmacylistsRsp.DataBeanX.DataBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_storehead)
        ImageView iv_storehead;
        @BindView(R.id.tv_rxnum)
        TextView tv_rxnum;
        @BindView(R.id.tv_xpnum)
        TextView tv_xpnum;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_xp)
        TextView tv_xp;
        @BindView(R.id.tv_rx)
        TextView tv_rx;
        @BindView(R.id.rv_list)
        RecyclerView rv_list;
        @BindView(R.id.store_item)
        RelativeLayout store_item;
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(final harmacylistsRsp.DataBeanX.DataBean bean, final int position) {
            // A new layout manager and adapter are built on every bind, so a recycled row's grid
            // is fully reset to the new shop's products.
            StaggeredGridLayoutManager s=new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
            rv_list.setLayoutManager(s);
            itemadpter=new StoreItemAdpter(mContext,listener);
            rv_list.setAdapter(itemadpter);
            itemadpter.setData(bean.getNew_products());
            // Recycled holders keep their decoration; add it only once
            if (rv_list.getItemDecorationCount() == 0) {
                // The divider's span of 3 matches the layout manager's span count; change both
                // together.
                rv_list.addItemDecoration(new GridDividerItemDecoration(3,mContext.getResources().getColor(R.color.text_write)));
            }

            ImgUtil.imgWith(mContext, iv_storehead, "http://www.shop.example"+bean.getThumbPic());
            // Counts are joined with "" to make text, because passing an int straight to setText
            // would be read as a string resource id.
            tv_rxnum.setText(""+bean.getHot_products_count());
            tv_xpnum.setText(""+bean.getNew_products_count());
            tv_name.setText(""+bean.getPharmacyTitle());
            // Each of the three handlers reports a different view id with the same position,
            // captured when this row was bound.
            iv_storehead.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.iv_storehead, position);
                }
            });

            tv_rx.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.tv_rx, position);
                }
            });

            tv_xp.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.tv_xp, position);
                }
            });
        }

    }
}
