/*
 * Shows the products of one shopping-cart group in a RecyclerView and turns each row's clicks into
 * changes on the row's ProductsBean. Each change is then broadcast through EventBus. Binding a row
 * wires listeners that edit the bean in place, such as its checked state, sale type and quantity,
 * and then refresh the whole list. Those listeners post CHANGESHOPCAR with the group and row
 * positions, COUNTPRICE, SHOCAR with number, product id and sale type, or SHOCARGOODCLICK.
 * Quantities follow the sale type: 2 steps by jianzhuang, 1 steps by one from minimumquantity, and
 * any other type steps by mediumpacking, each limited against productStock in its own way.
 */
package com.yc.yaocaicang.shocar.adpter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.cgs.ShopcarsMsg;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;
import com.yc.yaocaicang.shocar.Rsp.ShopcareRsp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopcarchildAdpter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Position of this product group in the outer list, stamped as parentpos into every ShopcarMsg
     * this adapter posts.
     */
    private int ppos = 0;

    public SampleListViewClickListener getListener() {
        return listener;
    }

    public void setListener(SampleListViewClickListener listener) {
        this.listener = listener;
    }

    private SampleListViewClickListener listener;

    /**
     * Replaces the rows with a copy of the given list. A null argument leaves the adapter with no
     * rows.
     */
    public void setData(List<ShopcareRsp.DataBean.ProductsBean> list) {
        this.list.clear();
        if (null != list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds every row so that listeners created from then on capture the new group position.
     */
    public void setData(int ppos) {
        this.ppos = ppos;

        notifyDataSetChanged();
    }

    /**
     * Row data, and the list that getItemCount and onBindViewHolder index into. Listeners change
     * these beans directly.
     */
    List<ShopcareRsp.DataBean.ProductsBean> list = new ArrayList<>();

    public ShopcarchildAdpter(Context mContext, SampleListViewClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row is not attached to the parent here, because RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcarchild, parent, false);
        return new ItemViewHolder(view);//创建ViewHolder
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_check)
        CheckBox spCheck;
        @BindView(R.id.sp_img)
        ImageView spImg;
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.tv_spgg)
        TextView tvSpgg;
        @BindView(R.id.tvtype)
        TextView tvtype;
        @BindView(R.id.numjian)
        TextView numjian;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.numjia)
        TextView numjia;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.llnum)
        LinearLayout llnum;
        @BindView(R.id.shopcar_itemcheid)
        RelativeLayout shopcar_itemcheid;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view, so they are ready before initData
            // runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Renders the bean and installs listeners that capture this bean and pos. Because every
         * change calls notifyDataSetChanged, rows are rebound and the captured values are
         * refreshed.
         */
        public void initData(ShopcareRsp.DataBean.ProductsBean checkbean, int pos) {
            tvname.setText("" + checkbean.getCName());
            tvSpgg.setText("" + checkbean.getProductStandard());
            num.setText("" + checkbean.getGoodsNums());
            if (checkbean.getSaleType() == 2) {
                tvtype.setText("整件");
                // Line total equals quantity times the whole-case price, rounded half up to two
                // places. For example, 3 times 2.5 gives 7.5, shown as "￥7.5" because doubleValue
                // drops trailing zeros.
                double p = (double) checkbean.getGoodsNums() * checkbean.getZhengJianHanShuiPrice();

                BigDecimal bigDecimal = new BigDecimal(p);
                p = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                price.setText("￥" + p);

            } else if (checkbean.getSaleType() == 1) {
                double p = (double) checkbean.getGoodsNums() * checkbean.getCaLingHanShuiPrice();

                BigDecimal bigDecimal = new BigDecimal(p);
                p = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                price.setText("￥" + p);
                tvtype.setText("拆零");
            } else {
                // Any sale type other than 1 or 2 is treated as the medium pack, but it is priced
                // with the split-sale price.
                double p = (double) checkbean.getGoodsNums() * checkbean.getCaLingHanShuiPrice();

                BigDecimal bigDecimal = new BigDecimal(p);
                p = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                price.setText("￥" + p);
                tvtype.setText("中包");
            }
            spCheck.setChecked(checkbean.isIscheck());
            // The image URL is a fixed host plus the first thumbnail path, so the bean needs at
            // least one thumbnail.
            ImgUtil.imgWithrand10(mContext, spImg, "http://www.shop.example" + checkbean.getThumbPic().get(0));
            // By the time this listener runs, the CheckBox has already toggled itself, so its new
            // state is copied into the bean.
            spCheck.setOnClickListener(v -> {               //选中改变监听
                checkbean.setIscheck(spCheck.isChecked());
                ShopcarMsg msg = new ShopcarMsg();
                msg.setParentpos(ppos);
                msg.setChildpos(pos);
                L.i(msg);
                EventBus.getDefault().post(new MsgEvent<ShopcarMsg>().setMsg_id(MsgEvent.MsgId.CHANGESHOPCAR).setData(msg));
                if (listener != null) {
                    listener.onItemIdClick(R.id.login, pos);
                }
                postevent();
            });
            // A click on the row body toggles the CheckBox by hand and then does the same as a
            // checkbox click: it posts the change, notifies the listener and asks for a price
            // recount.
            shopcar_itemcheid.setOnClickListener(v -> {               //选中改变监听
                spCheck.setChecked(!spCheck.isChecked());
                checkbean.setIscheck(spCheck.isChecked());
                ShopcarMsg msg = new ShopcarMsg();
                msg.setParentpos(ppos);
                msg.setChildpos(pos);
                L.i(msg);
                EventBus.getDefault().post(new MsgEvent<ShopcarMsg>().setMsg_id(MsgEvent.MsgId.CHANGESHOPCAR).setData(msg));
                if (listener != null) {
                    listener.onItemIdClick(R.id.login, pos);
                }
                postevent();
            });
            // The sale-type picker opens only when a listener is set. When zhengjianSales is 0,
            // the whole-case option appears only if jianzhuang is nonzero and the medium-pack
            // option only if mediumpacking is nonzero, and the split option always appears.
            // Otherwise whole case is the only choice.
            tvtype.setOnClickListener(v -> {
                if (listener != null) {
                    List<String> list = new ArrayList<>();
//                    1拆零，2整件，3中包
                    if (checkbean.getZhengjianSales() == 0) {

                        if (checkbean.getJianzhuang() != 0)
                            list.add("整件");
                        if (checkbean.getMediumpacking() != 0)
                            list.add("中包");
                        list.add("拆零");
                    } else {
                        list.add("整件");
                    }

                    String[] items = list.toArray(new String[list.size()]);
                    final String[] choices = {"拆零", "整件"};
                    android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(mContext);

                    alertBuilder.setTitle("选择购买方式").setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing a type resets the quantity to exactly one unit of that
                            // type: jianzhuang, mediumpacking or minimumquantity. The new quantity
                            // is then posted.
                            tvtype.setText(items[which]);
                            switch (items[which]) {

                                case "整件":
                                    checkbean.setSaleType(2);
                                    num.setText("" + checkbean.getJianzhuang());
                                    checkbean.setGoodsNums(checkbean.getJianzhuang());
                                    postevent("" + checkbean.getGoodsNums(), "" + checkbean.getProductID(), "" + checkbean.getSaleType());

                                    break;
                                case "中包":
                                    checkbean.setSaleType(3);
                                    num.setText("" + checkbean.getMediumpacking());
                                    checkbean.setGoodsNums(checkbean.getMediumpacking());
                                    postevent("" + checkbean.getGoodsNums(), "" + checkbean.getProductID(), "" + checkbean.getSaleType());

                                    break;
                                case "拆零":

                                    checkbean.setSaleType(1);
                                    num.setText("" + checkbean.getMinimumquantity());
                                    checkbean.setGoodsNums(checkbean.getMinimumquantity());
                                    postevent("" + checkbean.getGoodsNums(), "" + checkbean.getProductID(), "" + checkbean.getSaleType());

                                    break;
                            }
                            notifyDataSetChanged();
                        }
                    });
                    android.app.AlertDialog alert = alertBuilder.create();
                    alert.show();

                }

            });
            spImg.setOnClickListener(v -> {
                ShopcarMsg msg = new ShopcarMsg();
                msg.setParentpos(ppos);
                msg.setChildpos(pos);
                EventBus.getDefault().post(new MsgEvent<ShopcarMsg>().setMsg_id(MsgEvent.MsgId.SHOCARGOODCLICK).setData(msg));
            });
            // Adds one unit of the current type. For types 2 and 3, the step is undone if the
            // total would exceed productStock. For example, with 20 in the cart, jianzhuang 10 and
            // stock 25, the total stays 20 but is still posted.
            numjia.setOnClickListener(v -> {
                int num;
                if (checkbean.getSaleType() == 2) {
                    num = checkbean.getGoodsNums() + checkbean.getJianzhuang();
                    if (num > checkbean.getProductStock()) {
                        num = num - checkbean.getJianzhuang();
                    }
                } else if (checkbean.getSaleType() == 1) {
                    // The split type only checks that some stock exists, not that the new count
                    // fits within it. When stock is zero or less, the count becomes 0.
                    if (checkbean.getProductStock() > 0) {
                        num = checkbean.getGoodsNums() + 1;
                    } else {
                        num = 0;
                    }
                } else {
                    num = checkbean.getGoodsNums() + checkbean.getMediumpacking();
                    if (num > checkbean.getProductStock()) {
                        num = num - checkbean.getMediumpacking();
                    }
                }
                checkbean.setGoodsNums(num);
                notifyDataSetChanged();
                postevent("" + checkbean.getGoodsNums(), "" + checkbean.getProductID(), "" + checkbean.getSaleType());
            });
            // Decreasing stops, without posting, only when the quantity exactly equals one unit of
            // the current type, or when a split quantity is already zero or less.
            numjian.setOnClickListener(v -> {
                if (checkbean.getSaleType() == 2) {
                    if (checkbean.getGoodsNums() == checkbean.getJianzhuang()) {
                        return;
                    }
                    checkbean.setGoodsNums(checkbean.getGoodsNums() - checkbean.getJianzhuang());
                } else if (checkbean.getSaleType() == 1) {
                    if (checkbean.getGoodsNums() == checkbean.getMinimumquantity() || checkbean.getGoodsNums() <= 0) {
                        return;
                    }
                    checkbean.setGoodsNums(checkbean.getGoodsNums() - 1);
                } else {
                    if (checkbean.getGoodsNums() == checkbean.getMediumpacking()) {
                        return;
                    }
                    checkbean.setGoodsNums(checkbean.getGoodsNums() - checkbean.getMediumpacking());
                }
                notifyDataSetChanged();
                postevent("" + checkbean.getGoodsNums(), "" + checkbean.getProductID(), "" + checkbean.getSaleType());
            });

            // Tapping the quantity opens the typed-entry dialog.
            num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showdia(checkbean);
                }
            });
        }
    }

    /**
     * Sends the new quantity, product id and sale type as strings under SHOCAR. Every quantity or
     * type change in this adapter goes through here.
     */
    final void postevent(String num, String id, String saletype) {
        ShopcarsMsg msg = new ShopcarsMsg();
        msg.setNumber(num);
        msg.setProduct_id(id);
        msg.setSale_type(saletype);
        EventBus.getDefault().post(new MsgEvent<ShopcarsMsg>().setMsg_id(MsgEvent.MsgId.SHOCAR).setData(msg));
    }

    private int type = 2;
    private int type_pos = 0;

    /**
     * Reads a typed quantity and snaps it to the current sale type before saving and posting it.
     * The dialog closes only after a valid save.
     */
    private void showdia(ShopcareRsp.DataBean.ProductsBean checkbean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.input_num, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
        TextView view1 = view.findViewById(R.id.sure);
        TextView view2 = view.findViewById(R.id.cancel);
        EditText ddzt = view.findViewById(R.id.et_num);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num;
                String str = ddzt.getText() + "";
                // An empty entry shows a prompt and keeps the dialog open.
                if (TextUtils.isEmpty(str)) {
                    T.showShort("请输入数量");
                    return;
                }
                num = Integer.parseInt(str);
                if (checkbean.getSaleType() == 2) {
                    //            整件
                    if (num < checkbean.getJianzhuang()) {
                        num = checkbean.getJianzhuang();
                    } else if (num % checkbean.getJianzhuang() * 2 >= checkbean.getJianzhuang()) {
                        num = num - num % checkbean.getJianzhuang() + checkbean.getJianzhuang();
                    } else {
                        num = num - num % checkbean.getJianzhuang();
                    }
                    // When the rounded value exceeds stock, one case is removed. For example, with
                    // stock 28, 30 becomes 20.
                    if (num > checkbean.getProductStock()) {
                        num = num - checkbean.getJianzhuang();
                    }
                } else if (checkbean.getSaleType() == 1) {
                    //            拆零
                    if (num < checkbean.getMinimumquantity()) {
                        num = checkbean.getMinimumquantity();
                    }
                    if (num > checkbean.getProductStock()) {
                        num = checkbean.getProductStock();
                    }
                } else {
                    //            中包
                    if (num < checkbean.getMediumpacking()) {
                        num = checkbean.getMediumpacking();
                    } else if (num % checkbean.getMediumpacking() * 2 >= checkbean.getMediumpacking()) {
                        num = num - num % checkbean.getMediumpacking() + checkbean.getMediumpacking();
                    } else {
                        num = num - num % checkbean.getMediumpacking();
                    }
                    if (num > checkbean.getProductStock()) {
                        num = num - checkbean.getMediumpacking();
                    }
                }
                checkbean.setGoodsNums(num);
                notifyDataSetChanged();
                postevent("" + checkbean.getGoodsNums(), "" + checkbean.getProductID(), "" + checkbean.getSaleType());
                dialog.dismiss();
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
        // The width is 19/20 of the screen, with the integer division done first. For example, a
        // 1080 px screen gives 1080/20*19 = 1026.
        dialog.getWindow().setLayout(UIUtils.getScreenWidth() / 20 * 19, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Posts COUNTPRICE with no data, so the receiver has to recompute totals itself.
     */
    private void postevent() {
        EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.COUNTPRICE));
    }

    /**
     * The adapter position passed here becomes the childpos that the row's listeners send in their
     * messages.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).initData(list.get(position), position);
        //界面刷新，每次刷新初始化数据
    }
}
