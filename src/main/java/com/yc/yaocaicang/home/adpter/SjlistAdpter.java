/*
 * Lists shops as image tiles. setData replaces the shop list and redraws. Each row loads the
 * shop's thumbnail by putting a fixed host in front of the bean's path. A tap on the row goes to
 * the SampleListViewClickListener with the id ll_sj and the row's position. The listener can be
 * passed to the constructor or replaced later with setListener.
 */
package com.yc.yaocaicang.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.harmacylistsRsp;

import java.util.ArrayList;
import java.util.List;

//商家列表
public class SjlistAdpter extends RecyclerView.Adapter {

    private Context mContext;

    private int poss = 0;
    private int type = 2;
    private int type_pos = 0;

    private SampleListViewClickListener listener;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    public SjlistAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    List<harmacylistsRsp.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * Copies into the adapter's own list, so the caller's list isn't kept; a null argument leaves
     * the list empty and the view shows no rows.
     */
    public void setData(List<harmacylistsRsp.DataBeanX.DataBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(int poss) {
        this.poss = poss;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sjlist, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sj)
        ImageView iv_sj;
        @BindView(R.id.ll_sj)
        RelativeLayout ll_sj;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(harmacylistsRsp.DataBeanX.DataBean bean, final int position) {
            // The bean's thumbnail path is joined straight onto the host, with no separator added.
            ImgUtil.imgWith(mContext, iv_sj, "http://www.shop.example"+bean.getThumbPic());

            // The listener field is read when the click happens, not when the row is bound, so a
            // later setListener also covers rows already on screen; position is the value captured
            // at bind time.
            ll_sj.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.ll_sj, position);
                }
            });
        }

    }


}
