/*
 * Shows the sub-user account list returned by subUserList under the title 账号管理. setLayout binds
 * the views, addAction builds the list and its adapter, and initData fetches the data and hands it
 * to that adapter. addAction therefore has to run before initData, or the adapter is still null
 * when the response arrives. A customer-service button opens a web page, and the back button
 * closes the screen.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.RecycleViewDivider;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.ZhlbAdpter;
import com.yc.yaocaicang.mine.Rsp.zhlb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZzglActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ZhlbAdpter adpter;
    /**
     * This stays null until the first successful response.
     */
    private List<zhlb.DataBean> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_zzgl);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("账号管理");
        /**
         * 初始化 recyclerView
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        rv.setLayoutManager(linearLayoutManager);
        // Rows are separated by a 2 dp divider in color_a, converted to pixels by UIUtils.dp2px.
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(2), getResources().getColor(R.color.color_a)));

        adpter = new ZhlbAdpter(this);
        rv.setAdapter(adpter);
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> params = new HashMap<>();
        // The request asks for at most 15 entries and carries no page value.
        params.put("limit", "15");
        RetrofitClient.getInstance().getApiService().subUserList(params)
                .compose(resp_filter())
                .subscribe(zhlb1 -> {

                    list = zhlb1.getData();
                    adpter.setData(list);
                    hideProgress();
                }, e -> {
                    // On failure the progress dialog is still dismissed, and the adapter keeps
                    // whatever data it already had.
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        // Only back and tv_kf are registered, so the default branch is reached only by back.
        switch (view.getId()) {
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                // The address is built from the user id, logo and company name stored in yycSp,
                // joined by plain concatenation.
                String url1 = "https://m.shop.example/kefu?&id=" + yycSp.getUserid();
                url1 = url1 + "&logo=" + yycSp.getLogo();
                url1 = url1 + "&name=" + yycSp.getGsname();
                intent.putExtra("url", url1);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);

                break;
            default:
                finish();
                break;
        }
    }
}
