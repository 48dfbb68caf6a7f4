/*
 * Runs the order confirmation step for cart items whose ids arrive as a comma-separated "id"
 * extra. getyf loads the default address, then getwl fetches delivery options per pharmacy for
 * that address. setyfcheck and summey pick default options and compute the payable total, the
 * delivery cost and the log_ids list from the shared fields list, sumprice, sumyf, yhPrice and
 * checkedBean. Invoice, address and delivery choices made on other screens arrive in getMsg as
 * EventBus messages, and coupon picks arrive through onItemIdClick. js then posts the whole
 * selection as a JSON PlaceRqp and opens the order list on success.
 */
package com.yc.yaocaicang.shocar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.connom.IsEnpty;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.UseCouponAdpter;
import com.yc.yaocaicang.mine.Rsp.AddressListRsp;
import com.yc.yaocaicang.mine.Rsp.FPListRsp;
import com.yc.yaocaicang.mine.ui.AddresslistActivity;
import com.yc.yaocaicang.mine.ui.FplistActivity;
import com.yc.yaocaicang.shocar.Rsp.PlaceRqp;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;
import com.yc.yaocaicang.shocar.adpter.FreighRsp;
import com.yc.yaocaicang.shocar.adpter.YfAdpter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FreightTemplateActivity extends BaseActivity implements SampleListViewClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_adr)
    TextView tvAdr;
    @BindView(R.id.rl_addr)
    RelativeLayout rlAddr;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.redd)
    RecyclerView redd;
    @BindView(R.id.rb_fp)
    ImageView rbFp;
    @BindView(R.id.lay_addfp)
    LinearLayout layAddfp;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.shopfoot)
    RelativeLayout shopfoot;
    @BindView(R.id.mrzd)
    CheckBox mrzd;
    @BindView(R.id.fp_type)
    TextView fpType;
    @BindView(R.id.fp_name)
    TextView fpName;
    @BindView(R.id.fp_num)
    TextView fpNum;
    @BindView(R.id.rl_fp)
    RelativeLayout rlFp;
    @BindView(R.id.tvsum)
    TextView tvsum;
    @BindView(R.id.yf)
    TextView yf;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.et_remark)
    EditText etRemark;
    private String remark;
    /**
     * Created with this activity as its click listener; it shows one row per pharmacy, each with
     * its delivery options.
     */
    private YfAdpter adpter;
    /**
     * Sum of the first-piece freight of every checked delivery option; summey resets and rebuilds
     * it on each call.
     */
    private double sumyf ;
    /**
     * Goods total parsed from the server's TotalMoney, and yhPrice below from DiscountMoney.
     * yhPrice is only displayed, never subtracted.
     */
    private double sumprice;
    private double yhPrice;
    /**
     * One entry per pharmacy from getwl; it stays null until that first response, and summey
     * returns early while it is null.
     */
    private List<FreighRsp.DataBean.ListBean> list;
    /**
     * Rebuilt by summey with one entry per pharmacy and sent unchanged as log_ids when the order
     * is placed.
     */
    private List<PlaceRqp.LogIdsBean> logIdsBeans = new ArrayList<>();
    private List<PlaceRqp.Coupon> coupons = new ArrayList<>();


    /**
     * Invoices returned by getfp; the default-invoice checkbox uses the first one when ticked.
     */
    List<FPListRsp.DataBean> fplist = new ArrayList<>();
    Intent intent = new Intent();

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_freight_template);
        ButterKnife.bind(this);

    }


    @Override
    protected void addAction() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        redd.setLayoutManager(linearLayoutManager);
        adpter = new YfAdpter(this, this);
        redd.setAdapter(adpter);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void initData() {
        // Registering here lets getMsg receive the address, invoice and delivery choice events.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The two requests run independently. If mrzd is ticked before getfp answers, fplist is
        // still empty and the add-invoice prompt is shown instead.
        getyf();
        getfp();
        // Ticking shows the invoice row and fills it from the first invoice. Unticking hides it
        // and sets InvoiceID to 0, which js sends as "no invoice".
        mrzd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rlFp.setVisibility(View.VISIBLE);
                    if (fplist.size() == 0) {
                        rbFp.setVisibility(View.VISIBLE);
                        layAddfp.setVisibility(View.VISIBLE);
                    } else {
                        InvoiceID = fplist.get(0).getInvoiceID();
                        ftype = fplist.get(0).getReceipttype();
                        fName = fplist.get(0).getBillTitle();
                        fNum = fplist.get(0).getReceipt_taxpayernumber();
                        // Receipttype 1 gets the ordinary VAT label; any other value gets the
                        // special VAT label.
                        if (ftype == 1) {
                            fpType.setText("普通增值税发票");
                        } else {
                            fpType.setText("增值税专票");
                        }

                        fpName.setText("抬头:" + fName);

                        fpNum.setText("税号:" + fNum);
                    }
                } else {
                    rlFp.setVisibility(View.GONE);
                    InvoiceID = 0;
                }
            }
        });
    }

    /**
     * Address id sent with the order; it is set by getyf and by the ADDRRE event.
     */
    private int addrid;

    /**
     * Asks only for the default address (default=1). With no address, the user is sent to
     * AddresslistActivity with type "1". A picked address then comes back through the ADDRRE case
     * in getMsg.
     */
    private void getyf() {
        String intentid = getIntent().getStringExtra("id");

        Map<String, String> params = new HashMap<>();
        params.put("default", "1");

        RetrofitClient.getInstance().getApiService().addressList(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    if (rsp.getData().size() == 0) {
                        T.showShort("请先选择收货地址");
                        Intent intent = new Intent();
                        intent.setClass(FreightTemplateActivity.this, AddresslistActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        return;
                    }
                    name.setText(rsp.getData().get(0).getConsignee() + "");
                    addrid = rsp.getData().get(0).getUa_id();
                    phone.setText(rsp.getData().get(0).getConsigneePhone() + "");
                    // When the city has a parent region, its name goes first; otherwise the text
                    // is city + area + street address.
                    if (!IsEnpty.IsEnpty(rsp.getData().get(0).getCity().getParent())) {
                        addrid = rsp.getData().get(0).getUa_id();
                        tvAdr.setText(rsp.getData().get(0).getCity().getParent().getClassName() + rsp.getData().get(0).getCity().getClassName() + rsp.getData().get(0).getArea().getClassName() + rsp.getData().get(0).getConsigneeAdress());
                    } else {
                        tvAdr.setText(rsp.getData().get(0).getCity().getClassName() + rsp.getData().get(0).getArea().getClassName() + rsp.getData().get(0).getConsigneeAdress());
                    }

                    // getwl is asynchronous, so this summey call usually finds list still null or
                    // holding the previous response. getwl recomputes the total once its own data
                    // arrives.
                    getwl(rsp.getData().get(0).getUa_id() + "");
                    summey();
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });


    }

    private void getfp() {

        Map<String, String> params = new HashMap<>();
        params.put("default", "1");
        RetrofitClient.getInstance().getApiService().invoiceList(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // Replaced wholesale on each response. It is only read when the checkbox
                    // changes, so a later response does not refresh an invoice already shown.
                    fplist = rsp.getData();
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    /**
     * Sends the raw comma-separated cart id string plus the address id. The reply carries
     * per-pharmacy delivery options, coupons and the order totals.
     */
    private void getwl(String id) {
        String intentid = getIntent().getStringExtra("id");
        showProgress("加载中");
        Map<String, String> params = new HashMap<>();
        params.put("id", intentid);
        params.put("address_id", id);
        RetrofitClient.getInstance().getApiService().getFreightTemplate(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    Log.i("sssss", "getshaocar: " + rsp);
                    list = rsp.getData().getList();
                    adpter.setData(list);
                    sumprice = Double.parseDouble(rsp.getData().getTotalMoney());
                    yhPrice = Double.parseDouble(rsp.getData().getDiscountMoney());
                    // The previous coupon list is emptied before CouponBeans is pointed at the new
                    // one.
                    if (CouponBeans != null && CouponBeans.size() > 0) {
                        CouponBeans.clear();
                    }
                    // A blank coupon is put at index 0 as the "no coupon" choice; onItemIdClick
                    // treats position 0 that way. Only the first pharmacy's coupons are offered.
                    FreighRsp.DataBean.ListBean.CouponListBean couponListBean1 = new FreighRsp.DataBean.ListBean.CouponListBean();

                    CouponBeans = list.get(0).getCouponList();
                    CouponBeans.add(0, couponListBean1);
                    setyfcheck();

                    summey();

                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    /**
     * Marks the first delivery option of every pharmacy as checked, so a fresh freight response
     * always starts from the first option, then recomputes the totals.
     */
    private void setyfcheck() {
        for (FreighRsp.DataBean.ListBean listBean : list) {
            listBean.getLogistics_list().get(0).setIscheck(true);
        }
        summey();
    }

    /**
     * Example: sumprice 100, checked freights "8" and "5.5" give sumyf 13.5 and a total of 113.5.
     * Each value is rounded half-up to two places. A chosen coupon worth 10 then brings the total
     * to 103.5.
     */
    private void summey() {
        // freight data not loaded yet
        if (list == null) {
            return;
        }
        logIdsBeans.clear();
        sumyf=0;
        for (FreighRsp.DataBean.ListBean listBean : list) {
            PlaceRqp.LogIdsBean logIdsBean = new PlaceRqp.LogIdsBean();
            logIdsBean.setPharmacyID(listBean.getPharmacyID());
            // If a pharmacy had several checked options, each one would add its freight but only
            // the last would set log_id. FREIGHTCHECK leaves exactly one checked.
            for (FreighRsp.DataBean.ListBean.LogisticsListBean logisticsListBean : listBean.getLogistics_list()) {
                if (logisticsListBean.isIscheck()) {
                    sumyf += Double.parseDouble(logisticsListBean.getFrist_freight());
                    logIdsBean.setLog_id(logisticsListBean.getLog_id());
                }
            }
            // A pharmacy with no checked option still gets an entry, carrying only its pharmacy
            // id.
            logIdsBeans.add(logIdsBean);
        }
        BigDecimal sum = new BigDecimal(sumprice + sumyf);
        BigDecimal yf = new BigDecimal(sumyf);
        BigDecimal yhje = new BigDecimal(yhPrice);
        double sumdouble = sum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double yfdouble = yf.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double yhjedouble = yhje.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The coupon discount is taken off after rounding, so it applies to the displayed total.
        if (checkedBean != null) {
            sumdouble += -checkedBean.getDiscount_amount();
        }
        tvsum.setText(sumdouble + "");

        // The member discount is shown next to the delivery cost but is not subtracted from tvsum.
        tvYf.setText ( yfdouble+"     会员折扣："+ yhjedouble);
    }

    @OnClick({R.id.back, R.id.tv_js, R.id.rl_addr, R.id.ll_nofp, R.id.rl_fp, R.id.ll_yhq})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the invoice list in pick mode ("1"); the choice returns as an FPRE event.
            case R.id.rl_fp:
                intent.setClass(this, FplistActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            // Choosing "no invoice" shows the add-invoice prompt again and clears InvoiceID so js
            // sends 0.
            case R.id.ll_nofp:
                rbFp.setVisibility(View.VISIBLE);
                layAddfp.setVisibility(View.VISIBLE);
                InvoiceID = 0;
                break;
            case R.id.rl_addr:
                intent.setClass(this, AddresslistActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            // The remark is only overwritten when the field is non-empty, so clearing the field
            // keeps the remark captured on an earlier tap.
            case R.id.tv_js:
                if (!TextUtils.isEmpty(etRemark.getText().toString())) {
                    remark = etRemark.getText().toString();
                }
                js();
                break;
            // Each tap builds a fresh dialog and adapter over the shared CouponBeans, so selection
            // flags set earlier stay visible. Row clicks go to onItemIdClick.
            case R.id.ll_yhq:
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choose_coupon, null, false);
                RecyclerView rv = inflate.findViewById(R.id.rv);
                ImageView ivClose = inflate.findViewById(R.id.iv_close);
                LinearLayoutManager centerLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rv.setLayoutManager(centerLayoutManager);
                couponCenterAdpter = new UseCouponAdpter(mContext, this);

                rv.setAdapter(couponCenterAdpter);
                couponCenterAdpter.setData(CouponBeans);
                couponDialog = DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(inflate))
                        .setGravity(Gravity.BOTTOM)
                        .setCancelable(true)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                            }
                        }).create();
                couponDialog.show();
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        couponDialog.dismiss();
                    }
                });
                break;
            // Builds a customer-service page address from the user id, logo and company name
            // stored in yycSp, then opens it in WebActivity titled 客服.
            case R.id.tv_kf :
                yycSp instance = yycSp.getInstance();
                String url = "https://m.pharmacy-shop.example/kefu?" + "&id=" + instance.getUserid();
                url = url + "&logo=" + instance.getLogo();
                url = url + "&name=" + instance.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * An InvoiceID of 0 means no invoice is attached to the order.
     */
    private int ftype, InvoiceID;
    private String fName, fNum;
    DialogPlus couponDialog = null;

    /**
     * Each part of the "id" extra must be a plain integer. "12,15" gives [12, 15], while "12, 15"
     * fails in Integer.parseInt because of the space.
     */
    private void js() {
        String idstring = getIntent().getStringExtra("id");
        List<String> id = new ArrayList(Arrays.asList(idstring.split(",")));
        List<Integer> aList = new ArrayList<>();

        for (String i : id) {
            aList.add(Integer.parseInt(i));
        }
        PlaceRqp placeRqp = new PlaceRqp();
        placeRqp.setCart_ids(aList);
        placeRqp.setAddress_id(addrid);

        placeRqp.setInvoiceID(InvoiceID);
        placeRqp.setLog_ids(logIdsBeans);
        placeRqp.setRemark(remark);
        // need_bill is always sent as 1, whether or not an invoice id is set.
        placeRqp.setNeed_bill(1);
        // A coupon is attached only for a picked entry with a non-zero id. It is tied to the first
        // pharmacy, matching where CouponBeans came from.
        if (checkedBean != null && checkedBean.getId() != 0) {
            PlaceRqp.Coupon coupon = new PlaceRqp.Coupon();
            coupon.setId(checkedBean.getId());
            coupon.setPharmacyID(list.get(0).getPharmacyID());
            List<PlaceRqp.Coupon> coupons = new ArrayList<>();
            coupons.add(coupon);
            placeRqp.setCoupon(coupons);
        }
        Gson gson = new Gson();
        String send = gson.toJson(placeRqp);
        // OkHttp 3 form of RequestBody.create: the media type comes first, then the JSON string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), send);

        RetrofitClient.getInstance().getApiService().placeOrder(body)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // Code 1 means the order was placed. The order list opens, REFRSHSHOPCAR tells
                    // the cart screen to reload, and this screen closes. Other codes show the
                    // server message.
                    if (rsp.getCode() == 1) {
                        T.showShort("提交成功");
                        Intent intent = new Intent();
                        intent.setClass(FreightTemplateActivity.this, OrderListActivity.class);

                        startActivity(intent);
                        EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.REFRSHSHOPCAR));
                        finish();
                    } else {
                        T.showShort(rsp.getMessage() + "");
                    }
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });

    }

    //优惠券
    UseCouponAdpter couponCenterAdpter;
    /**
     * Coupons of the first pharmacy, with the blank "no coupon" entry always at index 0 after
     * getwl.
     */
    private List<FreighRsp.DataBean.ListBean.CouponListBean> CouponBeans = new ArrayList<>();
    /**
     * Currently picked coupon; it stays null until the user picks one, and summey subtracts its
     * discount_amount.
     */
    private FreighRsp.DataBean.ListBean.CouponListBean checkedBean = null;

    /**
     * Only taps on R.id.linear count. The previous pick is unchecked, the tapped entry becomes
     * checkedBean, the labels and total are updated, and the dialog closes. Position 0 shows "-0元"
     * and hides the discount line.
     */
    @Override
    public void onItemIdClick(int v, int position) {
        if (v == R.id.linear) {
            if (checkedBean != null) {
                checkedBean.setChecked(false);
            }
            CouponBeans.get(position).setChecked(true);
            checkedBean = CouponBeans.get(position);
            couponCenterAdpter.notifyDataSetChanged();
            if (position == 0) {
                tvYhje.setVisibility(View.GONE);
                tvChecked.setText("不使用优惠券 -0元");

            } else {
                tvYhje.setVisibility(View.VISIBLE);
                tvYhje.setText("优惠金额：" + checkedBean.getDiscount_amount());
                tvChecked.setText(checkedBean.getTitle() + "  -" + checkedBean.getDiscount_amount() + "元");
            }
            summey();
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
            }
        }
    }

    /**
     * Each case casts msgEvent's data to the type its sender posts; a different payload for the
     * same id would fail the cast.
     */
    @Override
    public void getMsg(MsgEvent msgEvent) {
        super.getMsg(msgEvent);
        switch (msgEvent.getMsg_id()) {
            // For example, parentpos 1 and childpos 2 uncheck every option of the second pharmacy
            // and check its third, keeping one choice per pharmacy before the total is recomputed.
            case FREIGHTCHECK:
                ShopcarMsg data = (ShopcarMsg) msgEvent.getData();
                int parentpos = data.getParentpos();
                int childpos = data.getChildpos();
                for (FreighRsp.DataBean.ListBean.LogisticsListBean logisticsListBean : list.get(parentpos).getLogistics_list()) {
                    logisticsListBean.setIscheck(false);
                }
                list.get(parentpos).getLogistics_list().get(childpos).setIscheck(true);
                summey();
                adpter.notifyDataSetChanged();
                break;

            // Shows the new address the same way getyf does, then reloads freight for it. That
            // resets every pharmacy to its first delivery option and rebuilds CouponBeans.
            case ADDRRE:
                AddressListRsp.DataBean data1 = (AddressListRsp.DataBean) msgEvent.getData();
                name.setText(data1.getConsignee() + "");
                addrid = data1.getUa_id();
                phone.setText(data1.getConsigneePhone() + "");
                if (!IsEnpty.IsEnpty(data1.getCity().getParent())) {
                    addrid = data1.getUa_id();
                    tvAdr.setText(data1.getCity().getParent().getClassName() + data1.getCity().getClassName() + data1.getArea().getClassName() + data1.getConsigneeAdress());
                } else {
                    tvAdr.setText(data1.getCity().getClassName()  + data1.getArea().getClassName() +data1.getConsigneeAdress());
                }

                getwl(data1.getUa_id() + "");
                break;
            // A picked invoice replaces InvoiceID and hides the add-invoice prompt. The labels
            // follow the same receipttype rule as the checkbox path.
            case FPRE:
                FPListRsp.DataBean fp = (FPListRsp.DataBean) msgEvent.getData();

                InvoiceID = fp.getInvoiceID();
                layAddfp.setVisibility(View.GONE);
                rbFp.setVisibility(View.GONE);
                ftype = fp.getReceipttype();
                fName = fp.getBillTitle();
                fNum = fp.getReceipt_taxpayernumber();
                if (ftype == 1) {
                    fpType.setText("普通增值税发票");
                } else {
                    fpType.setText("增值税专票");
                }

                fpName.setText("抬头:" + fName);

                fpNum.setText("税号:" + fNum);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here as well as in setLayout, so the fields hold the current layout's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so no events reach this screen after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
