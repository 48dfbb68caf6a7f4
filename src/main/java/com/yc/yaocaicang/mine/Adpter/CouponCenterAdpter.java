/*
 * Shows claimable coupons, one item_coupon_child row each, with amount, kind, threshold and
 * description text and a claim button. setData adds the entries to the adapter's own list and
 * refreshes, and each bind fills a row from its CouponListBean. Pressing the claim button posts a
 * GETCOUPON event carrying the coupon id on the default EventBus. Whatever subscribes to that
 * event does the actual claiming.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.DetailsRsp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponCenterAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;

    private int poss = 0;
    private int type_pos = 0;
    private int pharmacyID = 0;

    public void setPharmacyID(int pharmacyID) {
        this.pharmacyID = pharmacyID;
    }

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    List<DetailsRsp.DataBean.CouponListBean> list = new ArrayList<>();

    public CouponCenterAdpter(Context mContext) {
        this.mContext = mContext;
    }


    public void setData(List<DetailsRsp.DataBean.CouponListBean> list) {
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_child, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        h.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.price)
        TextView tvPrice;
        @BindView(R.id.tv_get)
        TextView tvGet;
        @BindView(R.id.desc)
        TextView tvDesc;
        @BindView(R.id.time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;

        ItemViewHolder(@NonNull View viewHolder) {
            super(viewHolder);
            ButterKnife.bind(this, itemView);
        }

        public void initData(DetailsRsp.DataBean.CouponListBean model, int position) {
            // Type 2 shows method as a discount, so method 8 shows 8折. Any other type shows it as
            // a price, for example ￥10.
            if (model.getType() == 2) {
                tvPrice.setText(model.getMethod() + "折");
                tvType.setText("折扣");
            } else {
                tvPrice.setText("￥" + model.getMethod());
                // Only types 1 and 4 set a label here; with any other type tvType is left
                // untouched.
                if (model.getType() == 1) {
                    tvType.setText("满减");
                } else if (model.getType() == 4) {
                    tvType.setText("直减");
                }

            }
            // The button's text, color and background are set the same way on every bind, whatever
            // the coupon.
            tvGet.setText("立即领取");
            tvGet.setTextColor(Color.parseColor("#FF2200"));
            tvGet.setBackgroundResource(R.drawable.shap_red_solid20);
            tvDesc.setText("部分商品可用");
            // Threshold type 0 shows 无门槛. Any other type shows the threshold value, so 100 gives
            // 满100可使用.
            if (model.getThreshold_type() == 0) {
                tvTitle.setText("无门槛");
            } else {
                tvTitle.setText("满" + model.getThreshold_value() + "可使用");
            }

            tvTime.setText(model.getDesc());

            // The lambda captures this bind's model, so a press sends the id of the coupon now
            // shown. The row itself does not change after the press.
            tvGet.setOnClickListener(v -> {
                EventBus.getDefault().post(new MsgEvent<>()
                        .setMsg_id(MsgEvent.MsgId.GETCOUPON)
                        .setData(model.getId())
                );
            });

        }

    }

}
