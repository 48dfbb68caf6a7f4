/*
 * Shows withdrawal records from a withdrawalListRsp response, one row each with a code, an amount
 * and a status text. The list arrives through setData(list) and is kept by reference, and
 * setData(int) stores ordertype. Each call redraws all rows.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.withdrawalListRsp;

import java.util.ArrayList;
import java.util.List;

public class TxAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private SellchildAdpter adpter;
    private SampleListViewClickListener listener;
    private int ordertype = 0;
    List<withdrawalListRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public TxAdpter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is not copied, and getItemCount calls size on it, so a null list must not be
     * passed.
     */
    public void setData(List<withdrawalListRsp.DataBeanX.DataBean> mlist) {
        this.list = mlist;
        L.i(mlist);
        notifyDataSetChanged();
    }

    public void setData(int status) {
        this.ordertype = status;
        L.i(status);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Returns list.size() either way, so zero entries give zero rows.
        if (list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_txls, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txjylsh)
        TextView txjylsh;
        @BindView(R.id.sqtxje)
        TextView sqtxje;
        @BindView(R.id.zt)
        TextView zt;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Unlike the other row binders here, the getter results go straight to setText with no
         * string joining, so each view shows exactly what its getter returns.
         */
        public void initData(withdrawalListRsp.DataBeanX.DataBean data, final int position) {
            L.i(ordertype);

            sqtxje.setText(data.getWithdrawRmb());
            zt.setText(data.getWithdrawStatus());
            txjylsh.setText(data.getWithdrawCode());

        }


    }
}
