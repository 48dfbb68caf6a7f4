/*
 * Runs the shopping-cart screen: it loads the cart, grouped by pharmacy, from the Retrofit API and
 * hands that list to a RecyclerView adapter. It then keeps the selected total, the select-all and
 * invert controls, delete, checkout and the coupon dialog in step with the list. The `list` field
 * is shared state: the adapter and every handler here read and flip the check flags stored on its
 * beans. It is null until the first `getshaocar` response arrives, so the handlers that walk it
 * rely on that load having finished. Views must be bound in `setLayout` before `initData` touches
 * them, and EventBus messages drive refreshes, price recounts and add-to-cart from other screens.
 */
package com.yc.yaocaicang.shocar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jarvislau.quickitemdecoration.QuickItemDecoration;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.cgs.ShopcarsMsg;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.DetailsRsp;
import com.yc.yaocaicang.mine.Adpter.CouponCenterAdpter;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;
import com.yc.yaocaicang.shocar.Rsp.ShopcareRsp;
import com.yc.yaocaicang.shocar.adpter.ShopcarAdpter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes itself to the adapter as the click listener, so taps inside rows come back through
 * `onItemIdClick`.
 */
public class ShopcarFragment extends BaseFragment implements SampleListViewClickListener {
    private Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.shopcar)
    RecyclerView shopcar;
    @BindView(R.id.allcheck)
    CheckBox allcheck;
    @BindView(R.id.tv_allcheck)
    TextView tvAllcheck;
    @BindView(R.id.del)
    TextView del;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.unallcheck)
    CheckBox unallcheck;
    @BindView(R.id.untv_allcheck)
    TextView untvAllcheck;
    @BindView(R.id.shopfoot)
    RelativeLayout shopfoot;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.sumprice)
    TextView sumprice;
    @BindView(R.id.lijw)
    TextView lijw;
    @BindView(R.id.price)
    RelativeLayout price;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.notmoney)
    TextView notmoney;
    @BindView(R.id.no)
    View no;

    private ShopcarAdpter adpter;
    /**
     * Running total of the selected products, rebuilt from zero by every `summoney` call.
     */
    private double sumprices = 0;

    /**
     * Pharmacy groups from the latest cart response, given to the adapter with `setData`;
     * selection lives in the `ischeck` flags on these beans, not in the views.
     */
    private List<ShopcareRsp.DataBean> list;
    CouponCenterAdpter couponCenterAdpter;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopcar, container, false);
        // The returned binder is kept so `onDestroyView` can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second `onDestroyView` skip the unbind instead of
        // repeating it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Coupons shown in the bottom dialog; replaced with the tapped group's list on each coupon
     * click.
     */
    private List<DetailsRsp.DataBean.CouponListBean> CouponBeans = new ArrayList<>();

    @Override
    protected void initData() {
        sumprice.setText("总计：0");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // `initData` call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        back.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        shopcar.setLayoutManager(linearLayoutManager);
        adpter = new ShopcarAdpter(getActivity(), this);
        QuickItemDecoration quickItemDecoration = new QuickItemDecoration();
        quickItemDecoration.getUpdateConfig().setRecyclerMarginTopColor(getResources().getColor(R.color.color_f138)).update();
        shopcar.addItemDecoration(quickItemDecoration);
        shopcar.setAdapter(adpter);
        // The cart request is fired before the search box is wired; results arrive asynchronously.
        getshaocar();
        search(searchview, serrch);

    }

    public void getshaocar() {
        // Replaces `list` with the server cart, switches between the empty view and the
        // footer/price bar, then recomputes the total from the new beans.
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("username", "11");
        RetrofitClient.getInstance().getApiService()
                .lists(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    Log.i("sssss", "getshaocar: " + rsp);
                    list = rsp.getData();
                    adpter.setData(list);
                    // An empty cart hides the footer, the price bar and both divider lines and
                    // shows the `no` placeholder; a non-empty cart reverses all five.
                    if (list.size() == 0) {
                        no.setVisibility(View.VISIBLE);
                        shopfoot.setVisibility(View.GONE);
                        price.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        lines.setVisibility(View.GONE);
                    } else {
                        no.setVisibility(View.GONE);
                        shopfoot.setVisibility(View.VISIBLE);
                        price.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        lines.setVisibility(View.VISIBLE);
                    }
                    // The total is rebuilt only after `setData`, so it reflects the check flags of
                    // the freshly loaded beans.
                    summoney();
                    hideProgress();
                }, e -> {
                    // On failure the progress is hidden and `list` keeps whatever it held before.
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });


    }

    @Override
    public void onItemIdClick(int pos, int clickid) {
        // `pos` carries the clicked view id and `clickid` the group index into `list`, so the
        // switch compares `pos` against view ids.
        switch (pos) {
            case R.id.right:
                // The group's pharmacy id is passed as a string in a jump of type 3.
                String id = list.get(clickid).getPharmacyID() + "";
                GlobalData.goToMorePage(getActivity(), new JumpBean(3, "", id));
                break;
            case R.id.tv_yhq:
                CouponBeans = list.get(clickid).getCoupon_list();
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_coupon, null, false);
                RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
                ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
                rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rv.setAdapter(couponCenterAdpter = new CouponCenterAdpter(getActivity()));
                couponCenterAdpter.setData(CouponBeans);
                // Bottom-anchored and cancelable, so it can be dismissed from outside as well as
                // through the close icon wired below.
                DialogPlus dialog = DialogPlus.newDialog(getActivity())
                        .setContentHolder(new ViewHolder(inflate))
                        .setGravity(Gravity.BOTTOM)
                        .setCancelable(true)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {


                            }

                        })
                        .create();
                dialog.show();
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                    }
                });
                break;

        }

    }

    private void receiveCoupon(int id) {
        // Posts the coupon id to claim it; success only shows a toast and does not reload the
        // cart.
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        RetrofitClient.getInstance().getApiService()
                .receiveCoupon(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    T.showShort("领取成功");

                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });

    }

    @OnClick({R.id.updata, R.id.lijw, R.id.tv_allcheck, R.id.allcheck, R.id.untv_allcheck, R.id.unallcheck, R.id.del, R.id.back, R.id.serrch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.updata:
                // Checkout passes the comma-joined order ids of the checked products; with nothing
                // checked it returns without navigating.
                String id = getids();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), FreightTemplateActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);

                break;
            case R.id.lijw:
                GlobalData.goToMorePage(getActivity(), new JumpBean(1, "", ""));
                break;
            case R.id.tv_allcheck:
                // The select-all and invert boxes are kept mutually exclusive before every flag is
                // set to true.
                allcheck.setChecked(true);
                unallcheck.setChecked(false);
                getallcheck();
                break;
            case R.id.allcheck:
                unallcheck.setChecked(false);
                allcheck.setChecked(true);
                getallcheck();
                break;
            case R.id.untv_allcheck:
                // Inversion flips every flag, and `summoney` then replaces the zero that
                // `unallcheck` writes with the real total.
                unallcheck.setChecked(true);
                allcheck.setChecked(false);
                unallcheck();
                summoney();
                break;
            case R.id.unallcheck:
                allcheck.setChecked(false);
                unallcheck();
                summoney();
                break;
            case R.id.del:
                del();

                break;

            case R.id.back:
                break;

            case R.id.serrch:
                break;

        }
    }

    /**
     * Joins the order ids of all checked products in list order. For example, checked products
     * with order ids 12 and 30 give "12,30"; no selection gives "", which callers treat as nothing
     * to do.
     */
    private String getids() {
        String ids = "";
        for (ShopcareRsp.DataBean dataBean : list) {
            for (ShopcareRsp.DataBean.ProductsBean productsBean : dataBean.getProducts()) {
                if (productsBean.isIscheck()) {
                    // Only the first id is added without a leading comma.
                    if (TextUtils.isEmpty(ids)) {
                        ids = productsBean.getOrderID() + "";
                    } else {
                        ids += "," + productsBean.getOrderID();
                    }

                }
            }
        }

        return ids;
    }

    //删除选中商品并刷新购物车
    private void del() {
        String id = getids();
        // An empty selection returns before any progress is shown or a request is sent.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        showProgress("加载中");
        RetrofitClient.getInstance().getApiService().del(id)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // The cart is reloaded from the server so removed items disappear;
                    // `getshaocar` shows its own progress while it loads.
                    getshaocar();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });

    }

    //计算总价
    private void summoney() {
        sumprices = 0;
        for (ShopcareRsp.DataBean dataBean : list) {
            for (ShopcareRsp.DataBean.ProductsBean productsBean : dataBean.getProducts()) {
                if (productsBean.isIscheck()) {
                    // Sale type 2 is priced with `ZhengJianHanShuiPrice`, any other type with
                    // `CaLingHanShuiPrice`. Each line is rounded half-up to two decimals before it
                    // is added, e.g. 3 × 0.125 = 0.375 becomes 0.38.
                    if (productsBean.getSaleType() == 2) {
                        double i1 = productsBean.getGoodsNums() * productsBean.getZhengJianHanShuiPrice();
                        double num = new BigDecimal(i1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        sumprices += num;
                    } else {
                        double i1 = productsBean.getGoodsNums() * productsBean.getCaLingHanShuiPrice();
                        double num = new BigDecimal(i1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        sumprices += num;
                    }
                }
            }
        }
        double num = new BigDecimal(sumprices).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The "0.00" pattern always prints two decimals and at least one integer digit, e.g. a
        // total of 7.5 shows as 总计：7.50.
        DecimalFormat df = new DecimalFormat("0.00");
        sumprice.setText("总计：" + df.format(sumprices));
    }

    @Override
    public void getMsg(MsgEvent msgcode) {
        // The base class handles the message first; the cases below cover the cart-specific ids.
        super.getMsg(msgcode);
        switch (msgcode.getMsg_id()) {
            case REFRSHSHOPCAR://刷新
                // The reload is asynchronous, so the label reset below shows 0 until the
                // response's `summoney` call overwrites it.
                getshaocar();
                sumprice.setText("总计：0");
                break;

            case CHANGESHOPCAR:

                L.i(list);
                // A group is marked checked only when every one of its products is checked; a
                // group with no products stays checked.
                ShopcarMsg sum = (ShopcarMsg) msgcode.getData();
                int parentpos = sum.getParentpos();
                boolean isc = true;
                for (ShopcareRsp.DataBean.ProductsBean productsBean : list.get(parentpos).getProducts()) {
                    if (!productsBean.isIscheck()) {
                        isc = false;
                        L.i(productsBean.isIscheck());
                        L.i(productsBean);
                    }
                }
                L.i(isc);
                list.get(parentpos).setIscheck(isc);
                adpter.notifyDataSetChanged();
                L.i(list);
                break;
            case COUNTPRICE://计算总价
                // Recomputes the total from the flags already changed in the beans.
                summoney();
                break;

            case SHOCAR://加入购物车

                // The payload must be a `ShopcarsMsg`; the cast fails for any other type.
                addshoar((ShopcarsMsg) msgcode.getData());
                break;
            case SHOCARGOODCLICK://商品点击
                ShopcarMsg sos = (ShopcarMsg) msgcode.getData();

                int parentpos1 = sos.getParentpos();
                int childpos = sos.getChildpos();

                // Opens the product detail page, a jump of type 4, for the product at the given
                // group and child positions.
                GlobalData.goToMorePage(getActivity(), new JumpBean(4, "", list.get(parentpos1).getProducts().get(childpos).getProductID() + ""));
                break;
            case GETCOUPON://领取优惠券

                // The payload must be an Integer coupon id, which the cast unboxes.
                int type = (int) msgcode.getData();
                receiveCoupon(type);
                break;
        }
    }

    private void addshoar(ShopcarsMsg data) {
        // Sends the product id, quantity and sale type with `replace` set to 1.
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("product_id", data.getProduct_id() + "");
        map.put("number", data.getNumber() + "");
        map.put("sale_type", data.getSale_type() + "");
        map.put("replace", "1");
        RetrofitClient.getInstance().getApiService().caradd(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // On success the total is recomputed only when `islogin()` is false.
                    if (!rsp.islogin()) {
                        summoney();
                    }
                    hideProgress();
                }, e -> {
                    hideProgress();
                    // On error the whole cart is reloaded, so the screen again matches the server.
                    getshaocar();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });

    }

    private void getallcheck() {
        // Marks every group and product checked, redraws the rows, then recomputes the total.
        for (ShopcareRsp.DataBean dataBean : list) {
            dataBean.setIscheck(true);
            for (ShopcareRsp.DataBean.ProductsBean productsBean : dataBean.getProducts()) {
                productsBean.setIscheck(true);
            }
        }
        adpter.notifyDataSetChanged();
        summoney();
    }

    private void unallcheck() {
        // Each flag is inverted rather than cleared: a checked group or product becomes unchecked
        // and an unchecked one becomes checked.
        for (ShopcareRsp.DataBean dataBean : list) {
            dataBean.setIscheck(!dataBean.isIscheck());
            for (ShopcareRsp.DataBean.ProductsBean productsBean : dataBean.getProducts()) {
                productsBean.setIscheck(!productsBean.isIscheck());
            }
        }
        adpter.notifyDataSetChanged();
        // Shows a total of 0 even if the inversion left items checked, so both click paths call
        // `summoney` afterwards.
        sumprice.setText("总计：" + 0);
    }


}
