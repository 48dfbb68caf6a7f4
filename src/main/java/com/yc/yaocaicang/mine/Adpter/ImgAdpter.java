/*
 * Shows seller qualification pictures, one imgitem row per bean. setData keeps the caller's list
 * and redraws. Each bound row builds the picture's full address from a fixed site prefix plus the
 * bean's relative path, then passes it with the context and view to ImgUtil.imgWith.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.SellerQualificationsRsp;

import java.util.ArrayList;
import java.util.List;

public class ImgAdpter extends RecyclerView.Adapter {
    private Context mContext;
    List<SellerQualificationsRsp.DataBean>list=new ArrayList<>();
    private TuihuochildAdpter adpter;
    private SampleListViewClickListener listener;
    private int typeneme=1;
    public ImgAdpter(Context mContext) {
        this.mContext = mContext;
    }
    public void setData(List<SellerQualificationsRsp.DataBean> list) {
    this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img)
        ImageView img;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(SellerQualificationsRsp.DataBean bean, int position) {

            // The prefix is joined with no separator, so getPic must supply its own leading slash.
            // For example, a path /q/1.jpg gives the prefix followed by /q/1.jpg, and a null path
            // gives the prefix plus null.
            ImgUtil.imgWith(mContext,img, "http://www.shop.example"+bean.getPic());

        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.imgitem, viewGroup, false);
        return new ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).initData(list.get(i), i);
    }
}
