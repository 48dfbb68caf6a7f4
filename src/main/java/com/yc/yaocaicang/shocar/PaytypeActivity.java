/*
 * Shows the payment screen for one order and sends the chosen payment method to the server.
 * addAction fills in the total, consignee, phone, address and freight from intent extras, and the
 * click handler keeps the paytype field in step with three checkboxes. The pay button sends either
 * the WeChat or the Alipay request. Each request posts the order code from the "id" extra, and the
 * data that comes back goes to the matching SDK. Bank transfer goes through a confirmation dialog
 * instead, and its button posts the order. Alipay runs on a worker thread and reports back through
 * mHandler, which opens the order list on success.
 */
package com.yc.yaocaicang.shocar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.login.rsp.PayResult;
import com.yc.yaocaicang.pay.WXPayUtils;
import com.yc.yaocaicang.pay.wxRsp;

import java.util.HashMap;
import java.util.Map;

/**
 * Relies on BaseActivity for showProgress, hideProgress, showToast and resp_filter, and overrides
 * its setLayout, initData and addAction hooks.
 */
public class PaytypeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tvsum)
    TextView tvsum;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.shopfoot)
    RelativeLayout shopfoot;
    @BindView(R.id.yf)
    TextView yf;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_adr)
    TextView tvAdr;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_zz)
    ImageView ivZz;
    @BindView(R.id.rl_addr)
    RelativeLayout rlAddr;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.checkwx)
    CheckBox checkwx;
    @BindView(R.id.checkzli)
    CheckBox checkzli;
    @BindView(R.id.checkzz)
    CheckBox checkzz;
    @BindView(R.id.zhuanz)
    RelativeLayout zhuanz;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    /**
     * Holds the selected method and starts as "wechat". The click handler only ever sets it to
     * "wechat", "alipay" or "bankTransfer", and the same string goes into the payType field of the
     * WeChat and Alipay requests.
     */
    private String paytype = "wechat";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_paytype);
        // Binding must come after setContentView, because ButterKnife looks up the @BindView ids
        // in the inflated layout; every bound field stays null until then.
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("选择支付方式");
        // The "yf" extra gates the whole block, so a caller that omits it leaves all these views
        // at their layout text even if the other extras are present.
        if (getIntent().hasExtra("yf")) {
            tvsum.setText(getIntent().getStringExtra("zjg"));
            name.setText(getIntent().getStringExtra("Consignee"));
            phone.setText(getIntent().getStringExtra("ConsigneePhone"));
            // Area and street address are joined before Html.fromHtml, so any markup in either
            // string is rendered rather than shown as text.
            tvAdr.setText(Html.fromHtml(getIntent().getStringExtra("AreaInfo") + getIntent().getStringExtra("ConsigneeAdress")));
            tvYf.setText(getIntent().getStringExtra("yf"));
        }
    }

    /**
     * Each selection case sets paytype and then forces exactly one of the three checkboxes on.
     * Tapping a box that is already checked therefore cannot leave all three cleared.
     */
    @OnClick({R.id.back, R.id.tv_js, R.id.checkwx, R.id.rl_wx, R.id.checkzli, R.id.rl_ali, R.id.checkzz, R.id.zhuanz, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kf:
                Intent intent=new Intent();
                yycSp Spinstance = yycSp.getInstance();
                // Builds the customer service page address by appending the stored user id, logo
                // and company name as query parameters, then opens it in WebActivity with a fixed
                // title.
                String url = "https://m.pharmacy-mall.example/kefu?&id=" + Spinstance.getUserid();
                String logo = url + "&logo=" + Spinstance.getLogo();
                String gsname = logo + "&name=" + Spinstance.getGsname();
                intent.putExtra("url",gsname );
                intent.putExtra("title","客服" );
                intent.setClass(PaytypeActivity.this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.checkwx:
                paytype = "wechat";
                checkzz.setChecked(false);
                checkzli.setChecked(false);
                checkwx.setChecked(true);
                break;
            case R.id.checkzli:
                paytype = "alipay";
                checkzz.setChecked(false);
                checkzli.setChecked(true);
                checkwx.setChecked(false);
                break;
            case R.id.checkzz:
                paytype = "bankTransfer";
                // For bank transfer the dialog appears at once, and the order is only posted when
                // the dialog's confirm button is pressed, not through tv_js.
                showDialog();
                checkzz.setChecked(true);
                checkzli.setChecked(false);
                checkwx.setChecked(false);
                break;
            case R.id.rl_ali:
                paytype = "alipay";
                checkzz.setChecked(false);
                checkzli.setChecked(true);
                checkwx.setChecked(false);
                break;
            case R.id.rl_wx:
                paytype = "wechat";
                checkwx.setChecked(true);
                checkzz.setChecked(false);
                checkzli.setChecked(false);
                checkwx.setChecked(true);
                break;
            // Only "alipay" and "wechat" start a request here; with "bankTransfer" selected the
            // pay button does nothing, because that path runs through the dialog.
            case R.id.tv_js:
                if (paytype=="alipay"){
                    payali();
                }else if (paytype=="wechat"){
                    paywx();
                }
                break;

            case R.id.zhuanz:
                paytype = "bankTransfer";
                checkzz.setChecked(true);
                checkzli.setChecked(false);
                checkwx.setChecked(false);
                showDialog();
                break;
        }
    }

    /**
     * 微信支付
     */
    private void paywx() {
        // Posts the order code, the selected method and the app channel to paywx. On success,
        // wchapay passes the returned fields to the WeChat SDK. Errors only hide the progress and
        // are logged, which leaves the screen open for another try.
        Map<String, String> body = new HashMap<>();
        Intent intent1 = getIntent();
        String id = intent1.getStringExtra("id");
        showProgress("加载中");
        body.put("OrderCode",id);//订单号
        body.put("payType",paytype);//支付类型
        body.put("payChannel", "app");//app支付

        RetrofitClient.getInstance()
                .getApiService()
                .paywx(body)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    wchapay(rsp.getData());//唤醒微信支付
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    /**
     * 支付宝支付
     */
    private void payali() {
        // Builds the same body as the WeChat request but sends it to pay. The returned data is an
        // order string that goes straight to the Alipay SDK.
        Map<String, String> body = new HashMap<>();
        Intent intent1 = getIntent();
        String id = intent1.getStringExtra("id");
        showProgress("加载中");
        body.put("OrderCode",id);//订单号
        body.put("payType",paytype);//支付类型
        body.put("payChannel", "app");//app支付

        RetrofitClient.getInstance()
                .getApiService()
                .pay(body)
                .compose(resp_filter())
                .subscribe(rsp -> {

                    // Progress is hidden as soon as the worker thread starts, not when Alipay
                    // finishes; the result arrives later through mHandler.
                    toalipay(rsp.getData());
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }


    /**
     * Copies the server's prepay fields into the builder, with the fixed package value
     * "Sign=WXPay". App id and timestamp are turned into strings by concatenation, and the
     * server-supplied sign is passed through unchanged.
     */
    private void wchapay(wxRsp.DataBean bean) {
        WXPayUtils.WXPayBuilder weChat_pay = new WXPayUtils.WXPayBuilder();
        weChat_pay.setAppId("" + bean.getAppid())
                .setPartnerId(bean.getPartnerid())
                .setPrepayId(bean.getPrepayid())
                .setPackageValue("Sign=WXPay")
                .setNonceStr(bean.getNoncestr())
                .setTimeStamp("" + bean.getTimestamp())
                .setSign(bean.getSign())
                .build()
                .toWXPayNotSign(this);
    }

    //支付宝支付
    private void toalipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 with true waits for the user to finish the Alipay flow, so it runs on this
                // thread instead of the main one. The result map is handed to mHandler so that UI
                // work happens back on the main thread.
                PayTask alipay = new PayTask(PaytypeActivity.this); //构造PayTask 对象
                Map<String, String> result = alipay.payV2(orderInfo, true); //调用支付接口，获取支付结果
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg); //将Map类型的支付结果通过handler发送出去
            }
        };
        Thread payThread = new Thread(payRunnable);//开启一个支付线程
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {//处理带返回参数的方法
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj); //返回的参数还是一个Map类型
                    String resultInfo = payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    // Three outcomes are possible. A status of "9000" shows success, opens the
                    // order list with pos 4 and closes this screen. "8000" only shows a pending
                    // toast and stays here. Any other status, including null, is reported as a
                    // failure.
                    if (TextUtils.equals(resultStatus, "9000")) {//9000 代表支付成功
                        showToast("支付成功");
                        Intent intent=new Intent();
                        intent.setClass(PaytypeActivity.this,OrderListActivity.class);
                        intent.putExtra("pos",4);
                        startActivity(intent);
                        finish();
                    } else {
                        // 8000 代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                        } else {
                            // 其他值视为支付失败
                            showToast("支付失败");
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    private void showDialog() {
        // Inflated with a null parent, so the root's own layout params are not applied; the width
        // is set on the window after show instead.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.high_opinion_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        Button btnHighOpion = (Button) dialogView.findViewById(R.id.btn_agree_high_opion);
        TextView kf = dialogView.findViewById(R.id.kf);
        TextView ddzt = dialogView.findViewById(R.id.ddzt);
        // The contact number comes from the stored info in yycSp and is shown in red through
        // Html.fromHtml, as is the online service hint.
        String s = "汇款成功后，请拨打电话<font color='#FF0000'>"+yycSp.getInstance().getinfo()+"</font>或<font color='#FF0000'>在线客服咨询</font>联系我们的客服告之已汇款";
        kf.setTextSize(12);
        kf.setText(Html.fromHtml(s));
        ddzt.setText(Html.fromHtml("您可通过<font color='#FF0000'>\"已买到的商品\"</font>查看订单支付状态"));
        ddzt.setTextSize(12);

        btnHighOpion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming posts the transfer before the dialog closes. If the dialog is closed
                // any other way, paytype stays "bankTransfer" and nothing is sent.
                payzz();
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window size must be set after show(). The width uses integer math: on a 1080 px
        // screen, 1080 / 20 * 19 = 54 * 19 = 1026 px.
        dialog.getWindow().setLayout(UIUtils.getScreenWidth() / 20 * 19, ViewGroup.LayoutParams.WRAP_CONTENT);  //宽度占屏幕19/20
    }


    /**
     * 转帐支付
     */
    private void payzz() {
        // Unlike the other two requests, payType is fixed to "bankTransfer" here instead of being
        // read from paytype.
        Map<String, String> body = new HashMap<>();
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        showProgress("加载中");
        body.put("OrderCode",id);//订单号
        body.put("payType","bankTransfer");//支付类型
        body.put("payChannel", "app");//app支付

        RetrofitClient.getInstance()
                .getApiService()
                .payzz(body)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // On success this opens the order list with pos 3 rather than the 4 used after
                    // Alipay, then closes this screen; failures are only logged.
                    Intent orderIntent=new Intent();
                                orderIntent.setClass(PaytypeActivity.this,OrderListActivity.class);
                                orderIntent.putExtra("pos",3);
                                startActivity(orderIntent);
                    finish();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }



}
