/*
 * Shows a paged list of customers. setLayout binds the views and sets the title. addAction sets up
 * the list and wires refresh and load-more handlers; each handler posts its work to the layout
 * with zero delay, and that work resets or advances page and then calls initData. initData
 * requests 20 rows for the current page, appends them to list, and gives the adapter the whole
 * list. page and list are shared by the posted runnables and the request callbacks.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.CustomerAdpter;
import com.yc.yaocaicang.mine.Rsp.CustomerRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//客户列表
public class CustomerActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srefre)
    SmartRefreshLayout refreshLayout;
    /**
     * Collects every page loaded since the last refresh.
     */
    private List<CustomerRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private CustomerAdpter adpter;
    /**
     * One-based number of the page most recently requested.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
        tittle.setText("客户列表");
    }

    @Override
    protected void addAction() {
        adpter = new CustomerAdpter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adpter);
        adpter.setData(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A zero delay still queues the work on the UI thread, so it runs after the
                // listener callback returns rather than inside it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and resetting page makes the next response rebuild the
                        // list from page 1.
                        list.clear();
                        page = 1;
                        initData();
                    }
                },0);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request; the error branch lowers it again so a failed
                        // load retries the same page.
                        page = page + 1;
                        initData();
                    }
                },0);
            }
        });


    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Pages hold 20 rows, twice the coupon list's size.
        map.put("limit", "20");
        RetrofitClient.getInstance().getApiService().customer(map)
                .compose(this.resp_filter())
                .subscribe(rsp ->
                        {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            // Appends in arrival order, and no empty-state view is toggled on this
                            // screen.
                            list.addAll(rsp.getData().getData());
                            adpter.setData(list);
                            hideProgress();
                        }

                        , e -> {
                            // On failure the list keeps its current rows; the indicators are
                            // finished, the page is stepped back, the progress is hidden and
                            // the message logged.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            // page never drops below 1; for example, a failed request for page 2
                            // sets it back to 1.
                            if (page > 1) {
                                page = page - 1;
                            }
                            hideProgress();
                            Log.i("sssssss", "initView: " + e.getMessage());
                        });

    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                // Builds the customer-service URL from the stored user's id, logo and company
                // name, and opens it in WebActivity with the "客服" title.
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.medstore.example/kefu?&id=";
                String url1 = url + yycSp.getUserid();
                String url2 = url1 + "&logo=" + yycSp.getLogo();
                intent.putExtra("url", url2+ "&name="+yycSp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }
}
