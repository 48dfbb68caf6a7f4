/*
 * Shows one product's detail page. initData reads the product id from the launching intent, and
 * getdata fetches the details to fill the text views, image banner, favourite icon, comment list,
 * coupon list and purchase-mode options. The chosen mode in SaleType and the quantity text in
 * tvnum drive the plus/minus buttons, the typed-quantity dialog and both cart requests, and each
 * of these reads pack sizes and stock from the cached dataBean. Favouriting and unfavouriting
 * reload the whole page through initData, and the isckick flag keeps taps from overlapping those
 * round trips. Coupon claims arrive as GETCOUPON events and are sent by receiveCoupon.
 */
package com.yc.yaocaicang.home;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liji.imagezoom.util.ImageZoom;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.stx.xhb.androidx.XBanner;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.adpter.GoodpjAdpter;
import com.yc.yaocaicang.home.rsp.DetailsRsp;
import com.yc.yaocaicang.mine.Adpter.CouponCenterAdpter;
import com.yc.yaocaicang.mine.ui.AllCommentActivity;
import com.yc.yaocaicang.shocar.FreightTemplateActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GooddetActivity extends BaseActivity {

    @BindView(R.id.tv_nametype)
    TextView tvNametype;
    @BindView(R.id.tv_ppname)
    TextView tvPpname;
    @BindView(R.id.tv_ppnametype)
    TextView tvPpnametype;
    @BindView(R.id.tv_ppwhname)
    TextView tvPpwhname;
    @BindView(R.id.tv_pzwhtype)
    TextView tvPzwhtype;
    @BindView(R.id.tv_ssggname)
    TextView tvSsggname;
    @BindView(R.id.tv_ssggtype)
    TextView tvSsggtype;
    @BindView(R.id.tv_spcdname)
    TextView tvspcdname;
    @BindView(R.id.tv_scqyname)
    TextView tvScqyname;
    @BindView(R.id.tv_scqytype)
    TextView tvScqytype;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_ljgm)
    TextView tvLjgm;
    /**
     * Holds the order quantity as plain digits. The plus/minus handlers parse it with
     * Integer.parseInt, and both cart requests send its text as the number field, so it must only
     * ever be set to an integer string.
     */
    @BindView(R.id.num)
    TextView tvnum;
    @BindView(R.id.iv_ad)
    XBanner ivAd;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_zzbz)
    TextView tvZxbz;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_shopcar)
    TextView tvShopcar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Shows the unit price for the current mode. After loading it holds the loose price, which is
     * replaced by the whole-case price when only whole cases are sold or when that mode is picked.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Shows the label of the current purchase mode. Tapping it opens alert() to pick another entry
     * from list.
     */
    @BindView(R.id.tvtype)
    TextView tvtype;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.llnum)
    LinearLayout llnum;
    @BindView(R.id.numjian)
    TextView numjian;
    @BindView(R.id.numjia)
    TextView numjia;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.line_four)
    View lineFour;

    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_zhpj)
    TextView tvZhpj;
    @BindView(R.id.allpl)
    TextView allpl;
    @BindView(R.id.gohome)
    TextView gohome;
    @BindView(R.id.goushopcar)
    TextView goushopcar;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.lin_one)
    LinearLayout linOne;
    @BindView(R.id.foot)
    RelativeLayout foot;
    @BindView(R.id.tv_typenum)
    TextView tvTypenum;
    TextView tvZysxtype;
    @BindView(R.id.tv_yh_price)
    TextView tvYhPrice;
    private GoodpjAdpter adpter;
    /**
     * getdata resets this on every load. It is sent as sale_type with cart requests and selects
     * the pack-size rules in the quantity handlers and the typed-quantity dialog.
     */
    private int SaleType = 1;//；1拆零2：整件  3：中包
    /**
     * Product id from the launching intent's id extra. It is sent as id to the details request, as
     * ProductID to both favourite requests, and as goodId to the comment screen.
     */
    private String id;
    /**
     * Filled from the details response and appended as accountid to the support page URL. It is
     * the empty string until the first load.
     */
    private String customer_service="";
    /**
     * Pharmacy id from the details response, passed in the JumpBean built by the gohome button.
     */
    private String pid="";
    /**
     * This blocks a second favourite toggle while one is in flight. It is cleared before
     * sc()/qxsc() is called and set true again when getdata() succeeds or the toggle fails.
     */
    private boolean isckick=true;
    /**
     * Purchase-mode labels offered by alert(). The list is rebuilt on every load, and its first
     * entry is the mode that getdata makes current.
     */
    private List<String> list = new ArrayList<>();
    private int index;
    /**
     * True when the details report a favorites_count of 1. It decides whether a tap on tvSc calls
     * qxsc or sc.
     */
    private boolean issc = false;
    /**
     * Last loaded product data. It stays null until getdata succeeds, and the quantity, cart,
     * support and mode handlers read pack sizes, stock, prices and ids from it.
     */
    private DetailsRsp.DataBean dataBean;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_gooddet);
        ButterKnife.bind(this);
    }


    @Override
    protected void addAction() {
        search(searchview, serrch);
    }


    /**
     * Loads the product details and redraws the page from them. It runs on first open and again
     * after each favourite change. Nothing is drawn when the response reports islogin, and a
     * failed request closes the activity.
     */
    private void getdata() {
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        RetrofitClient.getInstance().getApiService().details(map)
                .compose(resp_filter())
                .subscribe(bean -> {
                    if (!bean.islogin()) {
                        isckick=true;
                        dataBean=bean.getData();
                        // Both lists are cleared first because this runs again after each
                        // favourite toggle. Appending without clearing would duplicate coupons and
                        // purchase modes.
                        couponBeans.clear();
                        list.clear();
                        couponBeans.addAll(bean.getData().getCouponList());
                        tvYhPrice.setText("会员价："+bean.getData().getDiscountMoney());
                        name.setText(""+bean.getData().getTyNames());
                        tvName.setText(""+bean.getData().getCommonNames());
                        tvPpname.setText(""+bean.getData().getBrand());
                        tvSsggname.setText(""+bean.getData().getProductStandard());
                        // TextUtils.isEmpty covers both null and "", so either case shows the
                        // placeholder label instead of the text null.
                        if ((TextUtils.isEmpty(bean.getData().getGoodsAttribute())))
                            tvPpwhname.setText("无");
                        else
                            tvPpwhname.setText(""+bean.getData().getGoodsAttribute());
                        // A null executive standard falls back to a fixed default label. An empty
                        // string is shown as it is.
                        tvZxbz.setText((bean.getData().getExecutiveStandard() == null) ? "中国药典" : bean.getData().getExecutiveStandard());
                        tvspcdname.setText(""+bean.getData().getProducingArea());
                        tvScqyname.setText(""+bean.getData().getManufacturer());
                        tv_num.setText("近3个月销量："+bean.getData().getNinetyDay());
                        tvZhpj.setText(bean.getData().getScore());
                        customer_service=bean.getData().getCustomer_service();
                        pid=""+bean.getData().getPharmacyID();
                        tv_price.setText("" + bean.getData().getCaLingHanShuiPrice());
                        List thumbPic = bean.getData().getThumbPic();
                        ivAd.setBannerData(thumbPic);
                        // The filled icon is given the outline icon's intrinsic size, so the
                        // button keeps the same footprint in both states. setCompoundDrawables
                        // needs explicit bounds, while the else branch uses intrinsic ones.
                        int intrinsicWidth = getResources().getDrawable(R.mipmap.gdsc).getIntrinsicWidth();
                        int intrinsicHeight = getResources().getDrawable(R.mipmap.gdsc).getIntrinsicHeight();
                        if (bean.getData().getFavorites_count()==1) {
                            issc=true;
                            Drawable gdscp = getResources().getDrawable(R.mipmap.gdscp);
                            gdscp.setBounds(1, 1, intrinsicWidth, intrinsicHeight);
                            tvSc.setCompoundDrawables(null, gdscp, null, null);
                        } else {
                            issc=false;
                            tvSc.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.gdsc, 0, 0);
                        }

                        // A whole-case sales value of exactly 0.0 means loose units are sold. In
                        // that case loose comes first and becomes the mode, middle pack and whole
                        // case are added only when their sizes are nonzero, and the quantity
                        // starts at the minimum quantity. Example: Mediumpacking 0 and Jianzhuang
                        // 12 give the modes loose and whole case. Otherwise whole case is the only
                        // mode, the quantity starts at one case, and the price switches to the
                        // whole-case price.
                        if (bean.getData().getZhengjianSales()==0.0){
                            SaleType=1;
                            list.add("拆零");
                            if (bean.getData().getMediumpacking()!=0) {
                                list.add("中包");
                            }
                            if (bean.getData().getJianzhuang()!=0) {
                                list.add("整件");
                            }
                            tvnum.setText(""+bean.getData().getMinimumquantity());
                        }else {
                            SaleType=2;
                            list.add("整件");
                            tvnum.setText(""+bean.getData().getJianzhuang());
                            tv_price.setText("" + bean.getData().getZhengJianHanShuiPrice());
                        }

                        // Both branches add at least one label, so list.get(0) always exists and
                        // matches the SaleType just set.
                        tvtype.setText(list.get(0));

                        // Each banner slot loads its relative picture path with a fixed host
                        // prefixed. The lambda captures thumbPic, so it uses the list from this
                        // load.
                        ivAd.loadImage((banner, model, view, position) -> {
                            ImgUtil.imgWith(GooddetActivity.this, ((ImageView) view), "http://www.medstore.example" + thumbPic.get(position));
                        });

                        // The zoom viewer gets the same full URLs at the tapped position. The
                        // click listener is only set when there are pictures, so an empty or null
                        // list leaves the banner without one.
                        List<String> images = new ArrayList<>();
                        if (thumbPic != null && thumbPic.size() > 0) {
                            for (int i = 0; i < thumbPic.size(); i++) {
                                images.add("http://www.medstore.example" + thumbPic.get(i));
                            }
                            ivAd.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                    ImageZoom.show(GooddetActivity.this, position, images);
                                }
                            });
                        }


                        // A new layout manager and adapter are built on each load and given the
                        // comment list from the response.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        rv.setLayoutManager(linearLayoutManager);
                        adpter = new GoodpjAdpter(this);
                        rv.setAdapter(adpter);
                        adpter.setData(bean.getData().getCommentList());



                    }
                    hideProgress();
                }, throwable -> {
                    // On failure the page is closed, since the buttons depend on dataBean being
                    // loaded.
                    hideProgress();
                    finish();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }


    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // Users who are not logged in do not see the linOne section.
        if (!App.islogin){
            linOne.setVisibility(View.GONE);
        }
        getdata();
    }


    /**
     * Dispatches every bound button by view id. The buy, cart, quantity, support and mode branches
     * rely on dataBean from a completed getdata.
     */
    @OnClick({R.id.liner_th,R.id.allpl,R.id.back,R.id.foot,R.id.tv_ljgm,R.id.numjia,R.id.numjian,R.id.tv_shopcar,R.id.gohome,R.id.goushopcar,
            R.id.num,R.id.tv_sc,R.id.tv_kf,R.id.tvtype,R.id.ll_yhq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_ljgm:
                // The manufacturer user type may not buy. Users who are not logged in are handed
                // to GlobalData.goToMorePage with code 6 instead, and only then does goshopcar
                // run.
                if (TextUtils.equals(App.usertype, "manufacturer")) {
                    T.showShort("没有权限");
                    return;
                }
                if (!App.islogin) {
                    GlobalData.goToMorePage(this, new JumpBean(6, "", ""));
                    return;
                }
                goshopcar();
                break;

            case R.id.liner_th:
                showThDialog();
                break;
            case R.id.num:
                showdia();
                break;
            case R.id.numjia:

                // Adds one step of the current mode and undoes it if the result would exceed
                // stock. Example with Jianzhuang 10 and stock 25: 10 goes to 20, then 20 gives 30,
                // which is over 25, so the value stays at 20. Loose mode adds one only while below
                // stock. Middle-pack mode works like whole case but uses Mediumpacking.
                int num = Integer.parseInt(tvnum.getText() + "");
                if (SaleType == 2){
                    num = num + dataBean.getJianzhuang();
                    if (num > dataBean.getProductStock()) {
                        num = num - dataBean.getJianzhuang();
                    }
                    tvnum.setText("" + num);

                }else if (SaleType == 1){
                    if (num<dataBean.getProductStock())
                        num++;
                    tvnum.setText("" + num);
                }else {
                    num = num + dataBean.getMediumpacking();
                    if (num > dataBean.getProductStock()) {
                        num = num - dataBean.getMediumpacking();
                    }
                    tvnum.setText("" + num);
                }



                break;

            case R.id.gohome:
                // Passes pid from the last load, so before any load it is the empty string.
                GlobalData.goToMorePage(this, new JumpBean(3, null,""+pid));
                break;
            case R.id.goushopcar:
                if (!App.islogin) {
                    GlobalData.goToMorePage(this, new JumpBean(6, "", ""));
                    return;
                }
                goshopcars();

                break;
            case R.id.tv_shopcar:
                if (TextUtils.equals(App.usertype, "manufacturer")) {
                    T.showShort("没有权限");
                    return;
                }
                if (!App.islogin) {
                    GlobalData.goToMorePage(this, new JumpBean(6, "", ""));
                    return;
                }
                // Passes code 5 to GlobalData after the same user type and login checks as the buy
                // button.
                GlobalData.goToMorePage(this, new JumpBean(5, "", ""));

                break;
            case R.id.tv_sc:
                // Taps are ignored when not logged in. Otherwise issc picks removal or adding.
                if (!isckick)return;
                if (!App.islogin)return;
                if (issc){
                    isckick=false;
                    qxsc();
                }
                else {
                    isckick=false;
                    sc();
                }


                break;
            case R.id.numjian:
                // Subtracts one step but never goes below the mode's starting value: one case, the
                // minimum quantity, or one middle pack. Example with Jianzhuang 10: 30 goes to 20,
                // then to 10, and further taps leave it at 10.
                int num1 = Integer.parseInt(tvnum.getText() + "");
                if (SaleType == 2){
                    if (num1 != dataBean.getJianzhuang()) {
                        num1 = num1 - dataBean.getJianzhuang();
                        tvnum.setText("" + num1);
                    }
                }else if (SaleType == 1){
                    if (num1 != dataBean.getMinimumquantity()) {
                        num1--;
                        tvnum.setText("" + num1);
                    }
                }
                else {
                    if (num1 != dataBean.getMediumpacking()) {
                        num1 = num1 - dataBean.getMediumpacking();
                        tvnum.setText("" + num1);
                    }
                }

                break;
            case R.id.tvtype:
                    alert();
                break;
            case R.id.allpl:
                // Opens the full comment list for this product id.
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("goodId", id);
                startActivity(intent);

                break;
            case R.id.tv_kf:
                yycSp instance = yycSp.getInstance();
                intent = new Intent();
                // Builds the support page URL from the product id and the customer_service
                // account. User id, logo and company name are appended only when logged in.
                String url = "https://m.medstore.example/kefu?ParentID=" + dataBean.getProductID();
                url = url + "&accountid=" + customer_service;
                if (App.islogin){
                    url = url + "&id=" + instance.getUserid();
                    url = url + "&logo=" + instance.getLogo();
                    url = url + "&name=" + instance.getGsname();
                }
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_yhq:
                // Shows the coupons loaded by getdata in a bottom sheet. A fresh adapter is
                // created each time and kept in couponCenterAdpter. The sheet's own click listener
                // does nothing, so only cancelling or the close icon dismisses it.
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_choose_coupon, null, false);
                RecyclerView rv = view1.findViewById(R.id.rv);
                ImageView iv_close = view1.findViewById(R.id.iv_close);
                rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                rv.setAdapter(couponCenterAdpter = new CouponCenterAdpter(mContext));
                couponCenterAdpter.setData(couponBeans);
                final DialogPlus dialog = DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(view1))
                        .setGravity(Gravity.BOTTOM)
                        .setCancelable(true)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View v) {

                            }
                        })
                        .create();
                dialog.show();
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
    /**
     * Coupons for this product. getdata fills the list, the coupon sheet shows it, and getCoupon
     * appends to it.
     */
    private List<DetailsRsp.DataBean.CouponListBean> couponBeans = new ArrayList<>();
    /**
     * Created each time the coupon sheet is opened. getCoupon pushes its list into it.
     */
    CouponCenterAdpter couponCenterAdpter;


    /**
     * Requests the coupon center list with no parameters, appends the entries to couponBeans, and
     * pushes them into couponCenterAdpter. That adapter must already exist from an opened coupon
     * sheet.
     */
    private void getCoupon() {
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();

        RetrofitClient.getInstance().getApiService().couponCenter(map)
                .compose(resp_filter())
                .subscribe(bean -> {
                    couponBeans.addAll(bean.getData().getData());
                    couponCenterAdpter.setData(couponBeans);
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }


    /**
     * Opens a cancelable bottom sheet with the dialog_th_txt layout, which its close icon also
     * dismisses.
     */
    private void showThDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_th_txt, null, false);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(inflate))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {

                    }
                })
                .create();
        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Lets the user type a quantity and snaps it to the current mode before writing it to tvnum.
     * Whole-case and middle-pack amounts below one pack are raised to one pack. Larger amounts are
     * rounded to the nearest multiple, and one pack is taken back if rounding passed stock. Loose
     * amounts are clamped between the minimum quantity and stock.
     */
    private void showdia() {

        View v = LayoutInflater.from(this).inflate(R.layout.input_num, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(v)
                .create();

        TextView sure = v.findViewById(R.id.sure);
        TextView cancel = v.findViewById(R.id.cancel);
        EditText ddzt = v.findViewById(R.id.et_num);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = ddzt.getText().toString() + "";
                if (TextUtils.isEmpty(trim)) {
                    T.showShort("请输入数量");
                    return;
                }
                int tnum = Integer.parseInt(trim);
                // Example with Jianzhuang 10 and stock 18: 17 has remainder 7, which is at least
                // 5, so it becomes 20. That is over 18, so it drops to 10. An input of 14 becomes
                // 10, and 3 is raised to 10.
                if (SaleType == 2) {
                    if (tnum<dataBean.getJianzhuang()){
                        tnum = dataBean.getJianzhuang();
                    }else {
                        // Half the pack uses integer division, so for a pack of 5 the threshold is
                        // 2, and a remainder of 2 already rounds up.
                        if (tnum%dataBean.getJianzhuang()>=dataBean.getJianzhuang()/2){
                            tnum=tnum-tnum%dataBean.getJianzhuang()+dataBean.getJianzhuang();
                        }else {
                            tnum=tnum-tnum%dataBean.getJianzhuang();
                        }
                    }
                    if (tnum>dataBean.getProductStock()){
                        tnum=tnum- dataBean.getJianzhuang();
                    }

                } else if (SaleType == 1){
                    if (tnum<dataBean.getMinimumquantity())
                        tnum=dataBean.getMinimumquantity();
                      if (tnum>dataBean.getProductStock())
                          tnum=dataBean.getProductStock();

                }else {
                    if (tnum<dataBean.getMediumpacking()){
                    tnum = dataBean.getMediumpacking();
                    }else {
                        if (tnum%dataBean.getMediumpacking()>=dataBean.getMediumpacking()/2){
                            tnum=tnum-tnum%dataBean.getMediumpacking()+dataBean.getMediumpacking();
                        }else {
                            tnum=tnum-tnum%dataBean.getMediumpacking();
                        }
                    }

                    if (tnum>dataBean.getProductStock()){
                        tnum=tnum-dataBean.getMediumpacking();
                    }

                }

                tvnum.setText("" + tnum);
                dialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is sized after show() to 19/20 of the screen width, with the division done
        // first. For 1080 px this gives 1080/20 = 54, then 54*19 = 1026 px.
        dialog.getWindow().setLayout(UIUtils.getScreenWidth() / 20 * 19, ActionBar.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Buy-now path: adds the current quantity and mode to the cart with replace set to 1. When the
     * response lacks the login flag, it opens FreightTemplateActivity with the response data as
     * its id extra.
     */
    private void goshopcar() {
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        map.put("product_id", "" + dataBean.getProductID());
        map.put("number", "" + tvnum.getText());
        map.put("sale_type", "" + SaleType);
        map.put("replace", "1");

        RetrofitClient.getInstance().getApiService().caradd(map)
                .compose(resp_filter())
                .subscribe(bean -> {
                    if (!bean.islogin()) {
                        Intent intent=new Intent();
                        intent.setClass(this, FreightTemplateActivity.class);
                        intent.putExtra("id",bean.getData());
                        startActivity(intent);

                    }
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    /**
     * Plain add-to-cart: it sends the same fields as goshopcar but with replace 0, and only shows
     * a confirmation toast while staying on the page.
     */
    private void goshopcars() {
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        map.put("product_id", "" + dataBean.getProductID());
        map.put("number", "" + tvnum.getText());
        map.put("sale_type", "" + SaleType);
        map.put("replace", "0");

        RetrofitClient.getInstance().getApiService().caradd(map)
                .compose(resp_filter())
                .subscribe(bean -> {
                    if (!bean.islogin()) {
                        T.showShort("加入购物车成功");
                    }
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    //收藏
    private void sc() {
        // Adds the product to favourites. On success initData reloads the page, which redraws the
        // icon and re-enables the button. On a login-flag response or an error, the button is
        // re-enabled at once.
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        map.put("ProductID", id);

        RetrofitClient.getInstance().getApiService().favoriteAdd(map)
                .compose(resp_filter())
                .subscribe(bean -> {
                    if (!bean.islogin()) {
                        T.showShort("收藏成功");
                        initData();
                    } else {
                        isckick=true;
                    }
                    hideProgress();
                }, throwable -> {
                    isckick=true;
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    //取消收藏
    private void qxsc() {
        // Removes the product from favourites via favoriteDel with the same ProductID, following
        // the same reload and re-enable rules as sc().
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        map.put("ProductID", id);

        RetrofitClient.getInstance().getApiService().favoriteDel(map)
                .compose(resp_filter())
                .subscribe(bean -> {
                    if (!bean.islogin()) {
                        T.showShort("取消收藏成功");
                        initData();
                    } else {
                        isckick=true;
                    }
                    hideProgress();
                }, throwable -> {
                    isckick=true;
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }


    /**
     * Offers the labels in list and switches mode by the chosen text. Each choice resets the
     * quantity to that mode's starting value and sets its price, so a quantity from another mode
     * is never carried over.
     */
    private void alert() {
        String[] array = list.toArray(new String[list.size()]);
        new android.app.AlertDialog.Builder(this).setTitle("选择购买方式").setItems(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            tvtype.setText(array[which]);
                // Matching is on the label strings, so these must stay identical to the labels
                // added in getdata.
                switch (array[which]) {
                    case "拆零":
                        SaleType=1;
                        tv_price.setText("" + dataBean.getCaLingHanShuiPrice());
                        tvnum.setText(""+dataBean.getMinimumquantity());
                        break;
                    case "整件":
                        SaleType=2;
                        tvnum.setText(""+dataBean.getJianzhuang());
                        tv_price.setText("" + dataBean.getZhengJianHanShuiPrice());
                        break;
                    case "中包":
                        tvnum.setText(""+dataBean.getMediumpacking());

                        tv_price.setText("" + dataBean.getCaLingHanShuiPrice());
                        SaleType=3;
                        break;
                }
            }
        }).create().show();
    }

    /**
     * Only GETCOUPON is acted on. Its data is cast to int, so it must carry an Integer coupon id.
     */
    @Override
    public void getMsg(MsgEvent event) {
        switch (event.getMsg_id()) {
            case GETCOUPON:
                int id = (int) event.getData();
                receiveCoupon(id);
                break;
        }
    }

    /**
     * Claims the coupon with the given id and confirms with a toast. The coupon list shown on this
     * page is not reloaded afterwards.
     */
    private void receiveCoupon(int id) {
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");

        RetrofitClient.getInstance().getApiService().receiveCoupon(map)
                .compose(resp_filter())
                .subscribe(bean -> {
                    T.showShort("领取成功");
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

}
