/*
 * Lists articles page by page and opens the chosen one in ArticdetActivity. addAction wires a
 * vertical RecyclerView with a divider and the ConsultAdpter, plus pull-to-refresh and load-more
 * listeners. Both listeners set the shared page counter and call getdata, which requests 15
 * articles for that page. Results build up in dataBeans, which is cleared only when page 1
 * returns, and the whole list is handed back to the adapter each time. Clicks come back from the
 * adapter through onItemIdClick, which reads the article ID from dataBeans by position.
 */
package com.yc.yaocaicang.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.RecycleViewDivider;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.adpter.ConsultAdpter;
import com.yc.yaocaicang.home.rsp.ArticRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed to ConsultAdpter as its click listener, so row clicks come back through onItemIdClick.
 */
public class ConsultActivity extends BaseActivity implements SampleListViewClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.searchview)
    EditText searchview;

    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ConsultAdpter adpter;
    /**
     * One-based page asked for by the next getdata call; the refresh and load-more runnables set
     * it, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Every page loaded so far, in order; onItemIdClick indexes into it, so it must stay in step
     * with what the adapter shows.
     */
    private List<ArticRsp.DataBeanX.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_consult);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adpter = new ConsultAdpter(ConsultActivity.this, ConsultActivity.this);
        // Rows are separated by a 2dp line in color_f7, converted to pixels with UIUtils.dp2px.
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(2f), getResources().getColor(R.color.color_f7)));
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adpter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still posts the work to the layout's message queue, so it runs
                // after the listener callback has returned.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page makes a successful refresh replace the list instead
                        // of appending page 1 again.
                        page = 1;
                        getdata();
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the request and rolled back on failure,
                        // so the next load-more asks for the same page again.
                        page++;
                        getdata();
                    }
                }, 0);

            }
        });

    }

    private void getdata() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        // Page size and page number go into the request map as strings.
        map.put("limit", "15");
        map.put("page", "" + page);
        map.put("class_id", "");
        RetrofitClient.getInstance().getApiService().
                articleListr(map).compose(resp_filter()).
                subscribe(articRsp -> {
                    Log.i("sssss", "getshaocar: " + articRsp);
                    // Example: after pages 1 to 3 have loaded (up to 45 items), a refresh sets
                    // page to 1, this clears the list, and only the 15 new items remain.
                    if (page == 1) {
                        dataBeans.clear();
                    }
                    dataBeans.addAll(articRsp.getData().getData());
                    // The same list object is passed each time, now holding every loaded page.
                    adpter.setData(dataBeans);
                    // One callback serves both gestures, so both indicators are finished whichever
                    // one started the request.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    hideProgress();
                }, throwable -> {
                    // On page 1 nothing is rolled back: a failed refresh leaves page at 1 and
                    // keeps the earlier list in place.
                    if (page > 1) {
                        page--;
                    }
                    hideProgress();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    @Override
    protected void initData() {
        // The first load uses page 1 from the field initializer.
        getdata();
    }


    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                // Builds the same customer-service URL as ArticdetActivity from the stored user
                // id, logo and company name.
                String url = "https://m.herbstore.example/kefu?&id=" + yycSp.getUserid();
                String urlgai = url + "&logo=" + yycSp.getLogo();
                urlgai = urlgai + "&name=" + yycSp.getGsname();
                intent.putExtra("url", urlgai);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onItemIdClick(int groupId, int itemId) {
        Intent intent = new Intent();
        intent.setClass(ConsultActivity.this, ArticdetActivity.class);
        intent.putExtra("id", "" + dataBeans.get(itemId).getArticleID());
        startActivity(intent);
    }
}
