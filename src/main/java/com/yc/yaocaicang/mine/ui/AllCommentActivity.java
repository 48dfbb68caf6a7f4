/*
 * Pages through the comments of one goods item. addAction sets up the list and SmartRefreshLayout.
 * Pull-to-refresh clears beans and resets page to 1, and load-more increments page; both then call
 * initData. initData reads the goodId extra and requests that page. Each success appends to beans,
 * rebinds the whole accumulated list to CommentAdpter and toggles the empty placeholder. A failure
 * rolls page back, so the next load-more asks for the same page again.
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
import com.yc.yaocaicang.connom.RecycleViewDivider;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.CommentAdpter;
import com.yc.yaocaicang.mine.Rsp.CommentRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCommentActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nolist)
    View nolist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommentAdpter adpter;
    private List<CommentRsp.DataBeanX.DataBean> beans = new ArrayList<>();
    /**
     * The page number starts at 1 and is sent as the "page" parameter. It moves forward only
     * through load-more and back only on a failed request.
     */
    private int page = 1;
    private String goodId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_mysc);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("全部评论");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // Draws a 2dp divider between comment rows.
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(2), getResources().getColor(R.color.text_write)));
        adpter = new CommentAdpter(this);
        rv.setAdapter(adpter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // beans is emptied before the request, so the page-1 reply is not appended after
                // stale rows.
                beans.clear();
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // goodId is read again on every call; a missing extra puts null into the "id" parameter.
        goodId = getIntent().getStringExtra("goodId");
        showProgress("加载中");
        Map<String, String> params = new HashMap<>();
        params.put("id", goodId);
        params.put("page", page + "");
        RetrofitClient.getInstance().getApiService()
                .allComment(params)
                .compose(resp_filter())
                .subscribe(datamodule -> {
                    // Both finish calls are made because this callback cannot tell whether a
                    // refresh or a load-more started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    beans.addAll(datamodule.getData().getData());
                    adpter.setData(beans);
                    // The check is on the accumulated list, not the page just received. If page 1
                    // had 5 rows and page 2 returns none, the placeholder stays hidden.
                    if (beans.size() == 0) {
                        nolist.setVisibility(View.VISIBLE);
                    } else {
                        nolist.setVisibility(View.GONE);
                    }
                    hideProgress();
                }, e -> {
                    // Example: load-more raised page from 2 to 3 and the request failed, so page
                    // goes back to 2. A failure on page 1 leaves it at 1.
                    if (page > 1) {
                        page--;
                    }
                    hideProgress();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    /**
     * Row clicks are ignored; this method exists only to satisfy SampleListViewClickListener.
     */
    @Override
    public void onItemIdClick(int resId, int position) {

    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the shared customer-service web page, with user id, logo and company name
            // appended from yycSp.
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp sp = yycSp.getInstance();
                String uri = "https://m.shop.example/kefu?&id=" + sp.getUserid();
                uri = uri + "&logo=" + sp.getLogo();
                intent.putExtra("url", uri + "&name=" + sp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }
}
