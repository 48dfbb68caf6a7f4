/*
 * Shows the user's coupons of one status as a list fetched page by page from the couponlist
 * service, five rows per request, with pull-to-refresh and load-more from SmartRefreshLayout. The
 * status arrives as a string argument and is kept in orderstatus. initData sends that string to
 * the server and also parses it to an int for the adapter. getkeycode appends each page to
 * dataBeans, passes the accumulated list to the adapter and toggles the empty-list view.
 */
package com.yc.yaocaicang.cgs.fra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.CouponListAdpter;
import com.yc.yaocaicang.mine.Rsp.CouponlistRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends BaseFragment implements SampleListViewClickListener {

    /**
     * lazyLoad fetches only when this flag and the user-visible hint are both true and
     * isLazyLoaded is still false.
     */
    private boolean isPrepared;
    /**
     * Set once lazyLoad issues its fetch, so the lazy path runs at most once per instance.
     */
    public boolean isLazyLoaded;

    public static CouponFragment newInstance() {
        return new CouponFragment();
    }

    /**
     * The string concatenation turns a null status into "null", which Integer.parseInt in initData
     * then rejects, so callers must pass a decimal integer string such as "1".
     */
    public static CouponFragment newInstance(String OrderStatus) {
        CouponFragment fragment = new CouponFragment();
        Bundle b = new Bundle();
        b.putString("OrderStatus", "" + OrderStatus);
        fragment.setArguments(b);
        return fragment;
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srefre)
    SmartRefreshLayout srefre;
    @BindView(R.id.nolist)
    View nolist;


    /**
     * One-based page index: refresh resets it to 1, load-more increments it, and a failed request
     * steps it back.
     */
    private int page = 1;
    /**
     * Empty until initData assigns it from the arguments; the refresh and load-more listeners read
     * this field only when they fire, which is after the assignment.
     */
    String orderstatus = "";
    /**
     * Coupons accumulated across all loaded pages; the adapter receives this same list.
     */
    private List<CouponlistRsp.DataBeanX.DataBean> dataBeans = new ArrayList<>();


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.procurement_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    private CouponListAdpter adpter;

    @Override
    protected void initData() {

        // The guard matters because EventBus throws on a second registration, and qxdd and qrdd
        // rerun initData.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);  //添加线性排列方式的layoutManager
        adpter = new CouponListAdpter(getActivity(), this);
        rv.setAdapter(adpter);
        srefre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and resetting page makes a refresh replace the list rather than append
                // to it.
                dataBeans.clear();
                page = 1;
                getkeycode(orderstatus);
            }
        });

        srefre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; if the request fails, the error handler undoes this
                // increment.
                page++;
                getkeycode(orderstatus);
            }
        });
        orderstatus = getArguments().getString("OrderStatus");
        // The adapter gets the status as an int, so a non-numeric argument throws
        // NumberFormatException here before any fetch.
        adpter.setData(Integer.parseInt(orderstatus));
        getkeycode(orderstatus);
    }


    /**
     * Sends the status string unchanged; for example, with status "1" on the second page the
     * request carries status=1, page=2 and limit=5.
     */
    private void getkeycode(String OrderStatus) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("status", OrderStatus);
        map.put("page", "" + page);
        map.put("limit", "5");
        RetrofitClient.getInstance().getApiService().couponlist(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    hideProgress();
                    // Appends, so earlier pages remain visible during load-more.
                    dataBeans.addAll(rsp.getData().getData());
                    if (dataBeans.size() == 0) {
                        adpter.setData(dataBeans);
                        srefre.finishRefresh();
                        srefre.finishLoadMore();
                        nolist.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // The empty view is hidden as soon as any coupon exists, even if the
                        // latest page was empty.
                        nolist.setVisibility(View.GONE);
                    }

                    adpter.setData(dataBeans);
                    srefre.finishRefresh();
                    srefre.finishLoadMore();
                    Log.i("ssssss", ": " + dataBeans);
                }, e -> {
                    // Undoes the failed load-more so the next attempt re-requests the same page,
                    // and page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    srefre.finishRefresh();
                    srefre.finishLoadMore();
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }


    @Override
    public void onItemIdClick(int id, int position) {
        Intent intent = new Intent();
    }

    /**
     * Posts the order code to ordercancel and, on success, clears the rows and reruns initData,
     * which refetches with the current page value.
     */
    private void qxdd(String OrderCode) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("OrderCode", "" + OrderCode);
        RetrofitClient.getInstance().getApiService().ordercancel(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    dataBeans.clear();
                    initData();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    /**
     * Same flow as qxdd, but posts to the receipt service.
     */
    private void qrdd(String OrderCode) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("OrderCode", "" + OrderCode);
        RetrofitClient.getInstance().getApiService().receipt(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    dataBeans.clear();
                    initData();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any visibility change re-checks whether the one-time lazy fetch may run.
        lazyLoad();
    }

    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded){
            isLazyLoaded = true;
            // Reads the status straight from the arguments rather than from orderstatus.
            getkeycode(getArguments().getString("OrderStatus"));
        }

    }
}
