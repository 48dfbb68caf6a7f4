/*
 * Lists fund records, one row each with the amount, the balance after it, the date and a label for
 * the record type. setData replaces the list and redraws. Each bound row fills its four text views
 * from the record at that position, and rows take no clicks.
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
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.capitalDetailsRsp;

import java.util.ArrayList;
import java.util.List;

public class hhrtxAdpter extends RecyclerView.Adapter {
    private Context mContext;
    private int typeneme = 1;
    List<capitalDetailsRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private TuihuochildAdpter adpter;
    private SampleListViewClickListener listener;

    public hhrtxAdpter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The caller's list reference is kept, not copied. Passing null would make getItemCount throw
     * on size().
     */
    public void setData(List<capitalDetailsRsp.DataBeanX.DataBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hhrtx, parent, false);
        RecyclerView.ViewHolder holder = new hhrtxAdpter.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        hhrtxAdpter.ItemViewHolder myHolder = (hhrtxAdpter.ItemViewHolder) holder;
        // The record at this position drives the row. RecyclerView asks only for positions below
        // getItemCount(), so the index is in range.
        myHolder.initData(list.get(position), position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txjylsh)
        TextView txjylsh;
        @BindView(R.id.sqtxje)
        TextView sqtxje;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.zt)
        TextView zt;

        ItemViewHolder(View view) {
            super(view);
            // Binds the four @BindView fields from itemView before initData can use them.
            ButterKnife.bind(this, itemView);
        }

        public void initData(capitalDetailsRsp.DataBeanX.DataBean bean, int position) {

            // Concatenating with an empty string turns whatever the getter returns into text, so a
            // null value shows as the word "null".
            txjylsh.setText("" + bean.getAmount());
            sqtxje.setText("" + bean.getBalance());
            time.setText("" + bean.getDateline());
            // Type 1 shows the income label, 2 the withdrawal label and 3 the frozen label. Any
            // other value sets no text, so a reused holder keeps the label it showed for an
            // earlier row.
            switch (bean.getRecordType()) {
                case 1:
                    zt.setText("收入");
                    break;
                case 2:
                    zt.setText("提现");
                    break;
                case 3:
                    zt.setText("冻结");
                    break;
            }

        }

    }
}
