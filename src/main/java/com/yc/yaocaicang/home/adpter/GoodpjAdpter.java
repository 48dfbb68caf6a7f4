/*
 * Shows a product's comments in a RecyclerView. setData copies the given comment list and redraws,
 * onCreateViewHolder inflates an item_pj row, and onBindViewHolder passes each comment to its
 * holder. The holder fills the avatar, nickname, text and a read-only star bar. getPoss turns the
 * comment's star level into 1 to 5 stars. The holder is an inner class because it reads mContext
 * and getPoss from the outer adapter.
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

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.DetailsRsp;

import java.util.ArrayList;
import java.util.List;

//评价
public class GoodpjAdpter extends RecyclerView.Adapter {

    private Context mContext;

    private int poss = 0;
    private int type = 2;
    private int type_pos = 0;

    private SampleListViewClickListener listener;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    public GoodpjAdpter(Context mContext) {
        this.mContext = mContext;
    }

    List<DetailsRsp.DataBean.CommentListBean> list = new ArrayList<>();

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list, so later
     * edits to the argument don't show until setData is called again; a null argument just empties
     * the list.
     */
    public void setData(List<DetailsRsp.DataBean.CommentListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(int poss) {
        this.poss = poss;
        notifyDataSetChanged();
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
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.start)
        XLHRatingBar time;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(DetailsRsp.DataBean.CommentListBean bean, final int position) {
            // Joining with "" turns a null portrait, nickname or content into the text null
            // instead of throwing.
            ImgUtil.imgWiths(mContext, head, ""+bean.getPortrait());
            name.setText(""+bean.getNickname());
            content.setText(""+bean.getContent());
            // For example, a star level of 75 passes the >60 test and shows 4 stars.
            time.setRating(getPoss(bean.getStarLevel()));
            // Disabled and unfocusable so the bar only shows the score and can't be changed by
            // touch.
            time.setFocusable(false);
            time.setEnabled(false);
        }

    }

    // Maps a 0-100 score to a 1-5 star rating
    public int getPoss(int s){
        // Each band excludes its lower edge: 80 gives 4 and 81 gives 5, while 20 or less,
        // including negative values, gives 1.
        return s>80?5:s>60?4:s>40?3:s>20?2:1;

    }
}
