/*
 * Shows a paged three-column grid of brands with pull-to-refresh and load-more. The page field is
 * the only paging state: refresh resets it to 1, load-more increments it, and getadta requests
 * that page and then either replaces or extends brandlistbean. Tapping a brand opens
 * SearchActivity with its brand id, and the header buttons close the screen or open a
 * customer-service web page.
 */
package com.yc.yaocaicang.good.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.yc.yaocaicang.good.adpter.PpmoreAdpter;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.SearchActivity;
import com.yc.yaocaicang.home.rsp.BrandListsRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreppActivity extends BaseActivity implements SampleListViewClickListener {

    private PpmoreAdpter adpter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rv_pp)
    RecyclerView rvPp;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Holds all brands loaded so far across pages; the adapter gets this whole list after each
     * response, and tap positions index into it.
     */
    private List<BrandListsRsp.DataBeanX.DataBean> brandlistbean = new ArrayList<>();
    /**
     * Page number of the last page requested, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_morepp);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        // The grid and both refresh listeners are set up here; initData only issues the first
        // request.
        search(searchview, serrch);
        tvBz.setText("正品质量保证");
        tvDb.setText("平台担保交易");
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvPp.setLayoutManager(layoutManager);
        adpter = new PpmoreAdpter(this, this);
        rvPp.setAdapter(adpter);

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1; the old items are dropped when page 1 arrives, so new
                // results are not added after stale ones.
                page = 1;
                getadta();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, the error path
                // lowers it again, so the next load-more asks for the same page: page 3 fails,
                // page goes back to 2, and the retry asks for 3 again.
                page++;
                getadta();
            }
        });
    }

    @Override
    protected void initData() {
        getadta();
    }

    private void getadta() {
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Each page holds 18 brands, which is six full rows of the three-column grid.
        map.put("limit", "18");
        map.put("parent_id", "0");
        map.put("IsRecommend", "0");
        map.put("isstop", "0");
        RetrofitClient.getInstance().getApiService().brandLists(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // Page 1 means a first load or a refresh, so the old items are dropped; any
                    // later page is appended after them.
                    if (page == 1) {
                        brandlistbean.clear();
                    }
                    brandlistbean.addAll(rsp.getData().getData());
                    adpter.setData(brandlistbean);
                    // Both finish calls run on every outcome, because the same request serves
                    // refresh and load-more and either indicator may be showing.
                    srl.finishLoadMore();
                    srl.finishRefresh();
                    hideProgress();

                }, e -> {
                    // Page 1 is never lowered, so a failed refresh leaves page at 1.
                    if (page > 1) {
                        page--;
                    }
                    srl.finishLoadMore();
                    srl.finishRefresh();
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
                // Builds the customer-service address from the user id, logo and Gsname values
                // stored in yycSp.
                String url = "https://m.shop.example/kefu?&id=" + yycSp.getInstance().getUserid();
                url += "&logo=" + yycSp.getInstance().getLogo();
                url += "&name=" + yycSp.getInstance().getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemIdClick(int viewId, int position) {
        switch (viewId) {
            // Only taps reported with R.id.pdetails_item open a search, filtered by the brand id
            // at that position.
            case R.id.pdetails_item:
                Intent intent = new Intent();
                intent.setClass(MoreppActivity.this, SearchActivity.class);
                intent.putExtra("brandid", "" + brandlistbean.get(position).getBrandID());
                startActivity(intent);
                break;
        }
    }
}
