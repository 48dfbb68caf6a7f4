/*
 * Shows one order's details, fetched by the order code passed in the Intent extra "OrderCode".
 * initData fills the status, consignee, invoice text and totals from the response, gives the line
 * items to OrderdetAdpter and keeps the response in beadn. The contract, product-qualification and
 * seller-qualification buttons read beadn, so they do nothing until a load has succeeded. The
 * customer-service button opens a web page built from stored user data.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.yc.yaocaicang.mine.Adpter.OrderdetAdpter;
import com.yc.yaocaicang.shocar.Rsp.OrderdetailsRsp;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderdetActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.ddzt)
    TextView ddzt;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.ddbh)
    TextView ddbh;
    @BindView(R.id.gys)
    TextView gys;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.fplx)
    TextView fplx;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.linetwo)
    View linetwo;
    @BindView(R.id.lineone)
    View lineone;
    @BindView(R.id.dzsyb)
    TextView dzsyb;
    @BindView(R.id.linone)
    RelativeLayout linone;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.sname)
    TextView sname;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.bz)
    TextView bz;
    @BindView(R.id.tv_sumprice)
    TextView tvSumprice;
    /**
     * Last successful order response. It stays null before the load finishes or if the load fails,
     * and the click handlers check for that.
     */
    private OrderdetailsRsp.DataBean beadn;
    private OrderdetAdpter adpter;
    @BindView(R.id.cpsyb)
    TextView cpsyb;
    @BindView(R.id.orderstatus)
    TextView orderstatus;
    @BindView(R.id.ckht)
    TextView ckht;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_orderdet);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("订单详情");
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);

        adpter = new OrderdetAdpter(this);
        rv.setAdapter(adpter);
    }

    @Override
    protected void initData() {
        // If the extra is missing, id is null and the concatenation below sends the text "null" as
        // the order code.
        String id = getIntent().getStringExtra("OrderCode");
        showProgress("加载中");
        Map<String, String> param = new HashMap<>();
        param.put("OrderCode", "" + id);
        RetrofitClient.getInstance().getApiService().orderdetails(param)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // The numeric status is turned into display text by GlobalData and shown in
                    // both orderstatus and ddzt.
                    String orstatus = GlobalData.orderstatus(rsp.getData().getOrderStatus());
                    orderstatus.setText("" + orstatus);
                    name.setText("" + rsp.getData().getConsignee());
                    tvTime.setText(rsp.getData().getOrder_time());
                    // "&nbsp;" is stripped before the HTML parse, and the area info is placed in
                    // front of the address.
                    Spanned html = Html.fromHtml(rsp.getData().getConsigneePhone().replace("&nbsp;", ""));
                    phone.setText(html);
                    Spanned html1 = Html.fromHtml(rsp.getData().getAreaInfo() + rsp.getData().getConsigneeAdress().replace("&nbsp;", ""));
                    addr.setText(html1);
                    ddbh.setText("" + rsp.getData().getReceipt_taxpayernumber());
                    ddbh.setText("" + rsp.getData().getOrderCode());
                    // The supplier name is read from the first line item, so an order with no
                    // details fails here at get(0).
                    gys.setText("" + rsp.getData().getDetails().get(0).getPharmacy().getCompanyName());
                    ddzt.setText("" + orstatus);
                    bz.setText(rsp.getData().getRemark());
                    // Invoice text always carries the type label, title and taxpayer number. The
                    // address/phone and bank lines are added only when non-empty.
                    String ts = GlobalData.receipttype(rsp.getData().getReceipttype()) + "\n发票抬头：" + rsp.getData().getBillTitle() + "\n纳税人识别号：" + rsp.getData().getReceipt_taxpayernumber();
                    if (!TextUtils.isEmpty(rsp.getData().getReceipt_addresstel())) {
                        ts = ts + "\n地址、电话：" + rsp.getData().getReceipt_addresstel();
                    }

                    if (!TextUtils.isEmpty(rsp.getData().getReceipt_banknumber())) {
                        ts = ts + "\n开户行及账号：" + rsp.getData().getReceipt_banknumber();
                    }

                    fplx.setText(ts);
                    tvSumprice.setText("￥" + rsp.getData().getZJE());
                    type.setText(GlobalData.orderstatus(rsp.getData().getOrderStatus()));
                    sname.setText("" + rsp.getData().getDetails().get(0).getPharmacy().getCompanyName());
                    // Contract amount is initialAmount plus initialFreight minus freight. For
                    // example, "100.00", "10" and "8" give 102.0, formatted below as "102.00". A
                    // value that is not numeric makes parseDouble throw.
                    Double htprice = Double.parseDouble(rsp.getData().getInitialAmount()) + Double.parseDouble(rsp.getData().getInitialFreight()) - Double.parseDouble(rsp.getData().getFreight());
                    DecimalFormat df = new DecimalFormat("0.00");
                    Double youpp = Double.parseDouble(rsp.getData().getDiscount_amount());
                    String youhui = "";
                    // The discount prefix appears only when positive, and it prints the raw
                    // double. For example, "5" shows as "优惠：￥5.0" while the total uses two
                    // decimals.
                    if (youpp > 0)
                        youhui = "优惠：￥" + youpp + "    ";
                    tvHj.setText(youhui + "合计：￥" + df.format(htprice) + "(含运费：￥" + rsp.getData().getFreight() + ")");
                    adpter.setData(rsp.getData().getDetails());
                    // beadn is stored only after all views are filled, which enables the buttons
                    // that depend on it.
                    this.beadn = rsp.getData();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });

    }


    @OnClick({R.id.back, R.id.tv_kf, R.id.ckht, R.id.cpsyb, R.id.dzsyb})
    public void onViewClicked(View view) {
        // One Intent is shared by every case; the back case ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ckht:
                if (beadn == null) {
                    break;
                }
                intent.setClass(this, PactActivity.class);
                intent.putExtra("code", "" + beadn.getOrderCode());
                startActivity(intent);
                break;
            case R.id.cpsyb:
                if (beadn == null) {
                    break;
                }
                // Product qualifications get a comma-joined list of every line item's product id
                // with type 2. The seller case below sends the first item's pharmacy id with type
                // 1.
                String id = getproid();
                intent.setClass(this, SellerQualificationsActivity.class);
                intent.putExtra("code", id);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.dzsyb:
                if (beadn == null) {
                    break;
                }
                intent.setClass(this, SellerQualificationsActivity.class);
                intent.putExtra("code", "" + beadn.getDetails().get(0).getPharmacyID());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

            case R.id.tv_kf:
                yycSp instance = yycSp.getInstance();
                String url = "https://m.pharmacy-mall.example/kefu?&id=" + instance.getUserid();
                String url2 = url + "&logo=" + instance.getLogo();
                String url3 = url2 + "&name=" + instance.getGsname();
                intent.putExtra("url", url3);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Joins each detail's ProductID in list order with commas. For example, ids 12, 34 and 56 give
     * "12,34,56", and an empty detail list gives "". The emptiness check keeps a leading comma off
     * the first id.
     */
    private String getproid() {
        String s = "";
        for (OrderdetailsRsp.DataBean.DetailsBean dbean : beadn.getDetails()) {
            if (TextUtils.isEmpty(s)) {
                s = "" + dbean.getProductID();

            } else {
                s = s + "," + dbean.getProductID();

            }
        }
        return s;
    }
}
