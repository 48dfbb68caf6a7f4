/*
 * Shows one category of orders, chosen by the OrderStatus argument, as a list fetched page by page
 * from the ratelist service, five rows per request, with pull-to-refresh and load-more from
 * SmartRefreshLayout. initData wires up the RecyclerView, the adapter and both listeners, then
 * fetches the first page. getkeycode appends each response to dataBeans, hands the whole list to
 * the adapter and toggles the empty-list view. dataBeans is the shared state: the adapter shows
 * it, and onItemIdClick indexes it by row position to pass order data to the logistics, detail,
 * comment and payment screens.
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
import com.yc.yaocaicang.cgs.ac.PublishCommentActivity;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.OrderCommentListAdpter;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;
import com.yc.yaocaicang.mine.ui.OrderdetActivity;
import com.yc.yaocaicang.mine.ui.WlxqActivity;
import com.yc.yaocaicang.shocar.PaytypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommentFragment extends BaseFragment implements SampleListViewClickListener {

    /**
     * lazyLoad fetches only when this flag and the user-visible hint are both true and
     * isLazyLoaded is still false.
     */
    private boolean isPrepared;
    /**
     * Set as soon as lazyLoad issues its fetch, so the lazy path fires at most once per instance.
     */
    public boolean isLazyLoaded;

    /**
     * Creates the fragment with no arguments bundle, but initData and lazyLoad read OrderStatus
     * from getArguments(), so those paths need the int overload.
     */
    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    /**
     * The status stored here is read back by initData as type and sent to the server as the "type"
     * request parameter.
     */
    public static CommentFragment newInstance(int OrderStatus) {
        CommentFragment fragment = new CommentFragment();
        Bundle b = new Bundle();
        b.putInt("OrderStatus", OrderStatus);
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
     * Rows accumulated across all loaded pages; the adapter receives this same list, and
     * onItemIdClick looks rows up in it by adapter position.
     */
    private List<OrderlistRsp.DataBeanX.DataBean> dataBeans = new ArrayList<>();


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain the rv, srefre and nolist ids, or the generated binding
        // throws.
        View view = inflater.inflate(R.layout.procurement_fragment, container, false);
        // Binding has to happen here, before initData touches rv, srefre or nolist.
        ButterKnife.bind(this, view);
        return view;
    }

    private OrderCommentListAdpter adpter;

    @Override
    protected void initData() {
        // The guard matters because EventBus throws if an already registered subscriber registers
        // again, and qxdd and qrdd call initData a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read before the adapter is built so that setType receives the same status that
        // getkeycode sends.
        type = getArguments().getInt("OrderStatus");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);  //添加线性排列方式的layoutManager
        adpter = new OrderCommentListAdpter(getActivity(), this);
        adpter.setType(type);
        rv.setAdapter(adpter);
        srefre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first and resetting page to 1 makes a refresh replace the list instead
                // of appending to it.
                dataBeans.clear();
                page = 1;
                getkeycode(type);
            }
        });

        srefre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; if the request fails, the error handler undoes this
                // increment.
                page++;
                getkeycode(type);
            }
        });
        getkeycode(type);
    }

    int type = 0;

    /**
     * The parameter shadows the type field. Each call asks for one page of five rows; for example,
     * after the initial load and two load-mores, the request sends page=3 and limit=5, and on
     * success dataBeans holds up to 15 rows.
     */
    private void getkeycode(int type) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("page", "" + page);
        map.put("limit", "5");
        RetrofitClient.getInstance().getApiService().ratelist(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    hideProgress();
                    // Appends rather than replaces, so earlier pages stay in the list during
                    // load-more.
                    dataBeans.addAll(rsp.getData().getData());
                    // Both indicators are finished here too, so the spinner stops, and the
                    // adapter is told that the list is now empty.
                    if (dataBeans.size() == 0) {
                        adpter.setData(dataBeans);
                        srefre.finishRefresh();
                        srefre.finishLoadMore();
                        nolist.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // The empty view is hidden as soon as any row exists, even if the latest
                        // page came back empty.
                        nolist.setVisibility(View.GONE);
                    }

                    // The full accumulated list is handed over each time, not just the new page.
                    adpter.setData(dataBeans);
                    srefre.finishRefresh();
                    srefre.finishLoadMore();
                    Log.i("ssssss", ": " + dataBeans);
                }, e -> {
                    // Rolls back the failed load-more so the next attempt asks for the same page;
                    // for example, if page 3 fails, page drops to 2 and the next load-more
                    // requests 3 again, and page never falls below 1.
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
        switch (id) {
            case R.id.wlxq://查看物流
                intent.setClass(getActivity(), WlxqActivity.class);
                intent.putExtra("OrderCode", dataBeans.get(position).getOrderCode() + "");
                startActivity(intent);
                break;
            case R.id.ddxq://订单详情
                intent.setClass(getActivity(), OrderdetActivity.class);
                intent.putExtra("OrderCode", dataBeans.get(position).getOrderCode() + "");
                startActivity(intent);
                break;
            case R.id.qxdd:
                // Passes the whole row object as "detail" together with the list's type, so the
                // comment screen can work on this order without another fetch.
                intent.setClass(getActivity(), PublishCommentActivity.class);
                intent.putExtra("detail", dataBeans.get(position));
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.lifk:
                // Hands the payment screen the order code as "id" and the row's freight, consignee
                // name, phone, address, area and ZJE total as extras.
                intent.setClass(getActivity(), PaytypeActivity.class);
                intent.putExtra("id", dataBeans.get(position).getOrderCode() + "");
                intent.putExtra("yf", dataBeans.get(position).getFreight());
                intent.putExtra("Consignee", dataBeans.get(position).getConsignee());
                intent.putExtra("ConsigneePhone", dataBeans.get(position).getConsigneePhone());
                intent.putExtra("ConsigneeAdress", dataBeans.get(position).getConsigneeAdress());
                intent.putExtra("AreaInfo", dataBeans.get(position).getAreaInfo());
                intent.putExtra("zjg", dataBeans.get(position).getZJE());
                startActivity(intent);
                break;

        }
    }

    /**
     * Posts the order code to ordercancel and, on success, clears the rows and reruns initData,
     * which rebuilds the adapter and listeners and fetches again with the current page value.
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
     * Same flow as qxdd, but posts the order code to the receipt service.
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
            // Reads the status from the arguments directly rather than from the type field.
            getkeycode(getArguments().getInt("OrderStatus"));
        }
    }
}
