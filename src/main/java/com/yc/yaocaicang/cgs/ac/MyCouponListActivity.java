/*
 * Shows the user's coupons in three swipeable tabs (unused, used and expired), each backed by a
 * CouponFragment, under a title bar with back and customer-service buttons. addAction builds the
 * pages into the views that setLayout inflates and binds, so setLayout has to run first or tittle,
 * vpView and tab are still null. The customer-service button opens WebActivity on a chat page
 * whose query is built from the stored user details.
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
import com.yc.yaocaicang.cgs.fra.CouponFragment;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.ViewpageAdpter;
import com.yc.yaocaicang.mine.ui.KtxjeFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.xTablayout)
    XTabLayout tab;
    @BindView(R.id.back)
    ImageView back;

    /**
     * The order here fixes each tab's position and the status number its fragment receives.
     */
    private String[] titles = {"未使用", "已使用","已过期"};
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
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("我的优惠券");
        for (int i = 0; i < titles.length; i++) {
            mTabTitle.add(titles[i]);
            // Each page gets a status string one above its index, so the unused tab gets "1" and
            // the expired tab gets "3".
            fragments.add(CouponFragment.newInstance((i + 1) + ""));
        }
        viewPageAdapter = new ViewpageAdpter(getSupportFragmentManager(), fragments, titles);
        vpView.setAdapter(viewPageAdapter);

        tab.setupWithViewPager(vpView);
        tab.setTabsFromPagerAdapter(viewPageAdapter);
        // The caller may choose the starting tab through the "pos" extra; without it the first tab
        // is shown.
        int pos = getIntent().getIntExtra("pos", 0);
        vpView.setCurrentItem(pos);
        vpView.setCurrentItem(pos, true);
        // A limit equal to the tab count keeps all three pages alive while swiping instead of
        // rebuilding them.
        vpView.setOffscreenPageLimit(titles.length);
    }

    @OnClick({R.id.back,R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intenan = new Intent();
                yycSp sp = yycSp.getInstance();
                // Appends the stored user id, logo and company name as query values, in that
                // order.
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

    @Override
    protected void initData() {

    }

}
