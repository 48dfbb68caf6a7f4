/*
 * RecyclerView adapter for a shop's new products, bound from harmacylistsRsp NewProductsBean
 * entries. Each row shows a thumbnail, a name and either the price or a login prompt, depending on
 * App.islogin at bind time. Taps go to one SampleListViewClickListener. Unlike the other list
 * adapters, the row tap carries a product id rather than a row index, while the login tap still
 * carries the index.
 */
package com.yc.yaocaicang.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.App;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.harmacylistsRsp;

import java.util.ArrayList;
import java.util.List;

//商家新品
public class StoreItemAdpter extends RecyclerView.Adapter {

    private Context mContext;

    private SampleListViewClickListener listener;

    public StoreItemAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    List<harmacylistsRsp.DataBeanX.DataBean.NewProductsBean> list = new ArrayList<>();

    /**
     * notifyDataSetChanged runs after the null check, so passing null visibly empties the grid.
     */
    public void setData(List<harmacylistsRsp.DataBeanX.DataBean.NewProductsBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use item_storechild, which must contain sp_img, tv_name, price, login and
        // item_storechild.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_storechild, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sp_img)
        ImageView sp_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.login)
        TextView login;
        @BindView(R.id.item_storechild)
        LinearLayout item_storechild;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(harmacylistsRsp.DataBeanX.DataBean.NewProductsBean bean, final int position) {
            // The thumbnail address is a fixed host prefix plus the first thumbnail path.
            ImgUtil.imgWith(mContext, sp_img, "http://www.shop.example" + bean.getThumbPic().get(0));
            tv_name.setText("" + bean.getTyNames());
            price.setText("￥" + bean.getCaLingHanShuiPrice());
            // A guest sees the login prompt instead of the price
            price.setVisibility(App.islogin ? View.VISIBLE : View.GONE);
            // Exactly one of the price and the login prompt is visible, whatever the value of the
            // flag.
            login.setVisibility(App.islogin ? View.GONE : View.VISIBLE);
            // The login prompt reports R.id.login with the bound position, the same pair
            // HomeAdpter sends.
            login.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.login, position);
                }
            });
            // StoreFragment opens the product with the second argument, so it is the product id
            item_storechild.setOnClickListener(v -> {
                if (listener != null) {
                    // Listeners must read the second argument as a product id only when the id is
                    // R.id.item_storechild.
                    listener.onItemIdClick(R.id.item_storechild, bean.getProductID());
                }
            });
        }
    }
}
