/*
 * Shows three pages in a swipeable pager with a linked tab strip, building the three page
 * fragments once in addAction. The title at each index of titles labels the fragment added at the
 * same position, so both orders must stay in step. The back button closes the screen, and the
 * customer-service entry opens WebActivity with a URL built from yycSp values.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.ViewpageAdpter;

import java.util.ArrayList;
import java.util.List;

public class JiesuanActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.xTablayout)
            XTabLayout tab;
    @BindView(R.id.vp_view)
            ViewPager vpView;

    /**
     * Index i labels fragments.get(i): the account page, the statement page, then the
     * withdrawable-amount page.
     */
    private String[] titles = {"账号设置", "收支明细", "可提现金额"};
    private List<Fragment> fragments = new ArrayList<>();
    ViewpageAdpter viewPageAdapter;
    ZhszFragment zhszfragment;
    SzmxFragment szmxfragment;
    KtxjeFragment ktxjefragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_jiesuan);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("结算管理");
        ktxjefragment = new KtxjeFragment();
        szmxfragment = new SzmxFragment();
        zhszfragment = new ZhszFragment();
        // The add order must match titles, so that each tab shows the right label for its page.
        fragments.add(zhszfragment);
        fragments.add(szmxfragment);
        fragments.add(ktxjefragment);
        // The fragment list and titles are passed together, and their positions pair up.
        viewPageAdapter = new ViewpageAdpter(getSupportFragmentManager(), fragments, titles);
        vpView.setAdapter(viewPageAdapter);
        // Links tab selection to pager swipes in both directions.
        tab.setupWithViewPager(vpView);
        tab.setTabsFromPagerAdapter(viewPageAdapter);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back,R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // back falls through into default, so any other clicked id also closes the screen.
            default:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                // The fully qualified type name is needed because the local variable yycSp is in
                // scope in its own initializer.
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.pharmacy-shop.example/kefu?" + "&id=" + yycSp.getUserid();
                url = url + "&logo=" + yycSp.getLogo();
                url = url + "&name=" + yycSp.getGsname();
                intent.putExtra("url",url);
                intent.putExtra("title","客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }
}
