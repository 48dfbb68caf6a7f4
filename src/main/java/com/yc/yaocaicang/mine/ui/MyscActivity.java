/*
 * Shows the user's favorites as a paged list loaded from the favoriteLists API, one page number at
 * a time. The refresh and load-more gestures both end in initData, which appends each page to the
 * shared beans list and hands that whole list to ScAdpter, toggling the empty-state view. Row
 * clicks come back through onItemIdClick, which either opens the row's target page or deletes the
 * favorite through nosc. A successful delete reloads the list from page 1.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.RecycleViewDivider;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.ScAdpter;
import com.yc.yaocaicang.mine.Rsp.FavoriteListsRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏
 */
public class MyscActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nolist)
    View nolist;
    private ScAdpter adpter;


    /**
     * Rows from every page loaded so far. Positions from onItemIdClick index into this list, so it
     * must stay the list the adapter was last given. It is cleared only on refresh or after a
     * delete.
     */
    private List<FavoriteListsRsp.DataBeanX.DataBean> beans = new ArrayList<>();
    /**
     * 1-based page number sent with each request. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_mysc);
        // Binding happens here, so the annotated views are usable only after setLayout has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("我的收藏");
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        // Divider height is 2dp converted to pixels, drawn in the text_write color.
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(2), getResources().getColor(R.color.text_write)));//设置分割线
        adpter = new ScAdpter(this, this);
        rv.setAdapter(adpter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the reload makes a refresh replace the rows; otherwise initData
                // would append page 1 again after the old rows.
                beans.clear();
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pages 1 and 2 shown, this sends page=3. If that fails, the
                // error branch rolls page back to 2 so the next pull retries page 3.
                page++;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> param = new HashMap<>();
        param.put("page", "" + page);
        RetrofitClient.getInstance().getApiService().favoriteLists(param)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // The same callback serves refresh and load-more, so both indicators are
                    // stopped whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The new page is appended, not replaced, and the adapter receives the same
                    // list object each time.
                    beans.addAll(rsp.getData().getData());
                    adpter.setData(beans);
                    if (beans.size() == 0) {
                        nolist.setVisibility(View.VISIBLE);
                    } else {
                        nolist.setVisibility(View.GONE);
                    }
                    hideProgress();

                }, e -> {
                    hideProgress();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The page never drops below 1. A failed refresh at page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    adpter.setData(beans);
                    nolist.setVisibility(beans.size() == 0 ? View.VISIBLE : View.GONE);
                    T.showShort("加载失败");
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
                yycSp instance = yycSp.getInstance();
                // Builds the customer-service page address from the stored user id, logo and
                // company name as query parameters, then opens it in WebActivity.
                String url = "https://m.pharmacy-mall.example/kefu?&id=" + instance.getUserid();
                String url2 = url + "&logo=" + instance.getLogo();
                String url3 = url2 + "&name=" + instance.getGsname();
                intent.putExtra("url", url3);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemIdClick(int id, int position) {
        // id is the clicked child view's id, and position is the row index into beans.
        switch (id) {
            case R.id.all:
                // Opens the favorited object through GlobalData using JumpBean type 4 and the
                // row's objCode.
                GlobalData.goToMorePage(this, new JumpBean(4,"","" + beans.get(position).getObjCode()));
                break;
            case R.id.num:
                nosc(position);
                break;
        }
    }

    private void nosc(int position) {
        showProgress("加载中");
        Map<String, String> param = new HashMap<>();
        // Deletion is keyed by the favorite record's own id, not by its objCode.
        param.put("id", "" + beans.get(position).getId());
        RetrofitClient.getInstance().getApiService().favoriteDel(param)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        // After a delete the rows are rebuilt from the server, from page 1,
                        // rather than removed locally.
                        beans.clear();
                        page = 1;
                        initData();
                        T.showShort(rsp.getMessage());
                    }else {
                        // On a refused delete only the server message is shown, and the list is
                        // left unchanged.
                        T.showShort(rsp.getMessage());

                    }
                    hideProgress();

                }, e -> {

                    // A failed delete request keeps the list as it is and is only logged.
                    hideProgress();

                    Log.i("sssssss", "initView: " + e.getMessage());
                });

    }
}
