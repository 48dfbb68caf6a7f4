/*
 * Lists the goods of one refund detail, one row per order line with picture, name, price, quantity
 * and specification. setData replaces the list and redraws all rows. Each bind copies one entry's
 * fields into the row's views, adding fixed prefixes.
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
import com.yc.yaocaicang.mine.Rsp.RefundDetailsRsp;

import java.util.ArrayList;
import java.util.List;

//退货详情
public class TuihdetAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private TuihuochildAdpter adpter;
    public TuihdetAdpter(Context mContext) {
        this.mContext = mContext;
    }
    List<RefundDetailsRsp.DataBean.DetailBean.OrderDetailBean> list = new ArrayList<>();

    /**
     * Keeps the given list itself, not a copy; it must not be null, because getItemCount calls
     * size on it.
     */
    public void setData(List<RefundDetailsRsp.DataBean.DetailBean.OrderDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuihdet, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position),position);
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
        @BindView(R.id.num)
        TextView num;
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(RefundDetailsRsp.DataBean.DetailBean.OrderDetailBean orderTui,int pos) {
            // The picture address is a fixed host with the item's thumbnail path appended
            // directly, with no separator added between them.
            ImgUtil.imgWithrand10(mContext,sp_img,"http://www.herbstore.example"+orderTui.getThumbPic());
            // Prefixing an empty string makes each value text before setText, so a null field
            // shows as null rather than failing.
            tvname.setText(""+orderTui.getTyNames());
            price.setText("￥"+orderTui.getCur_price());
            num.setText(""+orderTui.getGoodsNums());
            tv_spgg.setText("规格"+orderTui.getProductStandard());
        }
    }
}
