/*
 * Shows product records as rows with a thumbnail, status label, stock, prices and action buttons.
 * One mode value, shared by every row and set through setData(int), picks the status label and
 * which of the four buttons sccp, sjcp, xjcp and xgcp are visible, so all rows show the same
 * status. Records arrive through setData(List). Taps on the buttons or the whole row are not
 * handled here; they are forwarded to the SampleListViewClickListener with the tapped view's id
 * and the row position, and the listener decides what happens.
 */
package com.yc.yaocaicang.mine.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Rsp.ManageListsRsp;

import java.util.ArrayList;
import java.util.List;

public class ManageListsAadpter extends RecyclerView.Adapter {
    private Context mContext;
    private SampleListViewClickListener listener;
    private TuihuochildAdpter adpter;

    /**
     * Mode values 1 to 5 each have a case in initData. It starts at 1, so rows use the 出售中 layout
     * until setData(int) changes it.
     */
    private int typeneme = 1;

    /**
     * Starts empty, so getItemCount returns 0 before the first setData. setData stores the
     * caller's list reference itself, so the list must not be null, and later changes to it appear
     * only after another refresh.
     */
    List<ManageListsRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public ManageListsAadpter(Context context, SampleListViewClickListener litener) {
        this.mContext = context;
        this.listener = litener;
    }

    public void setData(List<ManageListsRsp.DataBeanX.DataBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Changes the mode for all rows at once; notifyDataSetChanged makes every visible row rebind,
     * so initData reruns its switch with the new value.
     */
    public void setData(int type) {
        typeneme = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_managelists, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
    }


    /**
     * An inner class, so initData can read the adapter's mContext, typeneme and listener directly.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.sp_img)
        ImageView img;
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.tv_spgg)
        TextView tv_spgg;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.tv_zj)
        TextView tv_zj;
        @BindView(R.id.sccp)
        TextView sccp;
        @BindView(R.id.sjcp)
        TextView sjcp;
        @BindView(R.id.xjcp)
        TextView xjcp;
        @BindView(R.id.xgcp)
        TextView xgcp;
        @BindView(R.id.tv_ls)
        TextView tv_ls;
        @BindView(R.id.item)
        RelativeLayout item;

        ItemViewHolder(View view) {
            super(view);
            // itemView is the row view stored by super(view), so binding must come after the super
            // call.
            ButterKnife.bind(this, itemView);
        }

        public void initData(ManageListsRsp.DataBeanX.DataBean bean, int position) {
            // Reads the first entry of the thumbnail list, so each record needs at least one
            // thumbnail; the path is appended to a fixed host prefix to form the image address.
            ImgUtil.imgWithrand10(mContext, img, "http://www.shop.example" + bean.getThumbPic().get(0));
            // A mode outside 1 to 5 matches no case, so the label and button visibility stay as
            // the recycled row last had them.
            switch (typeneme) {
                // Case 1 sets xgcp's text as well, so a recycled row does not keep the text it
                // last showed, such as "还原商品" from the recycle-bin tab.
                case 1:
                    type.setText("出售中");
                    sccp.setVisibility(View.GONE);
                    sjcp.setVisibility(View.GONE);
                    xjcp.setVisibility(View.VISIBLE);
                    xgcp.setVisibility(View.VISIBLE);
                    xgcp.setText("修改商品");
                    break;
                case 2:
                    type.setText("待上架");
                    sccp.setVisibility(View.VISIBLE);
                    sjcp.setVisibility(View.VISIBLE);
                    xjcp.setVisibility(View.GONE);
                    xgcp.setVisibility(View.VISIBLE);
                    xgcp.setText("修改商品");
                    break;
                // Case 3 hides every button, so xgcp's text needs no reset here.
                case 3:
                    type.setText("未审核");
                    sccp.setVisibility(View.GONE);
                    sjcp.setVisibility(View.GONE);
                    xjcp.setVisibility(View.GONE);
                    xgcp.setVisibility(View.GONE);
                    break;
                case 4:
                    type.setText("审核不通过");
                    sccp.setVisibility(View.GONE);
                    sjcp.setVisibility(View.GONE);
                    xjcp.setVisibility(View.GONE);
                    xgcp.setVisibility(View.VISIBLE);
                    xgcp.setText("修改商品");
                    break;
                case 5:
                    type.setText("回收站");
                    sccp.setVisibility(View.GONE);
                    sjcp.setVisibility(View.GONE);
                    xjcp.setVisibility(View.GONE);
                    xgcp.setVisibility(View.VISIBLE);
                    xgcp.setText("还原商品");
                    break;
            }

            name.setText(bean.getManufacturer() + "");
            tvname.setText(bean.getTyNames());
            tv_spgg.setText("规格" + bean.getProductStandard());
            num.setText("库存：" + bean.getProductStock());
            // tv_ls carries the 整件 price and tv_zj the 零售 price, so the labels, not the field
            // names, tell which is which.
            tv_ls.setText("整件：" + bean.getZhengJianHanShuiPrice());
            tv_zj.setText("零售：" + bean.getCaLingHanShuiPrice());


            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

            // Each tap listener is replaced on every bind and captures the position passed to
            // initData; with no listener set, taps do nothing.
            xgcp.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.xgcp, position);
                }
            });

            xjcp.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.xjcp, position);
                }
            });

            sccp.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.sccp, position);
                }
            });

            sjcp.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.sjcp, position);
                }
            });

            item.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemIdClick(R.id.item, position);
                }
            });
        }
    }

}
