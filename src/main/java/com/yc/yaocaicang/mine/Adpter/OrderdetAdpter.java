/*
 * Shows the product lines of an order's details as read-only item_order_child rows with picture,
 * name, price, spec and quantity. setData copies the given details into the adapter's own list and
 * redraws. RecyclerView then builds holders and fills each one through ItemViewHolder.initData.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.shocar.Rsp.OrderdetailsRsp;

import java.util.ArrayList;
import java.util.List;

public class OrderdetAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Only cleared and refilled by setData, never replaced, so it is never null.
     */
    List<OrderdetailsRsp.DataBean.DetailsBean>list=new ArrayList<>();
    private SampleListViewClickListener listener;
    private int type=2;
    private int poss=0;
    private int type_pos=0;

    public OrderdetAdpter(Context mContext) {
        this.mContext = mContext;
    }

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null input just empties the list.
     */
    public void setData(List<OrderdetailsRsp.DataBean.DetailsBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    public void setData( int poss) {
        this.poss=poss;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_spgg)
        TextView tv_spgg;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.sp_img)
        ImageView sp_img;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(OrderdetailsRsp.DataBean.DetailsBean bean, int position) {
            // The picture comes from the first thumbnail joined to the fixed site prefix, and an
            // empty thumbnail list throws at get(0). Unlike the order-child adapter using the same
            // layout, this row gets no click handler.
            ImgUtil.imgWiths(mContext,sp_img, "http://www.shop.example"+bean.getProduct().getThumbPic().get(0));
            tvname.setText(""+bean.getProduct().getTyNames());
            // Price is prefixed with the yuan sign and quantity with X, so 5 items show as X5.
            price.setText("￥"+bean.getCur_price());
            tv_spgg.setText("规格"+bean.getProductStandard());
            num.setText("X"+bean.getGoodsNums());
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_child, viewGroup, false);
        return new ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).initData(list.get(i), i);
    }
}
