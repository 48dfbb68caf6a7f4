/*
 * Shows one complaint record passed in through the launching Intent's extras and lets the user go
 * on from it. addAction fills the text views from those extras and loads an evidence image. The
 * click handler either closes the screen, opens an order detail screen chosen by a "type" extra,
 * or opens a customer-service web page built from the stored user's id, logo and company name.
 * addAction writes to fields that are only bound once setLayout has called ButterKnife.bind.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;

public class CgstousdetActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.linone)
    View linone;
    @BindView(R.id.tsbh)
    TextView tsbh;
    @BindView(R.id.tssj)
    TextView tssj;
    @BindView(R.id.ddbh)
    TextView ddbh;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.pthf)
    TextView pthf;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.tsly)
    TextView tsly;
    @BindView(R.id.tshf)
    TextView tshf;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ckdd)
    TextView ckdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_cgstousdet);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addAction() {
        tittle.setText("投诉详情");
        Intent intent = getIntent();
        // Prefixing "" turns a missing extra into the text "null" rather than handing null to
        // setText.
        tsbh.setText("" + intent.getStringExtra("OCID"));
        tssj.setText("" + intent.getStringExtra("AddTime"));
        ddbh.setText("" + intent.getStringExtra("OrderCode"));
        name.setText("" + intent.getStringExtra("PharmacyTitle"));
        pthf.setText("" + intent.getStringExtra("ComplaintOpinion"));
        // IsStatus defaults to 0 when it is absent; the value goes to GlobalData.isstatus and
        // nothing returned is used here.
        int isstatus = intent.getIntExtra("IsStatus", 0);
        GlobalData.isstatus(isstatus);
        // Cause and reply are parsed as HTML, so any markup in them shows as formatting, not as
        // raw tags.
        tsly.setText(Html.fromHtml(intent.getStringExtra("ComplaintCause")));
        tshf.setText(Html.fromHtml(intent.getStringExtra("ComplaintReply")));
        if (intent.hasExtra("ComplaintReply")) {
            iv.setVisibility(View.VISIBLE);
            ImgUtil.imgWith(this, iv, "http://www.medstore.example" + intent.getStringExtra("EvidencePic"));
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.ckdd, R.id.tv_kf})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ckdd:
                // type defaults to 1, so a caller that sends no type lands on OrderdetActivity,
                // and any other value opens SellorderdetActivity. Both branches forward the same
                // OrderCode extra.
                int type = getIntent().getIntExtra("type", 1);
                if (type == 1) {
                    String OrderCode = getIntent().getStringExtra("OrderCode");
                    intent.setClass(this, OrderdetActivity.class);
                    intent.putExtra("OrderCode", "" + OrderCode);
                    startActivity(intent);
                } else {
                    String OrderCode = getIntent().getStringExtra("OrderCode");
                    intent.setClass(this, SellorderdetActivity.class);
                    intent.putExtra("OrderCode", "" + OrderCode);
                    startActivity(intent);
                }

                break;
            case R.id.tv_kf:
                // The page URL is built by appending query values, e.g. user id 7, logo L and name
                // N give ".../kefu?&id=7&logo=L&name=N". WebActivity reads it from the "url" extra
                // and its heading from "title".
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.medstore.example/kefu?&id=";
                String url1 = url + yycSp.getUserid();
                String url2 = url1 + "&logo=" + yycSp.getLogo();
                intent.putExtra("url", url2+ "&name="+yycSp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }
}
