/*
 * Shows a list of comment entries in a RecyclerView, one item_pj row each, with avatar, nickname,
 * text and a read-only star bar. setData(list) puts the entries into the adapter's own list and
 * refreshes. onBindViewHolder then passes each entry to its holder's initData, which turns the
 * entry's star level into whole stars through getPoss. ButterKnife fills the holder's view fields
 * when the holder is built.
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

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.CommentRsp;

import java.util.ArrayList;
import java.util.List;

public class CommentAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;


    private int poss = 0;
    private int type = 2;
    private int type_pos = 0;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    List<CommentRsp.DataBeanX.DataBean> list = new ArrayList<>();


    public CommentAdpter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Adds the entries to the adapter's own list instead of keeping the caller's list, so later
     * changes to that list only appear after the next setData. A null list leaves the adapter
     * empty.
     */
    public void setData(List<CommentRsp.DataBeanX.DataBean> list) {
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pj, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        h.initData(list.get(position), position);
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


        ItemViewHolder(@NonNull View viewHolder) {
            super(viewHolder);

            ButterKnife.bind(this, itemView);
        }

        public void initData(CommentRsp.DataBeanX.DataBean model, int position) {
            // Appending an empty string turns a null value into the text null rather than passing
            // null on.
            ImgUtil.imgWiths(mContext, head, model.getPortrait() + "");
            name.setText(model.getNickname() + "");
            content.setText(model.getContent() + "");
            // The stored level goes through getPoss, so 75 gives 4 stars. Focus and enabled are
            // switched off afterwards so the user cannot change the shown rating.
            time.setRating(getPoss(model.getStarLevel()));
            time.setFocusable(false);
            time.setEnabled(false);
        }

    }

    // Maps a 0-100 score to a 1-5 star rating.
    public int getPoss(int s) {
        // The bounds are exclusive: 80 gives 4 and 81 gives 5. A score of 20 or anything lower,
        // negatives included, gives 1, and values above 100 still give 5.
        if (s > 80) {
            return 5;
        } else if (s > 60) {
            return 4;
        } else if (s > 40) {
            return 3;
        } else if (s > 20) {
            return 2;
        } else {
            return 1;
        }

    }

}
