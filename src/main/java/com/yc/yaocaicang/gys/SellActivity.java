/*
 * Hosts the sales management screen: a ViewPager of six list pages tied to a tab bar, plus a back
 * button and a customer-service link. addAction fills the pager with four order-list pages built
 * from status codes and one page each for refunds and complaints, then opens the tab given by the
 * "pos" extra. The click handler either closes the screen or opens a web page for customer
 * service.
 */
package com.yc.yaocaicang.gys;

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
import com.yc.yaocaicang.mine.ui.KtxjeFragment;

import java.util.ArrayList;
import java.util.List;

public class SellActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.xTablayout)
    XTabLayout tab;
    /**
     * Tab labels; their order and count must match the fragments added in addAction, since both go
     * to the adapter and are paired by index.
     */
    private String[] titles = {"全部", "待审核","待发货", "已出货", "退货/退款", "投诉"};
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTabTitle = new ArrayList<>();
    ViewpageAdpter viewPageAdapter;
    KtxjeFragment ktxjefragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_sell2);
        ButterKnife.bind(this);

    }

    @Override
    protected void addAction() {
        tittle.setText("销售管理");


        for (int i = 0; i < titles.length; i++) {
            mTabTitle.add(titles[i]);
        }
        // Each status string goes into that page's arguments and is parsed as an int there, so it
        // must stay numeric.
        fragments.add(SellFragment.newInstance("0"));
        fragments.add(SellFragment.newInstance("1"));
        fragments.add(SellFragment.newInstance("4"));
        fragments.add(SellFragment.newInstance("8"));
        fragments.add(SalesreturnFragment.newInstance());
        fragments.add(ComplainFragment.newInstance());
        viewPageAdapter = new ViewpageAdpter(getSupportFragmentManager(), fragments, titles);
        vpView.setAdapter(viewPageAdapter);
        tab.setupWithViewPager(vpView);
        tab.setTabsFromPagerAdapter(viewPageAdapter);
        // A missing extra gives 0, the first tab; the value is used as a page index, so it must
        // stay below titles.length.
        int pos = getIntent().getIntExtra("pos", 0);
        vpView.setCurrentItem(pos);//显示传入位置的页面
        vpView.setCurrentItem(pos, true);
        vpView.setOffscreenPageLimit(titles.length);//所有页面保留在内存中
    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();

                yycSp sp = yycSp.getInstance();
                // The customer-service address carries the user id, logo and company name from
                // yycSp as query values, appended in that order, and is opened in WebActivity with
                // a fixed title.
                String url = "https://m.shop.example/kefu?&id=" + sp.getUserid();
                String url1 = url + "&logo=" + sp.getLogo();
                String url2 = url1 + "&name=" + sp.getGsname();
                intent.putExtra("url", "" + url2);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }
}
