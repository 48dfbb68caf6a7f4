/*
 * Settlement management screen: a title bar, a back button, a customer-service link and a
 * ViewPager of three fragments whose tabs XTabLayout takes from the pager adapter. setLayout
 * inflates and binds the views through ButterKnife, which has to happen before addAction touches
 * tittle, vpView or tab. addAction builds the fragments once, adds them in the same order as
 * titles, and hands the fragment list and the titles together to ViewpageAdpter. The click handler
 * either closes the screen or opens WebActivity on a customer-service page built from the stored
 * user profile.
 */
package com.yc.yaocaicang.Hhr.ac;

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
import com.yc.yaocaicang.mine.ui.CgsqyjbxxFragment;
import com.yc.yaocaicang.mine.ui.GhsjbxxFragment;
import com.yc.yaocaicang.mine.ui.zzglFragment;

import java.util.ArrayList;
import java.util.List;

//结算管理
public class HhrjiesuanActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    ViewpageAdpter viewPageAdapter;
    /**
     * Pages of the pager, filled only in addAction, in the same order as the entries of titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.xTablayout)
    XTabLayout tab;

    //可提现金额
    zzglFragment ktxjefragment;
    //收支明细
    CgsqyjbxxFragment szmxfragment;
    //账号设置
    GhsjbxxFragment zhszfragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_hhrkhlist);
        ButterKnife.bind(this);
    }

    /**
     * Tab labels passed along with the fragments to the adapter; the first label sits at the same
     * index as szmxfragment, the first fragment added.
     */
    private String[] titles = new String[]{"收支明细", "可提现金额", "账号设置"};
    @Override
    protected void addAction() {
        tittle.setText("结算管理");

        ktxjefragment=new zzglFragment();
        szmxfragment=new CgsqyjbxxFragment();
        zhszfragment=new GhsjbxxFragment();

        fragments.add(szmxfragment);
        fragments.add(ktxjefragment);
        fragments.add(zhszfragment);

        viewPageAdapter = new ViewpageAdpter(getSupportFragmentManager(), fragments,titles);
        vpView.setAdapter(viewPageAdapter);
        tab.setupWithViewPager(vpView);
        tab.setTabsFromPagerAdapter(viewPageAdapter);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        // One Intent is created for every branch, but only the customer-service case fills it and
        // starts it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                yycSp llsp = yycSp.getInstance();
                // The query carries the stored user id, logo and company name from yycSp, each
                // appended under its own key.
                String url = "https://m.shop.example/kefu?" + "&id=" + llsp.getUserid();
                url += "&logo=" + llsp.getLogo();
                url += "&name=" + llsp.getGsname();
                intent.putExtra("url", url );
                intent.putExtra("title", "客服" );
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

}
