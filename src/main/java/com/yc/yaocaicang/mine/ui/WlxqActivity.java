/*
 * Shows the delivery tracking for one order. The order code comes in as the "OrderCode" intent
 * extra and is sent to the express endpoint. The reply fills the status, company and waybill views
 * and a list of tracking entries. setLayout must run before addAction and initData, because it
 * binds the views those hooks use. A customer-service button opens a web page, and the back button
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
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.LogisticsInfoAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流详情
 */
public class WlxqActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_logistics_status)
    TextView tvLogisticsStatus;
    @BindView(R.id.tv_deliver_company)
    TextView tvDeliverCompany;
    @BindView(R.id.tv_waybill_number)
    TextView tvWaybillNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_wlxq);
        // Binding has to follow setContentView; until it runs, every @BindView field is still
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("物流详情");
    }

    @Override
    protected void initData() {

        getdata();
    }


    private void getdata() {
        // This is null when the extra is absent, and the concatenation below then sends the
        // literal text "null" as the order code.
        String oid = getIntent().getStringExtra("OrderCode");

        showProgress("加载中");
        Map<String, String> params = new HashMap<>();
        params.put("OrderCode", oid+"");

        // The response passes through resp_filter from BaseActivity before subscribe. The progress
        // dialog opened above is hidden in both the success and the error callback, so it closes
        // either way.
        RetrofitClient.getInstance().getApiService().express(params)
                .compose(resp_filter())
                .subscribe(rsp -> {

                    // The raw state value goes through GlobalData.getwl before display, while the
                    // company and waybill number are shown exactly as returned.
                    tvLogisticsStatus.setText(GlobalData.getwl(rsp.getData().getState()));
                    tvDeliverCompany.setText(rsp.getData().getCom());
                    tvWaybillNumber.setText(rsp.getData().getNu());
                    // 创建一个线性布局管理器
                    LinearLayoutManager layoutManager
                            = new LinearLayoutManager(this);
                    // The layout manager and adapter are created inside the success callback, so
                    // the list stays empty until a response arrives.
                    rv.setLayoutManager(layoutManager);
                    rv.setFocusable(false);
                    // The list does not take focus and does not join nested scrolling, so it moves
                    // with its parent layout.
                    rv.setNestedScrollingEnabled(false);//禁止嵌套滚动
                    rv.setHasFixedSize(true);
                    // The adapter receives the tracking entries nested in the response's data
                    // object and renders each one with item_wl.
                    LogisticsInfoAdapter userInfoAdapter = new LogisticsInfoAdapter(this,R.layout.item_wl,rsp.getData().getData());
                    rv.setAdapter(userInfoAdapter);


                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: "+e.getMessage());
                });

    }

    /**
     * Only back and tv_kf are registered, so the default branch is reached only by back.
     */
    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                // The address carries the user id, logo and company name from yycSp, joined by
                // plain string concatenation.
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
