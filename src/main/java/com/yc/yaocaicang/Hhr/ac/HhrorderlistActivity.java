/*
 * Shows a paged list of orders fetched from the API service's orders call, with pull-to-refresh
 * and load-more. The page counter and the accumulated list are shared by the load-more and refresh
 * listeners and by initData. Load-more advances the page and appends the next 20 results, while
 * refresh clears the list and starts again at page 1. A failed request rolls the page back so the
 * same page is asked for again. A separate button opens a customer service web page built from
 * stored user data.
 */
package com.yc.yaocaicang.Hhr.ac;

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
import com.yc.yaocaicang.mine.Adpter.HhrorderAdpter;
import com.yc.yaocaicang.mine.Rsp.PartnerOrderRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HhrorderlistActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * One-based page sent with each request; load-more raises it, refresh resets it to 1 and a
     * failed load lowers it again.
     */
    private int page=1;
    private HhrorderAdpter adpter;
    /**
     * Holds every row loaded so far across pages; the whole list is handed to the adapter after
     * each successful page.
     */
    List<PartnerOrderRsp.DataBeanX.DataBean> list=new ArrayList<>();
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_hhrorderlist);
        // Binding must follow setContentView so the annotated ids resolve in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("客户订单");
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        adpter = new HhrorderAdpter(this);
        rv.setAdapter(adpter);
        rv.setLayoutManager(manager);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so initData already sends the new page
                // number.
                page++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared before reloading page 1; otherwise the fresh rows would be
                // appended after the old ones.
                list.clear();
                page=1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> map=new HashMap<>();
        map.put("page",""+page);
        map.put("limit","20");
        // The response passes through the base class's resp_filter transformer before reaching
        // these callbacks.
        RetrofitClient.getInstance().getApiService().orders(map).compose(resp_filter())
                .subscribe(rsp -> {
                    // Both the load-more and refresh indicators are finished because the same
                    // callbacks serve the first load, a refresh and a load-more.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    // The rows sit in the data list nested inside the response's data object, and
                    // they are appended to the rows already held.
                    list.addAll(rsp.getData().getData());
                    adpter.setData(list);
                    hideProgress();
                }, e -> {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    hideProgress();
                    // Rolls back the advance made by load-more: if page 3 fails, page returns to 2
                    // and the next load-more asks for 3 again; page 1 never drops below 1.
                    if (page > 1) page--;
                    Log.i("sssssss", "initView: "+e.getMessage());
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
                yycSp sp = yycSp.getInstance();
                // The customer service URL carries the stored user id, logo and gsname as query
                // values.
                String url = "https://m.shop.example/kefu?" + "&id=" + sp.getUserid();
                url += "&logo=" + sp.getLogo();
                // The += assignment yields the full URL, including the name part, and that value
                // is what the extra receives.
                intent.putExtra("url", url += "&name=" + sp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(HhrorderlistActivity.this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }
}
