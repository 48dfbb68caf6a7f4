/*
 * Shows a paged list of sales refund orders in a pull-to-refresh RecyclerView and opens a refund
 * detail screen when a row's detail control is tapped. initData wires the adapter and the refresh
 * and load-more listeners, then asks for the first page. Every fetch goes through getkeycode,
 * which sends the current page with a fixed limit of 15 and merges the reply into tlist. The page
 * field and tlist are the shared state: the listeners change page before fetching, and the success
 * and error callbacks keep page and tlist in step.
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
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.TuihuoAdpter;
import com.yc.yaocaicang.mine.Rsp.RefundOrderRsp;
import com.yc.yaocaicang.mine.ui.TuihdetActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SalesreturnFragment extends BaseFragment implements SampleListViewClickListener {


    /**
     * Empty-state view, shown when tlist holds no rows after a successful fetch and hidden
     * otherwise.
     */
    @BindView(R.id.nolist)
    View nolist;


    /**
     * Both flags gate lazyLoad: a lazy fetch needs isPrepared set and isLazyLoaded still false,
     * and isLazyLoaded is set before that fetch so it happens once.
     */
    private boolean isPrepared;
    public boolean isLazyLoaded;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.srefre)
    SmartRefreshLayout srefre;
    /**
     * Rows loaded so far across pages; onItemIdClick reads the row at the clicked position from
     * here, so it must match what the adapter was last given.
     */
    private List<RefundOrderRsp.DataBeanX.DataBean> tlist = new ArrayList<>();
    private TuihuoAdpter tuiadpter;
    private int page = 1;


    public static SalesreturnFragment newInstance() {
        return new SalesreturnFragment();
    }

    public static SalesreturnFragment newInstance(String title) {
        SalesreturnFragment fragment = new SalesreturnFragment();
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


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        tuiadpter = new TuihuoAdpter(getActivity(), this);
        rv.setAdapter(tuiadpter);
        // A refresh goes back to page 1 before fetching, and the list is emptied when page 1
        // arrives, so the next addAll rebuilds the list instead of adding to old rows.
        srefre.setOnRefreshListener(refreshLayout -> {

            page = 1;
            getkeycode();


        });

        // Load more asks for the next page, e.g. page 1 becomes 2 with limit 15, and a success
        // appends up to 15 more rows, taking a full list from 15 toward 30.
        srefre.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getkeycode();
        });
        // First fetch, for page 1, as soon as the view is set up.
        getkeycode();
    }

    private void getkeycode() {
        showProgress("加载中");
        Map<String, String> p = new HashMap<>();
        p.put("limit", "15");
        p.put("page", page + "");
        RetrofitClient.getInstance().getApiService().saleRefundOrder(p)
                .compose(resp_filter())
                .subscribe(rsp -> {

                    if (page == 1) {
                        tlist.clear();
                    }
                    // Appends after the clear above, so page 1 replaces the list and later pages
                    // extend it; the adapter then gets the whole list, not only the new rows.
                    tlist.addAll(rsp.getData().getData());
                    tuiadpter.setData(tlist);

                    srefre.finishRefresh();
                    srefre.finishLoadMore();
                    if (tlist.size() == 0) {
                        nolist.setVisibility(View.VISIBLE);
                    } else {
                        nolist.setVisibility(View.GONE);
                    }

                    hideProgress();
                }, e -> {
                    // On failure the indicators and the progress dialog are cleared, the page
                    // number steps back so the same page is asked for again, and rows already
                    // loaded stay in place.
                    if (page > 1) {
                        page -= 1;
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
        switch (id) {
            case R.id.ddxq:
                intent.setClass(getActivity(), TuihdetActivity.class);
                // Passes the tapped row's order code as the "code" extra; position must fall
                // inside tlist.
                intent.putExtra("code", "" + tlist.get(position).getOrderCode());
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

    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            isLazyLoaded = true;
            getkeycode();
        }
    }
}
