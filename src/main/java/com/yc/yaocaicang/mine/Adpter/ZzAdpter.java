/*
 * Binds qualification pictures into item_zz rows. setData swaps the list and redraws. Each bind
 * loads the picture through ImgUtil from a fixed host prefix joined with the bean's path, and
 * reports taps on the picture with the row position.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.AptRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Qualification pictures, one a row. A tap on the picture is reported as R.id.img with the row
 * position.
 */
public class ZzAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;
    /**
     * Starts empty rather than null, so the list can be drawn with zero rows before setData.
     */
    List<AptRsp.DataBean> list = new ArrayList<>();

    public ZzAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference, and a null list makes getItemCount throw.
     */
    public void setData(List<AptRsp.DataBean> list) {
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
        // Passing false lets RecyclerView attach the row itself while keeping the parent's layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zz, parent, false);
        return new ZzAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZzAdpter.ItemViewHolder myHolder = (ZzAdpter.ItemViewHolder) holder;
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(AptRsp.DataBean bean, int position) {
            // getPic is appended straight after the host, so it must start with a slash. A null
            // pic gives the host followed by "null".
            ImgUtil.imgWith(mContext, img, "http://www.shop.example" + bean.getPic());
            // The position is captured at bind time, so it indexes the list as it stood then.
            img.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.img, position);
                }
            });
        }
    }
}
