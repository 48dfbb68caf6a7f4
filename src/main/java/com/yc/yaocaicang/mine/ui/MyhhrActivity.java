/*
 * Shows a list of partner records fetched from the API, and opens an edit screen either for the
 * tapped record or empty for a new one. addAction sets the title, attaches an HhrAdpter to the
 * RecyclerView and registers with EventBus. initData requests the list and hands the result to the
 * adapter, keeping the same list for click lookups. An HHR message reloads the data, and onDestroy
 * unregisters from EventBus.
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
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.HhrAdpter;
import com.yc.yaocaicang.mine.Rsp.PartnersRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyhhrActivity extends BaseActivity implements SampleListViewClickListener {
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.rv)
    RecyclerView rv;
    private HhrAdpter adpter;
    /**
     * Replaced as a whole by each successful load and shared with the adapter, so a row position
     * from the adapter indexes the same element here. It stays empty until the first response
     * arrives.
     */
    private List<PartnersRsp.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_myhhr);
        // The views must be bound before addAction uses tittle and rv.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void addAction() {
        tittle.setText("\u6211\u7684\u5408\u4f19\u4eba");
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adpter = new HhrAdpter(this,this);
        rv.setLayoutManager(linearLayoutManagers);
        rv.setAdapter(adpter);
        // The isRegistered check keeps a repeated addAction from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        showProgress("\u52a0\u8f7d\u4e2d");
        getIntent().getStringExtra("id");
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // Requests only page 1 with limit 50 and never asks for later pages. With a server total
        // of 120, the header shows 120 while the adapter receives the rows returned for that
        // single page.
        params.put("limit", "50");
        RetrofitClient.getInstance().getApiService().partners(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        tv_ddzt.setText("\u5408\u4f19\u4eba\uff08\u5171"+rsp.getData().getTotal()+"\u4eba\uff09");
                        list = rsp.getData().getData();

                        adpter.setData(list);

                    } else {
                        T.showShort(rsp.getMessage() + "");
                    }
                    // Reached on both branches, so progress is dismissed even when isSuccess() is
                    // false. The error callback hides it as well.
                    hideProgress();
                }, e -> {
                    hideProgress();
                    T.showShort("加载失败");
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @OnClick({R.id.tv_kf, R.id.back, R.id.tj})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tj://添加合伙人
                intent.setClass(MyhhrActivity.this, EdithhrActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_kf:
                yycSp yycSpUtils = yycSp.getInstance();
                // The user id, getLogo() and getGsname() values from yycSp are appended as query
                // parameters in that order. WebActivity receives the whole string as the url
                // extra.
                String url = "https://m.shop.example/kefu?&id=" + yycSpUtils.getUserid();
                String newurl = url + "&logo=" + yycSpUtils.getLogo();
                String newname = newurl + "&name=" + yycSpUtils.getGsname();
                intent.putExtra("url", newname);
                intent.putExtra("title", "\u5ba2\u670d");
                intent.setClass(MyhhrActivity.this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getMsg(MsgEvent msgEvent) {
        super.getMsg(msgEvent);
        // Only HHR is handled. It reruns initData, so posting that event refetches the list and
        // resets the header count.
        switch (msgEvent.getMsg_id()) {

            case HHR:
                initData();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * itemId is ignored, and the partner is picked by position from list. Each value is turned
     * into a String with "" +, so a null value arrives as the text "null". The tj button opens the
     * same EdithhrActivity with none of these extras.
     */
    @Override
    public void onItemIdClick(int itemId, int position) {
        Intent intent = new Intent();
        intent.setClass(MyhhrActivity.this, EdithhrActivity.class);
        intent.putExtra("id", "" + list.get(position).getUserID());
        intent.putExtra("UserTel", "" + list.get(position).getUsers().getUserTel());
        intent.putExtra("linkman", "" + list.get(position).getUsers().getLinkman());
        intent.putExtra("royalty_rate", "" + list.get(position).getRoyalty_rate());

        startActivity(intent);
    }
}
