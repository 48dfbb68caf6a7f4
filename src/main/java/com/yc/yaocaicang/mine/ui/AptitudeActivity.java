/*
 * Shows company qualification information in two tabs. addAction chooses the first tab from the
 * "type" extra: GhsjbxxFragment for "pharmacy" and "manufacturer", CgsqyjbxxFragment for "user".
 * It always adds zzglFragment last, then gives the fragments and titles to ViewpageAdpter and
 * links XTabLayout to the pager. initData requests the aptitude data and stores it in list.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.ViewpageAdpter;
import com.yc.yaocaicang.mine.Rsp.AptRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AptitudeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    /**
     * Titles pair with fragments by index: titles[0] labels the type-specific fragment and
     * titles[1] labels zzglFragment.
     */
    private String[] titles = {"企业基本信息", "企业资质信息"};
    private List<Fragment> fragments = new ArrayList<>();
    ViewpageAdpter viewPageAdapter;
    zzglFragment zzglfragment;
    GhsjbxxFragment ghsjbxx;
    CgsqyjbxxFragment jbxxfragment;
    private List<AptRsp.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_aptitude);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        // The "type" extra must be present, because switching on a null String throws
        // NullPointerException.
        String type = getIntent().getStringExtra("type");
        tittle.setText("企业资质管理");
        // All three fragments are created on each call, although at most two are added to the
        // pager.
        zzglfragment = new zzglFragment();
        jbxxfragment = new CgsqyjbxxFragment();
        ghsjbxx = new GhsjbxxFragment();
        // A type value that matches no case adds nothing here, leaving zzglFragment as the only
        // page.
        switch (type) {
            case "pharmacy":
                fragments.add(ghsjbxx);
                break;
            case "user":
                fragments.add(jbxxfragment);
                break;
            case "manufacturer":
                fragments.add(ghsjbxx);
                break;
        }

        fragments.add(zzglfragment);
        viewPageAdapter = new ViewpageAdpter(getSupportFragmentManager(), fragments, titles);
        vpView.setAdapter(viewPageAdapter);
        xTablayout.setupWithViewPager(vpView);
        // Builds the tabs from the adapter's page titles, i.e. the titles array.
        xTablayout.setTabsFromPagerAdapter(viewPageAdapter);
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> params = new HashMap<>();
        RetrofitClient.getInstance().getApiService()
                .aptitude(params)
                .compose(resp_filter())
                .subscribe(datamodule -> {
                    // Replaces the list wholesale on each success; on failure the previous
                    // contents stay.
                    list = datamodule.getData();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the shared customer-service web page with the user id, logo and company name
            // from yycSp.
            case R.id.tv_kf:
                yycSp sp = yycSp.getInstance();
                 intent = new Intent();
                String uri = "https://m.shop.example/kefu?&id=" + sp.getUserid();
                uri = uri + "&logo=" + sp.getLogo();
                intent.putExtra("url", uri + "&name=" + sp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }
}
