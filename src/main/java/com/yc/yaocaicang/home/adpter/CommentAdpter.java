/*
 * RecyclerView adapter for article comments: each row shows the commenter's portrait, nickname and
 * comment text from CommentListRsp, with no click handling. setData replaces the stored rows with
 * the given list.
 */
package com.yc.yaocaicang.home.adpter;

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
import com.yc.yaocaicang.home.rsp.CommentListRsp;

import java.util.ArrayList;
import java.util.List;

//文章评论
public class CommentAdpter extends RecyclerView.Adapter {

    private Context mContext;

    public CommentAdpter(Context mContext) {
        this.mContext = mContext;
    }

    List<CommentListRsp.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * The adapter keeps its own list, so later changes to the caller's list are not shown until
     * setData runs again.
     */
    public void setData(List<CommentListRsp.DataBeanX.DataBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pj, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;

        ItemViewHolder(View view) {
            super(view);
            // Binding against itemView, which super has just set to view, fills the three
            // annotated fields.
            ButterKnife.bind(this, itemView);
        }

        public void initData(CommentListRsp.DataBeanX.DataBean bean) {
            // Each value is joined with an empty string, which turns any type into text before
            // display; the portrait text goes to ImgUtil.imgWiths with head as the target.
            ImgUtil.imgWiths(mContext, head, bean.getPortrait() + "");
            name.setText(bean.getNickname() + "");
            content.setText(bean.getContent() + "");
        }
    }
}
