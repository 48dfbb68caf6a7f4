/*
 * Presents purchase-order management as six tabs: all, pending review, pending payment, pending
 * transfer, pending shipment and pending receipt. Each tab is a ProcurementFragment created with a
 * status code string. addAction fills the pager and tabs that setLayout binds, so setLayout must
 * run first. The back button closes the screen, and the customer-service button opens WebActivity
 * on a chat page built from the stored user details.
 */
package com.yc.yaocaicang.cgs.ac;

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
import com.yc.yaocaicang.cgs.fra.ProcurementFragment;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.ViewpageAdpter;
import com.yc.yaocaicang.mine.ui.KtxjeFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.xTablayout)
    XTabLayout tab;
    @BindView(R.id.back)
    ImageView back;

    /**
     * The trailing comma adds no element, so there are six titles, matched one-to-one by position
     * with the six fragments added in addAction.
     */
    private String[] titles = {"全部","待审核","待付款","待转账","待发货","待收货",};
    ViewpageAdpter viewPageAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mTabTitle = new ArrayList<>();
    KtxjeFragment ktxjefragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("采购管理");
        for (int i = 0; i < titles.length; i++) {
            mTabTitle.add(titles[i]);
        }
        // The status codes do not follow tab order: the third tab (pending payment) gets "3" and
        // the fourth (pending transfer) gets "2". The order of these calls, not the tab index,
        // ties each tab to its code, so a tab moved in titles needs its line moved here too.
        fragments.add(ProcurementFragment.newInstance("0"));
        fragments.add(ProcurementFragment.newInstance("1"));
        fragments.add(ProcurementFragment.newInstance("3"));
        fragments.add(ProcurementFragment.newInstance("2"));
        fragments.add(ProcurementFragment.newInstance("4"));
        fragments.add(ProcurementFragment.newInstance("5"));

        viewPageAdapter = new ViewpageAdpter(getSupportFragmentManager(), fragments, titles);
        vpView.setAdapter(viewPageAdapter);

        tab.setupWithViewPager(vpView);
        tab.setTabsFromPagerAdapter(viewPageAdapter);
        // The "pos" extra selects the starting tab by index in titles, and the default is the
        // "all" tab.
        int pos = getIntent().getIntExtra("pos", 0);
        vpView.setCurrentItem(pos);
        vpView.setCurrentItem(pos, true);
        // A limit of six keeps every order page alive while swiping between tabs.
        vpView.setOffscreenPageLimit(titles.length);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intenan = new Intent();
                yycSp sp = yycSp.getInstance();
                // The chat URL's query is made from the stored user id, logo and company name.
                String url = "https://m.pharmacy-shop.example/kefu?&id=" + sp.getUserid();
                url += "&logo=" + sp.getLogo();
                url += "&name=" + sp.getGsname();
                intenan.putExtra("url", url);
                intenan.putExtra("title", "客服");
                intenan.setClass(this, WebActivity.class);
                startActivity(intenan);
                break;
        }
    }
}
