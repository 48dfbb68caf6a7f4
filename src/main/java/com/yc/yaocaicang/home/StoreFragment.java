/*
 * Lists pharmacies page by page from the pharmacylists endpoint, with two tabs that switch the
 * IsOnTop filter between "1" and "0". getdata is the single fetch path: refresh, load-more and a
 * tab change adjust page or ontop and then call it. Its success handler appends to list and passes
 * the whole list to the adapter. Taps on rows and their buttons come back through onItemIdClick
 * and open the product or pharmacy screens. The view bindings made in setLayout are released in
 * onDestroy.
 */
package com.yc.yaocaicang.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jarvislau.quickitemdecoration.QuickItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.home.adpter.StoreAdpter;
import com.yc.yaocaicang.home.rsp.harmacylistsRsp;
import com.yc.yaocaicang.login.LogintypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFragment extends BaseFragment implements SampleListViewClickListener {


    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_jxsp)
    TextView tvJxsp;
    @BindView(R.id.tv_allsp)
    TextView tvAllsp;
    @BindView(R.id.sp_list)
    RecyclerView spList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.jxsp)
    ImageView jxsp;
    @BindView(R.id.qb_bg)
    ImageView qbBg;
    /**
     * Returned by ButterKnife.bind in setLayout and released in onDestroy; the bound views are
     * null after that.
     */
    private Unbinder unbinder;
    private StoreAdpter adpter;
    /**
     * 1-based page sent with a limit of 20. Load-more raises it, and a failed request lowers it
     * again, never below 1.
     */
    private int page = 1;
    /**
     * IsOnTop value sent with every request. "1" belongs to the starting tab tvJxsp and "0" to
     * tvAllsp.
     */
    private String ontop = "1";
    /**
     * All pages fetched so far for the current filter; onItemIdClick reads pharmacy ids from it by
     * position.
     */
    private List<harmacylistsRsp.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initData() {
        // Starts with the first tab highlighted, matching the initial ontop of "1".
        tvJxsp.setTextColor(getActivity().getResources().getColor(R.color.color265));
        tvAllsp.setTextColor(getActivity().getResources().getColor(R.color.color_2d));
        // The header's back arrow is hidden on this screen.
        back.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        spList.setLayoutManager(linearLayoutManager);
        adpter = new StoreAdpter(getActivity(), this);
        // Sets the colour drawn in each item's top margin, which separates the rows.
        QuickItemDecoration decoration = new QuickItemDecoration();
        decoration.getUpdateConfig()
                .setRecyclerMarginTopColor(getResources().getColor(R.color.color_f138))
                .update();
        spList.addItemDecoration(decoration);
        spList.setAdapter(adpter);
        // The first page is requested before the refresh and load-more listeners are attached.
        getdata();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // postDelayed with a delay of 0 runs the reset and reload on a later turn of the
                // layout's message queue, not inside the listener callback.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list.clear();
                        page = 1;
                        getdata();

                    }
                }, 0);
            }
        });
        search(searchview, serrch);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for the next page; getdata lowers page again if the request fails.
                        page++;
                        getdata();

                    }
                }, 0);
            }
        });
    }

    /**
     * Fetches one page for the current page and ontop values. When page is 1, the success handler
     * clears list before appending, so a reload replaces rows instead of duplicating them.
     */
    public void getdata() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", "20");
        map.put("IsOnTop", ontop);
        RetrofitClient.getInstance().getApiService().pharmacylists(map).compose(resp_filter()).subscribe(rsp -> {
            if (page == 1) {
                list.clear();
            }
            list.addAll(rsp.getData().getData());
            adpter.setData(list);
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            hideProgress();
        }, throwable -> {
            // Keeps page on the last page that loaded, so the next load-more asks for the same
            // page again.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }

    @OnClick({R.id.tv_jxsp, R.id.tv_allsp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jxsp:
                // Page resets and a reload happens only when the filter actually
                // changes, so tapping the active tab keeps the current list.
                if (!TextUtils.equals(ontop, "1")) {
                    page = 1;
                    ontop = "1";
                    list.clear();
                    getdata();
                }

                jxsp.setVisibility(View.VISIBLE);
                qbBg.setVisibility(View.GONE);
                tvJxsp.setTextColor(getActivity().getResources().getColor(R.color.color265));
                tvAllsp.setTextColor(getActivity().getResources().getColor(R.color.color_2d));
                break;
            case R.id.tv_allsp:
                // Same handling for the second tab, which sends "0".
                if (!TextUtils.equals(ontop, "0")) {
                    page = 1;
                    ontop = "0";
                    list.clear();
                    getdata();
                }
                jxsp.setVisibility(View.GONE);
                qbBg.setVisibility(View.VISIBLE);
                tvJxsp.setTextColor(getActivity().getResources().getColor(R.color.color_2d));
                tvAllsp.setTextColor(getActivity().getResources().getColor(R.color.color265));

                break;
        }
    }

    @Override
    public void onItemIdClick(int viewId, int position) {
        Intent intent = new Intent();
        switch (viewId) {
            case R.id.item_storechild:
                intent.setClass(getActivity(), GooddetActivity.class);
                intent.putExtra("id", position + "");
                startActivity(intent);
                break;
            // The store head and tv_rx both open StoredetailsActivity with type 2, while tv_xp
            // opens it with type 1.
            case R.id.iv_storehead:
                intent.setClass(getActivity(), StoredetailsActivity.class);
                intent.putExtra("id", list.get(position).getPharmacyID() + "");
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_xp:
                intent.setClass(getActivity(), StoredetailsActivity.class);
                intent.putExtra("id", list.get(position).getPharmacyID() + "");
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_rx:
                intent.setClass(getActivity(), StoredetailsActivity.class);
                intent.putExtra("id", list.get(position).getPharmacyID() + "");
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.login:
                intent.setClass(getActivity(), LogintypeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the fragment's own teardown.
        this.unbinder.unbind();
    }
}
