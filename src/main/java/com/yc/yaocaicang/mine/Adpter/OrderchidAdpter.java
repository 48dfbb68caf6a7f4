/*
 * Shows the goods of one order as item_order_child rows and reports a tap on a row through
 * EventBus. setData(list) loads the rows, and setData(int) records the position of the parent
 * order. A click posts a CGCLICK MsgEvent whose ShopcarMsg carries that parent position together
 * with the row's own position.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderchidAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Owned by the adapter: setData copies into it. The caller's list can change later without
     * affecting the rows until setData runs again.
     */
    List<OrderlistRsp.DataBeanX.DataBean.DetailsBean>list=new ArrayList<>();
    private SampleListViewClickListener listener;
    private int type=2;
    /**
     * Parent order position set by setData(int). The click handler reads this field when the tap
     * happens, so every row reports the latest value.
     */
    private int poss=0;
    private int type_pos=0;

    public OrderchidAdpter(Context mContext) {
        this.mContext = mContext;
    }

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list leaves the adapter empty rather than failing.
     */
    public void setData(List<OrderlistRsp.DataBeanX.DataBean.DetailsBean> list) {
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
        @BindView(R.id.all)
        RelativeLayout all;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(OrderlistRsp.DataBeanX.DataBean.DetailsBean bean, int position) {

            // Only the first thumbnail is used. An empty thumbnail list makes get(0) throw, and a
            // null product throws before any text is set.
            ImgUtil.imgWithrand10(mContext,sp_img, "http://www.shop.example"+bean.getProduct().getThumbPic().get(0));
            tvname.setText(""+bean.getProduct().getTyNames());
            price.setText("￥"+bean.getCur_price());
            tv_spgg.setText("规格："+bean.getProductStandard());
            num.setText("X"+bean.getGoodsNums());
            // The listener is replaced on every bind, so a recycled row reports its current
            // position. For example, with poss 2 a tap on the fourth row posts parentpos 2 and
            // childpos 3.
            all.setOnClickListener(view -> {
                ShopcarMsg shopcarMsg = new ShopcarMsg();
                shopcarMsg.setParentpos(poss);
                shopcarMsg.setChildpos(position);
                EventBus.getDefault().post( new MsgEvent<>().setMsg_id(MsgEvent.MsgId.CGCLICK).setData(shopcarMsg));
            });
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
