/*
 * Draws the checkout's per-store freight choices: setData takes the stores, each row shows the
 * store title and builds one child view per logistics option. The adapter never changes a choice
 * itself. A tap only posts an event carrying the store and option positions, and the subscriber
 * must set ischeck on the shared option objects and call setData or a notify again. Until then the
 * list shows stale state.
 */
package com.yc.yaocaicang.shocar.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One row per store with its logistics options. A tap on an option posts FREIGHTCHECK with the
 * store (parentpos) and option (childpos); the checkout screen checks it and redraws this list.
 */
public class YfAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds the same store objects the caller passed, so ischeck changes made on them elsewhere
     * appear on the next redraw.
     */
    List<FreighRsp.DataBean.ListBean> list = new ArrayList<>();

    public YfAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
    }

    /**
     * Copies the references into the adapter's own list; null clears the list instead of failing.
     */
    public void setData(List<FreighRsp.DataBean.ListBean> data) {
        list.clear();
        if (null != data) {
            list.addAll(data);
        }
        // Redraws every row, because a new choice in one store can change any row's checkboxes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yf, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gs_name)
        TextView gsName;
        @BindView(R.id.ll_yf)
        LinearLayout llYf;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * parentpos is the adapter position at bind time, which is also the store's index in the
         * list that setData received.
         */
        public void initData(FreighRsp.DataBean.ListBean data, int parentpos) {
            gsName.setText(data.getPharmacyTitle());
            // The option rows are rebuilt on every bind, so a recycled row never keeps another
            // store's options.
            llYf.removeAllViews();
            // A store must carry a non-null logistics_list; null would throw here, and an empty
            // list gives a row with the title only.
            List<FreighRsp.DataBean.ListBean.LogisticsListBean> options = data.getLogistics_list();
            for (int i = 0; i < options.size(); i++) {
                // Inflated with attachToRoot false so the layout params come from llYf, then added
                // by hand below.
                View child = LayoutInflater.from(mContext).inflate(R.layout.item_yf_child, llYf, false);
                CheckBox check = child.findViewById(R.id.yf_check);
                TextView yf = child.findViewById(R.id.tv_log);
                // A tap on the box toggles it on screen at once, but the stored flag changes only
                // when the subscriber handles the event and rebinds.
                check.setChecked(options.get(i).isIscheck());
                // For example, log_name "A" and frist_freight "12.00" show as "A  运费：12.00元".
                yf.setText(options.get(i).getLog_name() + "  运费：" + options.get(i).getFrist_freight() + "元");
                // A copy is needed because the loop counter i changes, and a lambda may capture
                // only an effectively final local.
                int childpos = i;
                // The whole row and the box post the same event, so either tap selects the option.
                child.setOnClickListener(v -> postevent(parentpos, childpos));
                check.setOnClickListener(v -> postevent(parentpos, childpos));
                llYf.addView(child);
            }
        }
    }

    /**
     * Wraps the two positions in a ShopcarMsg and posts it on the default EventBus under
     * FREIGHTCHECK.
     */
    private void postevent(int parentpos, int childpos) {
        ShopcarMsg msg = new ShopcarMsg();
        msg.setParentpos(parentpos);
        msg.setChildpos(childpos);
        EventBus.getDefault().post(new MsgEvent<ShopcarMsg>().setMsg_id(MsgEvent.MsgId.FREIGHTCHECK).setData(msg));
    }
}
