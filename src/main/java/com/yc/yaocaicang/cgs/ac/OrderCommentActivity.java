/*
 * Lists order reviews in two tabs, to-review and reviewed, each backed by a CommentFragment,
 * inside the same comment-list layout the coupon screen uses. addAction fills the pager and tabs
 * that setLayout binds, so the two must run in that order. The back button closes the screen, and
 * the customer-service button opens WebActivity on a chat page built from the stored user id, logo
 * and company name.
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
import com.yc.yaocaicang.cgs.fra.CommentFragment;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.ViewpageAdpter;
import com.yc.yaocaicang.mine.ui.KtxjeFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.xTablayout)
    XTabLayout tab;
    @BindView(R.id.back)
    ImageView back;

    /**
     * The tab order sets each page's position and the status passed to its fragment.
     */
    private String[] titles = {"待评价", "已评价"};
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
        tittle.setText("订单评价");
        for (int i = 0; i < titles.length; i++) {
            mTabTitle.add(titles[i]);
            // Pages receive integer statuses one above their index: 1 for the to-review tab and 2
            // for the reviewed tab.
            fragments.add(CommentFragment.newInstance(i+1));
        }
        viewPageAdapter = new ViewpageAdpter(getSupportFragmentManager(), fragments, titles);
        vpView.setAdapter(viewPageAdapter);

        tab.setupWithViewPager(vpView);
        tab.setTabsFromPagerAdapter(viewPageAdapter);
        // The starting tab comes from the "pos" extra and defaults to the first tab.
        int pos = getIntent().getIntExtra("pos", 0);
        vpView.setCurrentItem(pos);
        vpView.setCurrentItem(pos, true);
        // A limit of two keeps both review pages in memory when switching tabs.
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
                // The chat URL's query carries the stored user id, logo and company name.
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
