/*
 * Shows the details of a complaint about an order, using only values passed as intent extras, with
 * no network request of its own. addAction fills the order code, time, cause, names and price. It
 * also loads the thumbnail and, when that extra is present, an evidence picture, by putting the
 * server host in front of their relative paths. The click handler offers back, a customer-service
 * web page, and a jump to SellorderdetActivity carrying the same OrderCode.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;

public class TousudetActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.cardno)
    TextView cardno;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.thly)
    TextView thly;
    @BindView(R.id.sp_img)
    ImageView spImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.linone)
    RelativeLayout linone;
    @BindView(R.id.lineone)
    View lineone;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ckdd)
    TextView ckdd;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_tousudet);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("投诉订单详情");
        Intent intent = getIntent();
        cardno.setText("订单编号："+intent.getStringExtra("OrderCode"));
        // Concatenating with "" turns a missing extra into the text "null" instead of passing null
        // to setText.
        time.setText(""+intent.getStringExtra("AddTime"));
        thly.setText(""+intent.getStringExtra("ComplaintCause"));
        thly.setText(""+intent.getStringExtra("ComplaintCause"));
        name.setText(""+intent.getStringExtra("PharmacyTitle"));
        tvname.setText(""+intent.getStringExtra("TyNames"));
        // The currency sign is put in front of whatever price text arrived.
        price.setText("￥"+intent.getStringExtra("cur_price"));
        ImgUtil.imgWithrand10(this, spImg, "http://www.shop.example" + intent.getStringExtra("ThumbPic"));
        // Decided by whether the extra exists, not by its value, so an extra holding null still
        // makes the image visible.
        if (intent.hasExtra("EvidencePic")) {
            img.setVisibility(View.VISIBLE);
            ImgUtil.imgWithrand10(this, img, "http://www.shop.example" + intent.getStringExtra("EvidencePic"));
        }else {
            img.setVisibility(View.GONE);
        }
    }

    /**
     * Empty, because all data arrives through the intent in addAction.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.tv_kf, R.id.ckdd})
    public void onViewClicked(View view) {
        // One Intent is shared by both navigation branches; back ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                yycSp yycsp = yycSp.getInstance();
                String url ="https://m.shop.example/kefu?&id="+yycsp.getUserid();
                url = url + "&logo=" + yycsp.getLogo();
                url = url +"&name="+yycsp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.ckdd:
                String code = getIntent().getStringExtra("OrderCode");
                intent.setClass(this, SellorderdetActivity.class);
                // Forwards the code this screen received; a missing extra becomes the text "null".
                intent.putExtra("OrderCode",""+code);
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}
