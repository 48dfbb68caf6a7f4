/*
 * RecyclerView adapter for the news list: each row shows an article title and its update time from
 * ArticRsp, and a tap on the row is passed to a SampleListViewClickListener. The caller tells rows
 * apart by the reported position, an index into the list last given to setData.
 */
package com.yc.yaocaicang.home.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.ArticRsp;

import java.util.ArrayList;
import java.util.List;

//资讯列表
public class ConsultAdpter extends RecyclerView.Adapter {

    private Context mContext;

    private SampleListViewClickListener listener;

    public ConsultAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Holds a copy of the rows; setData clears it before adding the new ones, so calls never
     * accumulate.
     */
    List<ArticRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public void setData(List<ArticRsp.DataBeanX.DataBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use item_consult, which must contain tv_title, tv_time and ll_item.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_consult, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(ArticRsp.DataBeanX.DataBean bean, final int position) {
            // Prefixing with an empty string converts the title and the time to text, whatever
            // their type.
            tv_title.setText("" + bean.getTitle());
            tv_time.setText("" + bean.getUpdatetime());
            // The listener receives R.id.ll_item and the bound position; with no listener the tap
            // is ignored.
            ll_item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.ll_item, position);
                }
            });
        }
    }
}
