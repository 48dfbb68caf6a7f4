/*
 * Lists the goods inside one refund order and serves as the nested list of a parent row. The
 * parent gives it the goods through setData(list) and its own row position through setData(int).
 * Tapping a row posts an event on the default EventBus that carries both the parent position and
 * this row's position, so a receiver can find the exact item.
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

import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.RefundOrderRsp;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//我的退货
public class TuihuochildAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Parent row position, set by setData(int) and read when a row is tapped, not when it is
     * bound.
     */
    private int poss = 0;

    private int type = 2;
    private int type_pos = 0;
    //提供了回调监听的接口
    private SampleListViewClickListener listener;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }


    public TuihuochildAdpter(Context mContext) {
        this.mContext = mContext;
    }
    //退货数据
    List<RefundOrderRsp.DataBeanX.DataBean.DetailBean.OrderDetailBean> list = new ArrayList<RefundOrderRsp.DataBeanX.DataBean.DetailBean.OrderDetailBean>();

    /**
     * Copies entries into the adapter's own list, so later changes to the caller's list do not
     * show; a null argument leaves the list empty.
     */
    public void setData(List<RefundOrderRsp.DataBeanX.DataBean.DetailBean.OrderDetailBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Stores the parent position that every later click in this adapter reports.
     */
    public void setData(int pos) {
        this.poss = pos;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_child, parent, false);
        return new TuihuochildAdpter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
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

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(RefundOrderRsp.DataBeanX.DataBean.DetailBean.OrderDetailBean orderTui, int pos) {
            // Builds the image address from a fixed host plus the thumbnail path, as the detail
            // adapter does, but loads it through a different ImgUtil method.
            ImgUtil.imgWiths(mContext, sp_img, "http://www.herbstore.example" + orderTui.getThumbPic());
            tvname.setText("" + orderTui.getCommonNames());
            price.setText("￥" + orderTui.getCur_price());
            tv_spgg.setText("规格：" + orderTui.getProductStandard());
            // The X prefix and the empty-string joins turn each value into text; a null field
            // appears as null.
            num.setText("X" + orderTui.getGoodsNums());

            // Each bind sets a new listener in place of the old one, so a recycled row reports its
            // current item's position.
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopcarMsg msg = new ShopcarMsg();
                    // For example, tapping the second good under the fourth order posts parentpos
                    // 3 and childpos 1, both zero-based adapter positions.
                    msg.setParentpos(poss);
                    msg.setChildpos(pos);
                    EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.THCLICK).setData(msg));


                }
            });

        }
    }
}
