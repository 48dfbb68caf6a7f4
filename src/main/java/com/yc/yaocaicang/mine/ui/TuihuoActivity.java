/*
 * Lists the user's refund orders page by page and lets them open one or cancel it. addAction
 * creates the adapter, which reports item clicks back through onItemIdClick, and wires
 * pull-to-refresh and load-more; initData loads the first page. gettuihuo appends each page of up
 * to 15 results to the shared list, passes the whole list to the adapter and toggles the empty
 * view, so any reload from page 1 must clear list first. onItemIdClick opens TuihdetActivity with
 * the tapped order's code, or passes that code to qxdd, which cancels the refund and reloads from
 * page 1.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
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
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.TuihuoAdpter;
import com.yc.yaocaicang.mine.Rsp.RefundOrderRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuihuoActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smallLabel)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nolist)
    View nolist;
    /**
     * 1-based page; load-more raises it and a failed load lowers it again.
     */
    private int page = 1;
    /**
     * Every page loaded since the last reset; positions reported by the adapter index into it.
     */
    private List<RefundOrderRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private TuihuoAdpter adpter;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_tuihuo);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("退款管理");
        adpter = new TuihuoAdpter(this, this);
        adpter.setData(1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adpter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Posting with zero delay runs the reload on a later pass of the main thread's
                // loop instead of inside the refresh callback.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before page 1 is requested, because gettuihuo appends.
                        list.clear();
                        page = 1;
                        gettuihuo();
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
                        // Raised before the request; the failure path in gettuihuo lowers it
                        // again.
                        page++;
                        gettuihuo();
                    }
                }, 0);
            }
        });

    }

    @Override
    protected void initData() {
        gettuihuo();
    }

    private void gettuihuo() {
        String code = getIntent().getStringExtra("OrderCode");
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("limit", "15");
        map.put("page", page + "");
        RetrofitClient.getInstance().getApiService().refundOrder(map)
                .compose(resp_filter()).subscribe(rsp -> {
            list.addAll(rsp.getData().getData());
            adpter.setData(list);
            // Checked on the accumulated list, so the empty view shows only when nothing at all is
            // loaded, e.g. a first page with zero results.
            if (list.size() == 0) {
                nolist.setVisibility(View.VISIBLE);
            } else {
                nolist.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            hideProgress();
        }, e -> {
            // Only lowers it above 1, so a failed first load keeps page at 1.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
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
                yycSp yycsp = yycSp.getInstance();
                String url = "https://m.shop.example/kefu?&id=" + yycsp.getUserid();
                url = url + "&logo=" + yycsp.getLogo();
                url = url + "&name=" + yycsp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemIdClick(int id, int position) {
        // position indexes list, the same list the adapter was given, so it picks the tapped
        // order.
        String orderCode = list.get(position).getOrderCode() + "";
        switch (id) {
            case R.id.ddxq:
                Intent intent = new Intent();
                intent.setClass(this, TuihdetActivity.class);
                intent.putExtra("code", orderCode);
                startActivity(intent);
                break;
            case R.id.qxdd:
                qxdd(orderCode + "");
                break;

            default:
                break;
        }

    }

    private void qxdd(String orderCode) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("OrderCode", "" + orderCode);
        RetrofitClient.getInstance().getApiService().refundCancel(map)
                .compose(resp_filter()).subscribe(rsp -> {
            // reload from the first page so existing items are not appended twice
            list.clear();
            page = 1;
            gettuihuo();
            hideProgress();
        }, e -> {
            // On failure the list and page stay as they were.
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }
}
