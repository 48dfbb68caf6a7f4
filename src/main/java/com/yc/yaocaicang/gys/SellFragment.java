/*
 * Shows one tab of paged sales orders filtered by an order status taken from the fragment
 * arguments, with pull-to-refresh and load-more. initData reads the status, tells the adapter
 * which status it shows and starts the first fetch; getkeycode sends the status, the current page
 * and a limit of 20, appends the reply to list and hands the whole list to the adapter. Taps on a
 * row's controls open detail, review or logistics screens for that row's order code.
 */
package com.yc.yaocaicang.gys;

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
import com.yc.yaocaicang.mine.Adpter.SellAdpter;
import com.yc.yaocaicang.mine.Rsp.SaleListsRsp;
import com.yc.yaocaicang.mine.ui.SellorderdetActivity;
import com.yc.yaocaicang.mine.ui.SellverifydetActivity;
import com.yc.yaocaicang.mine.ui.WlxqActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SellFragment extends BaseFragment implements SampleListViewClickListener {


    @BindView(R.id.nolist)
    View nolist;

    private SellAdpter adpter;
    private boolean isPrepared;
    public boolean isLazyLoaded;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.srefre)
    SmartRefreshLayout srefre;

    private int page = 1;

    /**
     * Rows accumulated across pages; onItemIdClick looks up the order code here by the clicked
     * position.
     */
    private List<SaleListsRsp.DataBeanX.DataBean> list = new ArrayList<>();

    public static SellFragment newInstance() {
        return new SellFragment();
    }

    public static SellFragment newInstance(String title) {
        SellFragment fragment = new SellFragment();
        Bundle arguments = new Bundle();
        arguments.putString("OrderStatus", "" + title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {

        // Needs arguments from newInstance(String) holding a numeric status: with the no-argument
        // newInstance getArguments() returns null, and a non-numeric value makes parseInt below
        // throw.
        String tttle = getArguments().getString("OrderStatus");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adpter = new SellAdpter(getActivity(), this);
        rv.setAdapter(adpter);
        // Gives the adapter the status as an int, e.g. "4" becomes 4, before any rows arrive; rows
        // come later through the list form of setData.
        adpter.setData(Integer.parseInt(tttle));
        srefre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike load more, refresh empties the list before the request, so the page 1
                // reply becomes the whole list instead of following old rows.
                list.clear();
                page = 1;
                getkeycode(tttle);

            }
        });

        srefre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page, e.g. from 1 to 2; the reply is appended after the rows
                // already held, and an error steps page back so a later try repeats page 2.
                page += 1;
                getkeycode(tttle);
            }
        });
        getkeycode(tttle);

    }

    private void getkeycode(String tttle) {
        showProgress("加载中");
        Map<String, String> p = new HashMap<>();
        p.put("OrderStatus", "" + tttle);
        p.put("page", "" + page);
        p.put("limit", "20");
        RetrofitClient.getInstance().getApiService().saleLists(p)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    hideProgress();

                    // No clear happens here, so every reply extends the list; only the refresh
                    // listener resets it.
                    list.addAll(rsp.getData().getData());
                    // This path covers the case where nothing has loaded at all. It stops both
                    // indicators, hands the empty list to the adapter and returns.
                    if (list.size() == 0) {
                        srefre.finishRefresh();
                        srefre.finishLoadMore();
                        nolist.setVisibility(View.VISIBLE);
                        adpter.setData(list);
                        return;
                    } else {
                        nolist.setVisibility(View.GONE);
                    }
                    srefre.finishLoadMore();
                    srefre.finishRefresh();

                    adpter.setData(list);
                }, e -> {
                    hideProgress();
                    // Keeps page from going below 1; after a failed load more it returns to the
                    // last page that loaded, and the list keeps its rows.
                    if (page > 1) {
                        page -= 1;
                    }
                    srefre.finishLoadMore();
                    srefre.finishRefresh();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }


    @Override
    public void onItemIdClick(int id, int position) {
        Intent intent = new Intent();
        switch (id) {
            // All three actions pass the tapped row's order code as the "OrderCode" extra; they
            // differ only in the screen started.
            case R.id.ddxq:
                intent.setClass(getActivity(), SellorderdetActivity.class);
                intent.putExtra("OrderCode", "" + list.get(position).getOrderCode());
                startActivity(intent);
                break;

            case R.id.shdd:
                intent.setClass(getActivity(), SellverifydetActivity.class);
                intent.putExtra("OrderCode", "" + list.get(position).getOrderCode());
                startActivity(intent);

                break;

            case R.id.wlxq:
                intent.setClass(getActivity(), WlxqActivity.class);
                intent.putExtra("OrderCode", "" + list.get(position).getOrderCode());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * Fetches once when the tab is visible and isPrepared is set; isLazyLoaded is set first so
     * later visibility changes skip it, and the status is read again from the arguments.
     */
    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            isLazyLoaded = true;
            String ttt = getArguments().getString("OrderStatus");
            getkeycode(ttt);
        }
    }
}
