/*
 * Lists the entries of a favorites-list response, one row each with a store title, product name,
 * retail price and first thumbnail. setData swaps in the caller's list and redraws. Each bind
 * inflates item_sc and fills the row in initData. initData also routes taps on the num and all
 * views to the listener given at construction, tagged with the tapped view's id and the row
 * position.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.FavoriteListsRsp;

import java.util.ArrayList;
import java.util.List;

public class ScAdpter extends RecyclerView.Adapter {
    private Context mContext;
    List<FavoriteListsRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private SampleListViewClickListener listener;

    public ScAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setData(List<FavoriteListsRsp.DataBeanX.DataBean> list) {
        // The list is held by reference, not copied, so it is shared with the caller.
        this.list = list;
        L.i(list);
        notifyDataSetChanged();
    }

    private SellchildAdpter adpter;
    private int ordertype = 0;


    @Override
    public int getItemCount() {
        // Both branches return list.size(); an empty list gives 0 either way.
        if (list.size() != 0) {
            return list.size();
        }
        else {
            return 0;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sc, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).initData(list.get(i), i);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.sp_img)
        ImageView sp_img;
        @BindView(R.id.all)
        RelativeLayout all;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void initData(FavoriteListsRsp.DataBeanX.DataBean data, int pos) {

            name.setText("" + data.getPharmacyTitle());
            tvname.setText("" + data.getTyNames());
            price.setText("￥" + data.getRetailPrice());

            L.i(data.getThumbPic());

            // the thumbnail field holds several paths separated by '|'
            String[] s = data.getThumbPic().split("\\|");

            // For "a.jpg|b.jpg", s[0] is "a.jpg". A value with no '|' yields the whole string in
            // s[0].
            L.i(s[0]);

            // Only the first path is loaded, appended to a fixed host prefix.
            ImgUtil.imgWithrand10(mContext, sp_img, "http://www.herbshop.example" + s[0]);
            // Both handlers send the tapped view's own id, so the listener tells num from all by
            // id. pos is the position captured at this bind.
            num.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(v.getId(), pos);
                }
            });
            all.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(v.getId(), pos);
                }
            });
        }


    }

}
