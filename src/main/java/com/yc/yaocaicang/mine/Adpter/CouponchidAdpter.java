/*
 * Shows coupons in a RecyclerView, one row per coupon. The owner hands over the coupons with
 * setData and the pharmacy id with setPharmacyID. Each row then shows the amount, kind, threshold,
 * expiry date and a status button. Only a claimable coupon's button reacts to taps: tapping it
 * opens StoredetailsActivity with the stored pharmacy id passed as text in the "id" extra.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.StoredetailsActivity;
import com.yc.yaocaicang.mine.Rsp.CouponlistRsp;

import java.util.ArrayList;
import java.util.List;

public class CouponchidAdpter extends RecyclerView.Adapter {
    private Context mContext;

    private SampleListViewClickListener listener;

    private int poss = 0;
    private int type_pos = 0;
    /**
     * Read when the button is tapped rather than when the row is bound, so a later setPharmacyID
     * also applies to rows already on screen.
     */
    private int pharmacyID=0;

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
     * The adapter owns this list, and setData copies the caller's entries into it. Later adds or
     * removes on the caller's list therefore do not change the rows.
     */
    List<CouponlistRsp.DataBeanX.DataBean.CouponListBean> list = new ArrayList<>();
    public CouponchidAdpter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<CouponlistRsp.DataBeanX.DataBean.CouponListBean> list) {
        // Clearing first makes setData a replacement rather than an append.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setData(int poss) {
        this.poss = poss;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_child, viewGroup, false);

        return new CouponchidAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        CouponchidAdpter.ItemViewHolder holder = (CouponchidAdpter.ItemViewHolder) viewHolder;
        holder.initData(list.get(i), i);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.price)
        TextView tvPrice;
        @BindView(R.id.desc)
        TextView tvDesc;
        @BindView(R.id.time)
        TextView tvTime;
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.tv_get)
        TextView tvGet;
        @BindView(R.id.tv_type)
        TextView tvType;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(final CouponlistRsp.DataBeanX.DataBean.CouponListBean data, final int posss) {
        //type: 1-满减，2-打折，4-直减

                    if (data.getType() == 2) {
                        // Example: type 2 with method 8 shows 8折 and 折扣. Type 1 with method 10
                        // shows ￥10 and 满减.
                        tvPrice.setText(data.getMethod() + "折");
                        tvType.setText("折扣");
                    } else {
                        tvPrice.setText("￥" + data.getMethod() );
                        if (data.getType() == 1) {
                            tvType.setText("满减");
                        } else if (data.getType() ==4) {
                            tvType.setText("直减");
                        }
                    }
            // Status 1 gets a red claim button, while 2 and 3 get a grey one. Each branch sets
            // text, colour and background together, so a recycled row switching between these
            // statuses keeps none of the old look.
            if(data.getStatus()==1){
                tvGet.setText("立即领取");
                tvGet.setTextColor(Color.parseColor("#FF2200"));
                tvGet.setBackgroundResource(R.drawable.shap_red_solid20);
            }else if(data.getStatus()==2) {
                tvGet.setText("已使用");
                tvGet.setTextColor(Color.parseColor("#999999"));
                tvGet.setBackgroundResource(R.drawable.shap_grey_solid20);
            }else if(data.getStatus()==3) {
                tvGet.setText("已过期");
                tvGet.setTextColor(Color.parseColor("#999999"));
                tvGet.setBackgroundResource(R.drawable.shap_grey_solid20);
            }
                    tvDesc.setText(data.getDesc());
                    //threshold_type - 是否有门槛，0-无门槛，1-有门槛
                    if(data.getThreshold_type()==0){
                        tvTitle.setText("无门槛");
                    }else {
                        // Example: threshold_type 1 with threshold_value 100 shows 满100可使用. Only 0
                        // shows 无门槛; any other value takes this branch.
                        tvTitle.setText("满"+data.getThreshold_value()+"可使用");
                    }

            // The expiry text is the valid_time value placed after the 有效期至 prefix, with no date
            // formatting here.
            tvTime.setText("有效期至" + data.getValid_time());

                    if(data.getStatus()==1) {
                        // The click handler is set anew on every bind, so it follows the coupon
                        // now shown in this row.
                        tvGet.setOnClickListener(v -> {
                            Intent intent = new Intent();
                            intent.setClass(mContext, StoredetailsActivity.class);
                            intent.putExtra("id", "" + pharmacyID);
                            mContext.startActivity(intent);
                        });
                    } else {
                        // recycled views must not keep the listener of a claimable coupon
                        tvGet.setOnClickListener(null);
                    }

                }


    }
}
