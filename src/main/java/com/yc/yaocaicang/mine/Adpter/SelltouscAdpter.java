/*
 * Lists the detail lines of an item from a ComplainRsp response; each row shows a product
 * thumbnail, name, price and order code. Rows are copied in through setData(list), and
 * setData(int) records the parent position poss. Tapping a row posts a TSCLICK MsgEvent on the
 * default EventBus, carrying poss and the row's position in a ShopcarMsg, so the click reaches
 * subscribers rather than the listener field.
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
import com.yc.yaocaicang.mine.Rsp.ComplainRsp;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelltouscAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;
    List<ComplainRsp.DataBeanX.DataBean.DetailsBean> list = new ArrayList<>();
    /**
     * Set through setData(int) and read when a row is clicked, so a tap reports the value current
     * at that moment, not the value at bind time.
     */
    private int poss = 0;//父菜单位置
    private int type = 2;
    private int type_pos = 0;

    public SelltouscAdpter(Context mContext) {
        this.mContext = mContext;
    }

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the items into its own list. A null argument empties the rows.
     */
    public void setData(List<ComplainRsp.DataBeanX.DataBean.DetailsBean> mlist) {
        list.clear();
        if (mlist != null) {
            list.addAll(mlist);
        }
        notifyDataSetChanged();
    }


    /**
     * Stores the parent position that clicks in this list will report.
     */
    public void setData(int almpos) {

        this.poss = almpos;
        {
            notifyDataSetChanged();

        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selltousc, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_img)
        ImageView sp_img;
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_spgg)
        TextView tv_spgg;
        @BindView(R.id.all)
        RelativeLayout all;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Takes the first thumbnail path of the product and appends it to a fixed base URL string;
         * an empty thumbnail list makes get(0) throw.
         */
        public void initData(ComplainRsp.DataBeanX.DataBean.DetailsBean data, int pos) {

            ImgUtil.imgWiths(mContext, sp_img, "http://www.herbstore.example" + data.getProduct().getThumbPic().get(0));
            tvname.setText(data.getProduct().getTyNames() + "");
            price.setText("￥" + data.getCur_price() );
            tv_spgg.setText("订单编号"+data.getOrderCode()+"");

            // A new click listener replaces the old one on each bind, so pos always matches this
            // row.
            all.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The message carries two positions, poss from the adapter and pos of this
                    // row. For example, poss 2 with row 0 identifies the first detail under parent
                    // 2.
                    ShopcarMsg msg = new ShopcarMsg();
                    msg.setParentpos(poss);//父菜单标识位置
                    msg.setChildpos(pos);//子菜单标识位置
                    EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.TSCLICK).setData(msg));
                }
            });

        }


    }
}
