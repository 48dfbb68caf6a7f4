/*
 * Shows a selectable list of coupons, one row per entry, with the discount amount in each row's
 * title. setData(List) loads the rows, and onBindViewHolder passes each entry and its index to the
 * holder. The holder reads the entry's checked flag to show or hide the check icon, and reports a
 * row tap to the listener with the row's index. Row 0 always shows a fixed "no coupon, minus 0"
 * label, whatever its entry holds.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.shocar.adpter.FreighRsp;

import java.util.ArrayList;
import java.util.List;

public class UseCouponAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private int poss = 0;
    private int type_pos = 0;
    private int pharmacyID=0;
    /**
     * The adapter owns this list. setData(List) swaps its contents instead of the reference, so it
     * is never null and getItemCount is always safe.
     */
    List<FreighRsp.DataBean.ListBean.CouponListBean > list = new ArrayList<>();


    private SampleListViewClickListener listener;

    public void setPharmacyID(int pharmacyID) {
        this.pharmacyID = pharmacyID;
    }

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row taps call the listener without checking it, so a non-null listener must be in place
     * before any row can be clicked.
     */
    public UseCouponAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show here. A null list clears the rows.
     */
    public void setData(List<FreighRsp.DataBean.ListBean.CouponListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setData(int poss) {
        this.poss=poss;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_use, parent, false);
        RecyclerView.ViewHolder holder = new UseCouponAdpter.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UseCouponAdpter.ItemViewHolder myHolder = (UseCouponAdpter.ItemViewHolder) holder;
        // position is within 0..getItemCount()-1, so this index always matches the list the count
        // came from.
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.linear)
        LinearLayout linear;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(FreighRsp.DataBean.ListBean.CouponListBean bean, int position) {
            if (bean.getCoupon_type()==0){

            }
            // Example: for entries [A, B] with B's discount 5, row 0 shows the fixed label and
            // ignores A's title, while row 1 shows B's title, two spaces, then "-5元". Row 0 still
            // takes its check icon and tap position from A.
            if (position==0){
                tvTitle.setText("不使用优惠券 -0元");
            }else {
                tvTitle.setText(bean.getTitle() + "  -" + bean.getDiscount_amount() + "元");
            }
            // Holders are reused across rows, so both branches are needed; setting only VISIBLE
            // would leave a stale check on a reused row. GONE also frees the icon's space.
            if (bean.isChecked()) {
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.GONE);
            }
            // A new click listener replaces the old one on each bind, so the captured position is
            // always the row this holder now shows.
            linear.setOnClickListener(view -> {
                listener.onItemIdClick(R.id.linear, position);
            });


        }

    }
}
