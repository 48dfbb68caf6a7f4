/*
 * Shows the first-level category names as a vertical list in which one row, chosen by index, is
 * highlighted. Callers pass in the rows with setData and move the highlight with stepos; both
 * redraw every row. Tapping a row does not move the highlight itself. It only reports
 * R.id.prl_item and the row index to the listener, which decides what happens next.
 */
package com.yc.yaocaicang.good.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.good.rsp.ClassListRsp;
import com.yc.yaocaicang.home.SampleListViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class ParentflAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int poss = 0;
    List<ClassListRsp.DataBean> list = new ArrayList<>();
    private SampleListViewClickListener listener;

    public ParentflAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * The items are put into the adapter's own list, so later changes to the caller's list are not
     * seen; a null argument leaves the list empty.
     */
    public void setData(List<ClassListRsp.DataBean> data) {
        list.clear();
        if (null != data) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the index is stored here; the full redraw is what moves the highlight off the old row,
     * for example from row 0 to row 2.
     */
    public void stepos(int p) {
        this.poss = p;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.parent_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        vh.initData(list.get(position), position);
    }

    /**
     * 适配器 viewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.prl_item)
        RelativeLayout pll_item;
        @BindView(R.id.tv_name)
        TextView name;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initData(ClassListRsp.DataBean data, int position) {
            // Both branches set the text color and the background, because a recycled holder keeps
            // the colors of the row it showed before.
            if (poss == position) {
                name.setTextColor(mContext.getResources().getColor(R.color.color265));
                pll_item.setBackgroundColor(mContext.getResources().getColor(R.color.text_write));
            } else {
                name.setTextColor(mContext.getResources().getColor(R.color.color_333));
                pll_item.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8));
            }
            name.setText(data.getClassName());
            // The listener is read at click time, so one set later through setListener is the one
            // called. The position is the one bound here and stays current because every change
            // redraws all rows.
            pll_item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.prl_item, position);
                }
            });

        }
    }
}
