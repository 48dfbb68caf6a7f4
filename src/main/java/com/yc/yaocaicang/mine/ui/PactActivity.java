/*
 * Shows the contract for one order. initData requests it using the order code from the "code"
 * extra and stores the response data in dabean. setdata then fills in the title, the three
 * parties' names, representatives and signing dates, the price summary and the HTML body, and the
 * product rows go to the adapter. getprice works out the goods subtotal again from those rows, so
 * dabean must be set before setdata runs. If loading fails, a toast appears and the views stay
 * empty.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.jsbridge.BridgeWebView;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.HtAdpter;
import com.yc.yaocaicang.mine.Rsp.ShowContractRsp;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * name：查看合同
 */

public class PactActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.yytitle)
    TextView yytitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jf1)
    TextView jf1;
    @BindView(R.id.sqdb)
    TextView sqdb;
    @BindView(R.id.qyrq)
    TextView qyrq;
    @BindView(R.id.yf1)
    TextView yf1;
    @BindView(R.id.yfsqdb)
    TextView yfsqdb;
    @BindView(R.id.yfqyrq)
    TextView yfqyrq;
    @BindView(R.id.bf1)
    TextView bf1;
    @BindView(R.id.bfsqdb)
    TextView bfsqdb;
    @BindView(R.id.bfqysj)
    TextView bfqysj;
    @BindView(R.id.jf)
    TextView jf;
    @BindView(R.id.yf)
    TextView yf;
    @BindView(R.id.bf)
    TextView bf;
    @BindView(R.id.webview)
    BridgeWebView webview;
    private HtAdpter adpter;
    /**
     * Contract data from the last successful load. It is null until then and is read only by
     * setdata and getprice.
     */
    private ShowContractRsp.DataBean dabean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_pact);

        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("查看合同");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        adpter = new HtAdpter(this);

        rv.setAdapter(adpter);
    }

    @Override
    protected void initData() {
        // If the extra is missing, the concatenation below sends the text "null" as OrderCode.
        String stringExtra = getIntent().getStringExtra("code");
        showProgress("加载中");

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("OrderCode", "" + stringExtra);

        RetrofitClient.getInstance().getApiService().showContract(stringMap)
                .compose(resp_filter())
                .subscribe(homeRsp -> {
                    // dabean is assigned before setdata because setdata and getprice read only
                    // this field.
                    dabean = homeRsp.getData();
                    setdata();
                    adpter.setData(homeRsp.getData().getContract_info().getOderProductNums_jons());
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                    Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    private void setdata() {
        yytitle.setText("" + dabean.getContract_content().getContract_title());
        jf.setText(dabean.getA().getName());
        yf.setText(dabean.getB().getName());
        bf.setText(dabean.getC().getName());
        time.setText("甲方于" + dabean.getA().getDate() + "在丙方平台向乙方购买以下产品");
        DecimalFormat df = new DecimalFormat("0.00");
        // Only the goods subtotal is formatted to two decimals; freight and ZJE are shown exactly
        // as received. Example: a subtotal of 47.5 prints as 47.50.
        price.setText("产品总价：" + df.format(getprice()) + "元，运费" + dabean.getContract_info().getFreight() + "元，总计：" + dabean.getContract_info().getZJE());
        // The contract body is rendered as HTML text with no base URL, so relative links in it
        // have nothing to resolve against.
        webview.loadDataWithBaseURL(null, dabean.getContract_content().getContract_text(), "text/html", "UTF-8", null);
        jf1.setText("甲方：" + dabean.getA().getName());
        sqdb.setText("授权代表：" + dabean.getA().getDeputy());
        qyrq.setText("签约时间：" + dabean.getA().getDate());
        yf1.setText("乙方：" + dabean.getB().getName());
        yfsqdb.setText("授权代表：" + dabean.getB().getDeputy());
        yfqyrq.setText("签约时间：" + dabean.getB().getDate());
        bf1.setText("丙方：" + dabean.getC().getName());
        bfsqdb.setText("授权代表：" + dabean.getC().getDeputy());
        bfqysj.setText("签约时间：" + dabean.getC().getDate());


    }

    /**
     * Adds up quantity times unit price for every product row, reading each price from its string
     * form. Example: rows of 3 × "12.5" and 1 × "10" give 37.5 + 10 = 47.5, and an empty list
     * gives 0.0. Double.parseDouble throws on a null or non-numeric price.
     */
    private double getprice() {
        double prise = 0.00;
        List<ShowContractRsp.DataBean.ContractInfoBean.OderProductNumsJonsBean> oderProductNums_jons = dabean.getContract_info().getOderProductNums_jons();
        for (int i = 0; i < oderProductNums_jons.size(); i++) {
            double goodsNums = oderProductNums_jons.get(i).getGoodsNums();
            double v = Double.parseDouble(oderProductNums_jons.get(i).getPrice());
            prise += goodsNums * v;
        }

        return prise;

    }


    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                //客服

                Intent intent1 = new Intent();
                // Builds the same customer-service URL as the other screens from the yycSp id,
                // logo and name, then opens it in WebActivity.
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.shop.example/kefu?&id="+yycSp.getUserid();
                url += "&logo=" + yycSp.getLogo();
                url += "&name=" + yycSp.getGsname();
                intent1.putExtra("url", url);
                intent1.putExtra("title", "客服");
                intent1.setClass(this, WebActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
