/*
 * Lists the product lines of a contract as item_ht rows showing name, spec, maker, unit price,
 * quantity and a line total. setData keeps the caller's list and redraws all rows. Each bound row
 * is filled by ItemViewHolder.initData from one product bean.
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
import com.yc.yaocaicang.mine.Rsp.ShowContractRsp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HtAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Empty until setData, so no rows show before then.
     */
    List<ShowContractRsp.DataBean.ContractInfoBean.OderProductNumsJonsBean> list=new ArrayList<>();
    private TuihuochildAdpter adpter;
    private SampleListViewClickListener listener;
    private int typeneme=1;
    public HtAdpter(Context mContext) {
        this.mContext = mContext;
    }
    public void setData(List<ShowContractRsp.DataBean.ContractInfoBean.OderProductNumsJonsBean> list) {
    this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.gg)
        TextView gg;
        @BindView(R.id.cj)
        TextView cj;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.hj)
        TextView hj;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void initData(ShowContractRsp.DataBean.ContractInfoBean.OderProductNumsJonsBean bean, int position) {

            name.setText(""+bean.getTyNames());
            gg.setText(""+bean.getProductStandard());
            cj.setText(""+bean.getManufacturer());
            // The unit price is shown as the raw value, not formatted like the total below.
            price.setText(""+bean.getPrice());
            num.setText(""+bean.getGoodsNums());
            // The line total is quantity times the price string parsed as a double, rounded to two
            // decimals by the 0.00 pattern. For example, 3 units at 12.5 give 37.50. A price that
            // is not a number, or a null one, makes parseDouble throw.
            DecimalFormat df   = new DecimalFormat("0.00");
            hj.setText(""+df.format((double) bean.getGoodsNums()*Double.parseDouble(bean.getPrice())));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ht, viewGroup, false);
        return new ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).initData(list.get(i), i);
    }
}
