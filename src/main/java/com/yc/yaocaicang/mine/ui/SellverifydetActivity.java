/*
 * Shows an order for review and sends the reviewer's decision. The order code from the launching
 * Intent drives two requests: one for the order details that fill the views and item list, and one
 * for the reject reasons, whose first name is preselected in shsbyy. Tapping shsbyy opens a dialog
 * that replaces that text with another reason from listbean. The pass and fail buttons then post
 * orderCheck with the code, the result word and whatever shsbyy shows, and close the screen on
 * success. The two loads and the check share one progress indicator.
 */
package com.yc.yaocaicang.mine.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.yc.yaocaicang.mine.Adpter.HtAdpter;
import com.yc.yaocaicang.mine.Adpter.OrderdetAdpter;
import com.yc.yaocaicang.mine.Rsp.ReasonsRsp;
import com.yc.yaocaicang.mine.Rsp.ShowContractRsp;
import com.yc.yaocaicang.shocar.Rsp.OrderdetailsRsp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellverifydetActivity extends BaseActivity {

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
    @BindView(R.id.ddzt)
    TextView ddzt;
    @BindView(R.id.fplx)
    TextView fplx;
    @BindView(R.id.bz)
    TextView bz;
    @BindView(R.id.shsb)
    TextView shsb;
    @BindView(R.id.shsbyy)
    TextView shsbyy;
    @BindView(R.id.shtg)
    TextView shtg;
    private OrderdetAdpter adpter;
    private HtAdpter htadpter;
    private OrderdetailsRsp.DataBean beadn;
    /**
     * Source of the contract line items that getprice sums; getprice requires it to be set.
     */
    private ShowContractRsp.DataBean dabean;
    /**
     * Starts empty and is replaced by the getReasons response; showdoa builds its dialog items
     * from it, so before that response the dialog has no items.
     */
    private List<ReasonsRsp.DataBean> listbean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_sellverifydet);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("订单审核");
        LinearLayoutManager managers = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(managers);
        adpter = new OrderdetAdpter(this);
        rv.setAdapter(adpter);
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initData() {
        String OrderCode = getIntent().getStringExtra("OrderCode");
        showProgress("加载中");
        Map<String, String> params = new HashMap();
        // The same map is later passed to getReasons unchanged, so both requests are keyed by the
        // order code alone; a missing extra is sent as the text "null".
        params.put("OrderCode", "" + OrderCode);
        RetrofitClient.getInstance().getApiService().orderdetails(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    String status = GlobalData.orderstatus(rsp.getData().getOrderStatus());
                    orderstatus.setText(status + "");
                    // As on the detail screen, the company name is read from the first detail
                    // item, so an empty details list makes get(0) throw.
                    sname.setText("" + rsp.getData().getDetails().get(0).getPharmacy().getCompanyName());
                    name.setText("" + rsp.getData().getConsignee());// 收货人
                    phone.setText(rsp.getData().getConsigneePhone());
                    // Unlike the detail screen, "&nbsp;" is not stripped here. Phone is set as
                    // plain text, and only the address goes through Html.fromHtml.
                    addr.setText(Html.fromHtml(rsp.getData().getAreaInfo() + rsp.getData().getConsigneeAdress()));
                    ddbh.setText("" + rsp.getData().getReceipt_taxpayernumber()); // 订单号
                    ddbh.setText("" + rsp.getData().getOrderCode());
                    cgs.setText("" + rsp.getData().getDetails().get(0).getPharmacy().getCompanyName());
                    ddzt.setText("" + status);
                    // The invoice text always has the label, title and taxpayer number, and gets
                    // the address/phone and bank lines only when they are non-empty.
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
                    // Goods total = InitialAmount + InitialFreight − Freight; for 200 + 15 − 15 it
                    // shows 合计：￥200.00(含运费：￥15).
                    double ProductPrice = Double.parseDouble(rsp.getData().getInitialAmount()) + Double.parseDouble(rsp.getData().getInitialFreight()) - Double.parseDouble(rsp.getData().getFreight());
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    tvHj.setText("合计：￥" + decimalFormat.format(ProductPrice) + "(含运费：￥" + rsp.getData().getFreight() + ")");// 合计金额
                    adpter.setData(rsp.getData().getDetails());
                    beadn = rsp.getData();
                    hideProgress();
                }, e -> {
                    // A failure here only hides the progress indicator and logs; no message is
                    // shown and the views keep their layout defaults.
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
        // Issued right after the details request without waiting for it, so the two responses can
        // arrive in either order; each callback hides the shared progress indicator.
        RetrofitClient.getInstance().getApiService().getReasons(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // The first reason becomes the default text of shsbyy, which chedd sends as
                    // the reason; an empty reasons list makes get(0) throw.
                    listbean = rsp.getData();
                    shsbyy.setText(""+listbean.get(0).getOpr_Name());
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
    }

    // 计算最终金额
    private double getprice() {
        // Sums quantity × unit price over the contract line items, parsing each price string; for
        // items 3 × "12.50" and 2 × "4" the result is 45.5. dabean must be set before calling, and
        // an empty item list returns 0.
        double price = 0;
        for (ShowContractRsp.DataBean.ContractInfoBean.OderProductNumsJonsBean bean : dabean.getContract_info().getOderProductNums_jons()) {
            double x = bean.getGoodsNums();
            double y = Double.parseDouble(bean.getPrice());
            price += x * y;
        }
        return price;
    }

    /**
     * Five ids share this handler; the binding passes the clicked view and the switch dispatches
     * on its id.
     */
    @OnClick({R.id.back, R.id.tv_kf, R.id.shsb, R.id.shsbyy, R.id.shtg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shsb:
                // The literal words "fail" and "pass" are sent as checkResult; both paths send the
                // reason currently shown in shsbyy.
                chedd("fail");
                break;
            case R.id.shtg:
                chedd("pass");
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp sp = yycSp.getInstance();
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
            case R.id.shsbyy:
                // Choosing a reason in the dialog only changes the shown text; nothing is sent
                // until pass or fail is tapped.
                showdoa();
                break;
        }
    }

    // 审核
    private void chedd(String s) {
        // Reads the order code again from the Intent. The reasons text sent with checkResult is
        // either the preselected first reason, a reason picked in the dialog, or the layout's
        // default text if the reasons request failed.
        String OrderCode = getIntent().getStringExtra("OrderCode");
        showProgress("加载中");
        Map<String, String> params = new HashMap();
        params.put("OrderCode", "" + OrderCode);
        params.put("checkResult", "" + s);
        params.put("reasons", "" + shsbyy.getText());
        RetrofitClient.getInstance().getApiService().orderCheck(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // On success the screen closes; on failure it stays open with only a log
                    // entry, so the reviewer can tap again.
                    finish();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
    }

    // 拒单原因
    private void showdoa() {
        // Dialog entries are the reason names in listbean order, so the tapped index which maps
        // straight back into names; with two reasons loaded, tapping the second sets shsbyy to the
        // second name.
        List<String> names = new ArrayList<>();
        for (ReasonsRsp.DataBean bean:listbean){
            names.add(bean.getOpr_Name());
        }
        final String[] items = names.toArray(new String[0]);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shsbyy.setText(names.get(which));
                    }
                });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();

    }
}
