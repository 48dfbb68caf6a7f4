/*
 * Shows capital-detail records as item_hhrtx rows, each with a status label, signed amount,
 * remarks, date and balance. setData swaps in the caller's list and redraws every row.
 * RecyclerView then sizes the list through getItemCount and creates holders in onCreateViewHolder.
 * It fills each holder from one bean through ItemViewHolder.initData.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.capitalDetailsRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人
 * 交易
 */
public class HhrszAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before setData. setData keeps the caller's list itself,
     * so later changes to it show after the next notify.
     */
    List<capitalDetailsRsp.DataBeanX.DataBean>list=new ArrayList<>();
    private TuihuochildAdpter adpter;
    private SampleListViewClickListener listener;
    private int typeneme=1;
    public HhrszAdpter(Context mContext) {
        this.mContext = mContext;
    }
    public void setData(List<capitalDetailsRsp.DataBeanX.DataBean> list) {
    this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txzt)
        TextView txzt;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.txr)
        TextView txr;
        @BindView(R.id.ye)
        TextView ye;
        @BindView(R.id.time)
        TextView time;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(capitalDetailsRsp.DataBeanX.DataBean bean, int position) {

            // This amount text is only a default: the switch replaces it for record types 1 to 4.
            // Other types keep it, and price keeps whatever text it already had. Concatenating
            // with "" turns a null field into the text null.
            txzt.setText(""+bean.getAmount());
            txr.setText(""+bean.getRemarks());
            time.setText(""+bean.getDateline());
            ye.setText("余额"+bean.getBalance());

            // Type 1 is shown with a plus sign and types 2 to 4 with a minus. For example, type 3
            // with amount 20 gives the label 提现中—冻结 and price -20.
            switch (bean.getRecordType()){
                case 1:
                    txzt.setText("订单提成");
                    price.setText("+"+bean.getAmount());
                    break;
                case 2:
                    txzt.setText("提现成功");
                    price.setText("-"+bean.getAmount());
                    break;
                case 3:
                    txzt.setText("提现中—冻结");
                    price.setText("-"+bean.getAmount());
                    break;
                case 4:
                    price.setText("-"+bean.getAmount());
                    txzt.setText("提现失败");
                    break;
            }
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hhrtx, viewGroup, false);
        return new ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).initData(list.get(i), i);
    }
}
