/*
 * Shows the product lines of one sale order inside a SellAdpter card, one row per line with image,
 * name, price, specification and quantity. setData(List) copies the entries, and setData(int)
 * records which parent card they belong to. Tapping a row posts an event on the default EventBus
 * carrying that parent position and the row's own position. A listener can be set and read through
 * its getter and setter.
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
import com.yc.yaocaicang.mine.Rsp.SaleListsRsp;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SellchildAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Owned copy, cleared and refilled by setData(List).
     */
    List<SaleListsRsp.DataBeanX.DataBean.DetailsBean> list = new ArrayList<>();

    public SellchildAdpter(Context mContext) {
        this.mContext = mContext;

    }


    private SampleListViewClickListener listener;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Parent card position, 0 until setData(int) is called. It is read when a row is tapped, not
     * when the row is bound.
     */
    private int poss = 0;

    public void setData(List<SaleListsRsp.DataBeanX.DataBean.DetailsBean> list) {
        this.list.clear();
        // A null list leaves zero rows instead of throwing.
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(int poss) {
        this.poss = poss;
        notifyDataSetChanged();
    }

    private int type = 2;

    @Override
    public int getItemCount() {
        return list.size();
    }

    private int type_pos = 0;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_child, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).initData(list.get(i), i);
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


        public void initData(SaleListsRsp.DataBeanX.DataBean.DetailsBean data, int pos) {

            // Only the first thumbnail path is loaded, appended to a fixed host prefix. A product
            // with no thumbnails throws here.
            ImgUtil.imgWithrand10(mContext, sp_img, "http://www.herbshop.example" + data.getProduct().getThumbPic().get(0));
            tvname.setText("" + data.getProduct().getTyNames());
            price.setText("￥" + data.getCur_price());
            // Unlike in OrderdetchildAdpter, the specification gets a label prefix here.
            tv_spgg.setText("规格：" + data.getProductStandard());
            num.setText("X" + data.getGoodsNums());
            // posts the parent and child positions of the clicked item
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Example: tapping the third row of the second card posts parentpos 1 and
                    // childpos 2. pos was captured at bind, while poss is read now.
                    ShopcarMsg msg = new ShopcarMsg();
                    msg.setParentpos(poss);
                    msg.setChildpos(pos);
                    // Subscribers recognise this event by MsgEvent.MsgId.XSCLICK; the ShopcarMsg
                    // carries both positions.
                    EventBus.getDefault().post(new MsgEvent<>().
                            setMsg_id(MsgEvent.MsgId.XSCLICK).
                            setData(msg));
                }
            });

        }


    }

}
