/*
 * Shows one order's details. The order code passed in the launching Intent is sent to the
 * order-details endpoint, and the response fills the status, consignee, invoice and total views.
 * The same response supplies the item list and the log list to two RecyclerView adapters.
 * addAction creates both adapters and initData's success callback writes into them, so addAction
 * must have run before a response arrives. The back button closes the screen and the
 * customer-service button opens a WebActivity.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.LogAdpter;
import com.yc.yaocaicang.mine.Adpter.OrderdetAdpter;
import com.yc.yaocaicang.shocar.Rsp.OrderdetailsRsp;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class SellorderdetActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.orderstatus)
    TextView orderstatus;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.sname)
    TextView sname;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.linone)
    RelativeLayout linone;
    @BindView(R.id.lineone)
    View lineone;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.linetwo)
    View linetwo;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_sumprice)
    TextView tvSumprice;
    @BindView(R.id.cgs)
    TextView cgs;
    @BindView(R.id.ddbh)
    TextView ddbh;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.ddzt)
    TextView ddzt;
    @BindView(R.id.fplx)
    TextView fplx;
    @BindView(R.id.bz)
    TextView bz;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    private OrderdetAdpter adpter;
    private LogAdpter logadpter;
    private OrderdetailsRsp.DataBean beadn;

    /**
     * ButterKnife.bind has to follow setContentView, because it looks up every bound view in the
     * inflated layout, and binding throws if a required view cannot be found.
     */
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_sellorderdet);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("订单详情");
        // Both lists are vertical and not reversed; rv shows the order's items and rv2, set up
        // just below, shows its log entries.
        LinearLayoutManager managers = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(managers);
        adpter = new OrderdetAdpter(this);
        rv.setAdapter(adpter);
        // 日志
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv2.setLayoutManager(manager);
        logadpter = new LogAdpter(this);
        rv2.setAdapter(logadpter);

    }

    @Override
    protected void initData() {
        String OrderCode = getIntent().getStringExtra("OrderCode");
        showProgress("加载中");
        Map<String, String> params = new HashMap();
        // The empty-string concatenation means a missing extra is sent as the text "null" rather
        // than as a null map value.
        params.put("OrderCode", "" + OrderCode);
        RetrofitClient.getInstance().getApiService().orderdetails(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // The status label is computed once and reused for both the header and the
                    // order-status row.
                    String status = GlobalData.orderstatus(rsp.getData().getOrderStatus());
                    orderstatus.setText(status + "");
                    name.setText("" + rsp.getData().getConsignee());
                    tvTime.setText(rsp.getData().getOrder_time());
                    // "&nbsp;" is stripped before Html.fromHtml, so the entity never renders as a
                    // space. Any other markup in the phone or address is still interpreted.
                    phone.setText(Html.fromHtml(rsp.getData().getConsigneePhone().replace("&nbsp;", "")));
                    addr.setText(Html.fromHtml(rsp.getData().getAreaInfo() + rsp.getData().getConsigneeAdress().replace("&nbsp;", "")));
                    ddbh.setText("" + rsp.getData().getReceipt_taxpayernumber()); // 订单号
                    ddbh.setText("" + rsp.getData().getOrderCode());
                    // The buyer's company name comes from the pharmacy of the first detail item,
                    // so the details list must hold at least one element; an empty list makes
                    // get(0) throw inside the callback.
                    cgs.setText("" + rsp.getData().getDetails().get(0).getPharmacy().getCompanyName());
                    ddzt.setText("" + status);
                    // The invoice text always holds the receipt-type label, title and taxpayer
                    // number, and the address/phone and bank lines are appended only when
                    // non-empty. With an empty bank number and a non-empty address, the text ends
                    // at the 地址、电话 line.
                    String kp = GlobalData.receipttype(rsp.getData().getReceipttype()) +
                            "\n发票抬头：" + rsp.getData().getBillTitle() +
                            "\n纳税人识别号：" + rsp.getData().getReceipt_taxpayernumber();
                    if (!TextUtils.isEmpty(rsp.getData().getReceipt_addresstel())) {
                        kp += "\n地址、电话：" + rsp.getData().getReceipt_addresstel();
                    }
                    if (!TextUtils.isEmpty(rsp.getData().getReceipt_banknumber())) {
                        kp += "\n开户行及账号：" + rsp.getData().getReceipt_banknumber();
                    }
                    fplx.setText(kp);
                    tvSumprice.setText("￥" + rsp.getData().getZJE());// 合计金额
                    type.setText(GlobalData.orderstatus(rsp.getData().getOrderStatus()));// 订单状态
                    sname.setText("" + rsp.getData().getDetails().get(0).getPharmacy().getCompanyName());// 采购商
                    // Goods total = InitialAmount + InitialFreight − Freight, all parsed from
                    // strings, so each must be a decimal number; for example 100 + 10 − 8 gives
                    // 102.0.
                    double ProductPrice = Double.parseDouble(rsp.getData().getInitialAmount()) + Double.parseDouble(rsp.getData().getInitialFreight()) - Double.parseDouble(rsp.getData().getFreight());
                    // "0.00" always prints two decimals, so 102.0 with freight "8" shows as
                    // 合计：￥102.00(含运费：￥8); the freight part is the raw string and is not
                    // reformatted.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    tvHj.setText("合计：￥" + decimalFormat.format(ProductPrice) + "(含运费：￥" + rsp.getData().getFreight() + ")");// 合计金额
                    adpter.setData(rsp.getData().getDetails());
                    logadpter.setData(rsp.getData().getLog());
                    beadn = rsp.getData();
                    // The progress indicator is hidden only after every view and both adapters
                    // have been updated.
                    hideProgress();
                }, e -> {
                    // On failure the progress indicator is hidden, the error is logged and a short
                    // toast is shown; the views keep whatever the layout defined.
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();

                });
    }

    /**
     * Both ids are wired to this method by the binding class, which passes the clicked view so the
     * switch can tell them apart.
     */
    @OnClick({R.id.back,R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp sp = yycSp.getInstance();
                // The customer-service page address carries the user id, logo and company name
                // read from yycSp.getInstance() as query parameters; WebActivity receives it with
                // a title through the "url" and "title" extras.
                String url = "https://m.pharma-market.example/kefu?&id="+sp.getUserid();
                url = url + "&logo=" + sp.getLogo();
                url = url + "&name=" + sp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
