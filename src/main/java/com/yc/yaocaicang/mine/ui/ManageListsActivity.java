/*
 * Shows one seller's products in five status tabs, with pull-to-refresh, paging and per-row
 * actions. The activity keeps the current tab (orderstatus), page number and loaded rows
 * (dataBeans), and every request or tap reads or resets these fields. initData posts the tab and
 * page to manageLists and appends the returned rows, and the tab taps, the refresh and load-more
 * listeners, and each successful row action all pass through it. A row tap records the product id
 * in code, and the shelf, restore and recycle requests read it from there.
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
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.ManageListsAadpter;
import com.yc.yaocaicang.mine.Rsp.ManageListsRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the adapter's row listener, so button taps inside a row come back through
 * onItemIdClick with the view id and the row position.
 */
public class ManageListsActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.csz)
    TextView csz;
    @BindView(R.id.tv_dsj)
    TextView tvDsj;
    @BindView(R.id.tv_wsh)
    TextView tvWsh;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.tv_dsho)
    TextView tvDsho;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srefre)
    SmartRefreshLayout srefre;
    private ManageListsAadpter adpter;
    /**
     * 1-based page index sent with each request; refresh, tab changes and successful row actions
     * reset it to 1.
     */
    private int page = 1;
    /**
     * Tab value from 1 to 5, sent as the "type" filter and also handed to the adapter with
     * setData(int); tab 5 also changes what the xgcp button does in onItemIdClick.
     */
    private int orderstatus = 1;
    /**
     * Rows gathered across all loaded pages; row positions from the adapter index into this list,
     * so it must stay in step with what the adapter shows.
     */
    private List<ManageListsRsp.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    /**
     * Product id of the most recently tapped row, read later by the shelf, restore and recycle
     * requests.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_manage_lists);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("产品管理");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // The activity is passed twice, once as the context and once as the row listener.
        adpter = new ManageListsAadpter(this,this);
        rv.setAdapter(adpter);
        // The "type" extra picks the starting tab; with no extra the fields keep their defaults
        // (tab 1, page 1). With an unmatched value, every tab is left in the plain colour and
        // orderstatus stays 1.
        if (getIntent().hasExtra("type")) {
            String type = getIntent().getStringExtra("type");
            // Clears every tab's highlight first, so only the branch below recolours one tab.
            settextcolor();
            switch (type) {
                case "1":
                    adpter.setData(1);
                    orderstatus = 1;
                    dataBeans.clear();
                    csz.setTextColor(getResources().getColor(R.color.color_449));
                    break;
                case "2":
                    adpter.setData(2);
                    dataBeans.clear();
                    adpter.setData(2);
                    orderstatus = 2;
                    tvDsj.setTextColor(getResources().getColor(R.color.color_449));
                    break;
                case "3":
                    dataBeans.clear();
                    tvWsh.setTextColor(getResources().getColor(R.color.color_449));
                    adpter.setData(3);
                    orderstatus = 3;
                    break;
                case "4":
                    tvDfh.setTextColor(getResources().getColor(R.color.color_449));
                    adpter.setData(4);
                    orderstatus = 4;
                    break;
                case "5":
                    dataBeans.clear();
                    tvDsho.setTextColor(getResources().getColor(R.color.color_449));
                    adpter.setData(5);
                    orderstatus = 5;
                    break;
            }
        }

        // Refresh goes back to page 1 and empties the rows, so the reply replaces the list instead
        // of adding to it.
        srefre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                dataBeans.clear();
                initData();

            }
        });
        srefre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is moved forward before the request; the error handler in initData moves it
                // back if the load fails.
                page++;
                initData();

            }
        });

    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String,String> map = new HashMap<>();
        // For example, tab 2 after two load-mores sends type=2, page=3, limit=20.
        map.put("type", orderstatus + "");
        map.put("page", page + "");
        map.put("limit", "20");
        RetrofitClient.getInstance().getApiService().manageLists(map).compose(resp_filter()).subscribe(rsp -> {
            // Both finish calls run whichever gesture started the request, so the spinner for a
            // refresh or a load-more always stops.
            srefre.finishLoadMore();
            srefre.finishRefresh();
            // Appends the reply. After a clear this fills page 1; otherwise it extends the list,
            // and the whole list is handed to the adapter again.
            dataBeans.addAll(rsp.getData().getData());
            adpter.setData(dataBeans);
            hideProgress();
        }, throwable -> {
            // Restores the page number after a failed load-more: if page 3 fails, page goes back
            // to 2, so the next pull asks for page 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            srefre.finishLoadMore();
            srefre.finishRefresh();
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });

    }

    /**
     * Every tap resets the tab colours. Each tab branch resets page and clears rows, then the
     * single initData call at the bottom reloads. back and tv_kf return before that call.
     */
    @OnClick({R.id.back, R.id.csz, R.id.tv_kf, R.id.tv_dsj, R.id.tv_wsh, R.id.tv_dfh, R.id.tv_dsho})
    public void onViewClicked(View view) {
        settextcolor();
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.csz:
                adpter.setData(1);
                orderstatus = 1;
                page = 1;
                dataBeans.clear();
                csz.setTextColor(getResources().getColor(R.color.color_449));
                break;
            case R.id.tv_dsj:
                dataBeans.clear();
                page = 1;
                adpter.setData(2);
                orderstatus = 2;

                tvDsj.setTextColor(getResources().getColor(R.color.color_449));
                break;
            case R.id.tv_wsh:
                dataBeans.clear();
                page = 1;
                tvWsh.setTextColor(getResources().getColor(R.color.color_449));
                adpter.setData(3);
                orderstatus = 3;
                break;
            case R.id.tv_dfh:
                dataBeans.clear();
                page = 1;
                tvDfh.setTextColor(getResources().getColor(R.color.color_449));
                adpter.setData(4);
                orderstatus = 4;
                break;
            case R.id.tv_dsho:
                dataBeans.clear();
                page = 1;
                tvDsho.setTextColor(getResources().getColor(R.color.color_449));
                adpter.setData(5);
                orderstatus = 5;
                break;

            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp sp = yycSp.getInstance();
                // Builds the support page address from the stored user id, logo and company name
                // as query parameters, then opens it in WebActivity.
                String url = "https://m.shop.example/kefu?&id=" + sp.getUserid();
                url+="&logo="+sp.getLogo();
                url+="&name="+sp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(ManageListsActivity.this, WebActivity.class);
                startActivity(intent);
                return;
        }

        initData();
    }

    /**
     * Sets all five tabs to the plain colour; callers then give a single tab the highlight colour.
     */
    private void settextcolor() {
        csz.setTextColor(getResources().getColor(R.color.color_34));
        tvDsj.setTextColor(getResources().getColor(R.color.color_34));
        tvWsh.setTextColor(getResources().getColor(R.color.color_34));
        tvDfh.setTextColor(getResources().getColor(R.color.color_34));
        tvDsho.setTextColor(getResources().getColor(R.color.color_34));

    }


    @Override
    public void onItemIdClick(int viewId, int postion) {
        // Saves the id before the switch because sjsp, xiajia, huishou and huanyuan take no
        // argument and read it from the field.
        code = dataBeans.get(postion).getProductID() + "";
        switch (viewId) {
            case R.id.item:
                GlobalData.goToMorePage(this, new JumpBean(4, "", dataBeans.get(postion).getProductID() + ""));
                break;
            case R.id.sjcp:
                sjsp();
                break;
            case R.id.xgcp:
                // On tab 5 this button calls recovery to restore the product; on the other tabs it
                // opens the edit screen.
                if (orderstatus == 5) {
                    huanyuan();
                } else {
                    xiugai(dataBeans.get(postion).getProductID() + "");
                }
                break;
            case R.id.xjcp:
                xiajia();
                break;
            case R.id.sccp:
                huishou();
                break;
        }
    }

    /**
     * Posts the saved product id to recovery. On success it goes back to page 1 of the current tab
     * and reloads. On failure, or a reply that is not a success, the list stays as it was.
     */
    private void huanyuan() {
        showProgress("移除中");
        Map<String,String> map = new HashMap<>();
        map.put("ProductID", code + "");
        RetrofitClient.getInstance().getApiService().recovery(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                T.showShort("移除成功");
                page = 1;
                dataBeans.clear();
                initData();
            }
            hideProgress();
        }, throwable -> {
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }

    /**
     * Opens the edit screen for one product, passing its id as the "id" extra.
     */
    private void xiugai(String productID) {
        Intent intent = new Intent();
        intent.setClass(this, EditdetActivity.class);
        intent.putExtra("id", productID);
        startActivity(intent);
    }

    /**
     * Works like huanyuan but calls offShelf; on success the current tab reloads from page 1.
     */
    private void xiajia() {
        showProgress("下架中");
        Map<String,String> map = new HashMap<>();
        map.put("ProductID", code + "");
        RetrofitClient.getInstance().getApiService().offShelf(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                T.showShort("下架成功");
                page = 1;
                dataBeans.clear();
                initData();
            }
            hideProgress();
        }, throwable -> {
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }

    /**
     * Works like huanyuan but calls onShelf; on success the current tab reloads from page 1.
     */
    private void sjsp() {
        showProgress("上架中");
        Map<String,String> map = new HashMap<>();
        map.put("ProductID", code + "");
        RetrofitClient.getInstance().getApiService().onShelf(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                T.showShort("上架成功");
                page = 1;
                dataBeans.clear();
                initData();
            }
            hideProgress();
        }, throwable -> {
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }

    /**
     * Works like huanyuan but calls remove; on success the current tab reloads from page 1.
     */
    private void huishou() {
        showProgress("回收中");

        Map<String,String> map = new HashMap<>();
        map.put("ProductID", code + "");
        RetrofitClient.getInstance().getApiService().remove(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                T.showShort("回收成功");
                page = 1;
                dataBeans.clear();
                initData();
            }
            hideProgress();
        }, throwable -> {
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }

}
