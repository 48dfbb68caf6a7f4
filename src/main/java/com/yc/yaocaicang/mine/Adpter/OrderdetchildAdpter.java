/*
 * Shows the product lines of one order as a RecyclerView list, one row per detail entry with
 * image, name, price, specification and quantity. The adapter keeps its own copy of the entries,
 * which setData(List) fills. Each row inflates item_order_child, and initData fills its views from
 * the entry at that position. A listener and a parent position can also be stored; each setter of
 * data redraws the whole list.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.shocar.Rsp.OrderdetailsRsp;

import java.util.ArrayList;
import java.util.List;

public class OrderdetchildAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Owned copy: setData clears it and refills it, so later changes to the caller's list do not
     * appear here.
     */
    List<OrderdetailsRsp.DataBean.DetailsBean> list = new ArrayList<>();

    public OrderdetchildAdpter(Context mContext) {
        this.mContext = mContext;

    }

    private SampleListViewClickListener listener;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    private int poss = 0;

    public void setData(List<OrderdetailsRsp.DataBean.DetailsBean> list) {
        this.list.clear();
        // A null argument leaves the list empty instead of failing, which gives zero rows.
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
        // Inflated against the parent without attaching, so the layout params come from the
        // RecyclerView and the RecyclerView adds the row itself.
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

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void initData(OrderdetailsRsp.DataBean.DetailsBean data, int pos) {


            // Only the first thumbnail path is used, appended to a fixed host prefix. A product
            // with no thumbnails throws here.
            ImgUtil.imgWiths(mContext, sp_img, "http://www.herbshop.example" + data.getProduct().getThumbPic().get(0));
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            tvname.setText("" + data.getProduct().getTyNames());
            // The price is appended as is, with no number formatting; for example 12.5 shows as
            // ￥12.5.
            price.setText("￥" + data.getCur_price());
            tv_spgg.setText("" + data.getProductStandard());
            num.setText("X" + data.getGoodsNums());


        }


    }

}
