/*
 * Shows an ad banner and a set of entry views, most of which open a titled web page in
 * WebActivity. setLayout inflates the layout and binds the fields, so it must run before addAction
 * and initData, which both use those fields. initData fetches the ad list, loads the banner images
 * and installs a click handler. That handler opens either a product detail screen or a web page,
 * depending on the ad's site URL. onViewClicked maps each clicked view id to a title and URL; the
 * back view closes the screen.
 */
package com.yc.yaocaicang.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.XBanner;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.rsp.Adrsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_ad)
    XBanner ivAd;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.hlwyy)
    LinearLayout hlwyy;
    @BindView(R.id.ycck)
    LinearLayout ycck;
    @BindView(R.id.zhzs)
    LinearLayout zhzs;
    @BindView(R.id.qwkf)
    LinearLayout qwkf;
    @BindView(R.id.yhhr)
    LinearLayout yhhr;
    @BindView(R.id.yysj)
    LinearLayout yysj;
    @BindView(R.id.szyx)
    LinearLayout szyx;
    @BindView(R.id.dzb2b)
    LinearLayout dzb2b;
    @BindView(R.id.ysyd)
    LinearLayout ysyd;
    @BindView(R.id.ydxd)
    LinearLayout ydxd;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.llall)
    LinearLayout llall;
    /**
     * Replaced by the response list in initData. The banner click handler indexes it by page
     * position, which matches the image list because both are built in the same order.
     */
    private List<Adrsp.DataBean> adlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        // Hooks up the search field and its search icon; search is inherited, and ButterKnife.bind
        // in setLayout must already have filled both fields.
        search(searchview,serrch);
    }

    @Override
    protected void initData() {
        // The progress indicator is hidden on both the success path and the error path.
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("username","11");
        RetrofitClient.getInstance().getApiService().loginad(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // Image URLs, built in the same order as adlist, so page i of the banner shows
                    // the image of ad i.
                    List<String> list = new ArrayList<>();
                    adlist = rsp.getData();
                    for (Adrsp.DataBean datum : adlist) {
                        // The ad's image path is appended to a fixed host prefix, so getImgUrl is
                        // expected to be a path beginning with "/".
                        list.add("http://www.herbstore.example" + datum.getImgUrl());
                    }
                    ivAd.setBannerData(list);
                    // Glide loads the URL at the page's position into the page view; this assumes
                    // the banner supplies an ImageView for each page.
                    ivAd.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            Glide.with(MoreActivity.this)
                                    .load(list.get(position))
                                    .into((ImageView) view);
                        }
                    });
                    ivAd.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            Intent intent = new Intent();
                            // Example: "a/product/123" splits to [a, product, 123]. The
                            // second-to-last part is "product", so detail id "123" is opened. A
                            // URL ending in "/product/" splits to [.., x, product] because
                            // trailing empty strings are dropped, so it goes to the web branch.
                            String[] split = adlist.get(position).getSiteUrl().split("/");
                            // The length check keeps the index length - 2 from going below zero; a
                            // URL with no "/" is opened as a web page.
                            if (split.length > 1 && TextUtils.equals(split[split.length - 2], "product")) {
                                intent.putExtra("id", split[split.length - 1]);
                                intent.putExtra("title", adlist.get(position).getSiteName());
                                intent.setClass(MoreActivity.this, GooddetActivity.class);
                                startActivity(intent);
                            } else {
                                intent.putExtra("url", adlist.get(position).getSiteUrl());
                                intent.putExtra("title", adlist.get(position).getSiteName());
                                intent.setClass(MoreActivity.this, WebActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    hideProgress();
                }, e -> {
                    hideProgress();
                    // On failure the banner stays empty and the error message is only logged.
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @OnClick({R.id.ycck,R.id.hlwyy, R.id.ydxd, R.id.yhhr, R.id.ysyd, R.id.zhzs, R.id.yysj, R.id.tv_bz, R.id.qwkf, R.id.szyx, R.id.back,R.id.dzb2b})
    public void onViewClicked(View view) {
        // The target class is set once before the switch, so each case only needs to add its own
        // title and url extras.
        Intent intent = new Intent();
        intent.setClass(MoreActivity.this, WebActivity.class);
        switch (view.getId()) {
            case R.id.hlwyy:
                intent.putExtra("title", "互联网医院");
                intent.putExtra("url", "http://yiyuan.herbstore.example/m/");
                startActivity(intent);
                break;
            case R.id.ycck:
                intent.putExtra("title", "药材出口");
                intent.putExtra("url", "http://guoji.herbstore.example/");
                startActivity(intent);
                break;
            case R.id.zhzs:
                intent.putExtra("title", "智慧诊所");
                intent.putExtra("url", "http://zhensuo.herbstore.example");
                startActivity(intent);
                break;
            case R.id.qwkf:
                intent.putExtra("title", "全网客服");
                intent.putExtra("url", "http://kefu.herbstore.example/");
                startActivity(intent);
                break;
            case R.id.yhhr:
                intent.putExtra("title", "云合伙人");
                intent.putExtra("url", "http://m.herbstore.example/cloud_data");
                startActivity(intent);
                break;
            case R.id.yysj:
                intent.putExtra("title", "医药数据");
                intent.putExtra("url", "http://shuju.herbstore.example/m/");
                startActivity(intent);
                break;
            case R.id.szyx:
                intent.putExtra("title", "数字营销");
                intent.putExtra("url", "https://www.digitalcloud.example/");
                startActivity(intent);
                break;
            case R.id.dzb2b:
                intent.putExtra("title", "定制B2B");
                intent.putExtra("url", "http://b2b.herbstore.example/m/");
                startActivity(intent);
                break;
            case R.id.ysyd:
                intent.putExtra("title", "云上药店'");
                intent.putExtra("url", "http://yaodian.herbstore.example");
                startActivity(intent);
                break;
            case R.id.ydxd:
                intent.putExtra("title", "移动下单");
                intent.putExtra("url", "http://xiadan.herbstore.example/m/");
                startActivity(intent);
                break;
            // Clicking tv_bz opens nothing.
            case R.id.tv_bz:
                break;
            case R.id.tv_kf:
                // The support URL carries the stored user id, logo and gsname values from yycSp as
                // query parameters, concatenated as plain strings.
                yycSp spp = yycSp.getInstance();

                String url = "https://m.herbstore.example/kefu?&id=" + spp.getUserid();
                url += "&logo=" + spp.getLogo();
                url += "&name=" + spp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(MoreActivity.this, WebActivity.class);
                MoreActivity.this.startActivity(intent);
                break;
            // Back closes this activity and does not start the prepared intent.
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
