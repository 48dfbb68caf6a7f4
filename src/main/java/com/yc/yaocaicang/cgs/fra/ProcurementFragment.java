/*
 * Shows a paged list of the user's orders filtered by one order status taken from the fragment
 * arguments. initData registers with EventBus, builds the RecyclerView and adapter, wires
 * pull-to-refresh and load-more, then requests the first page through getkeycode. Responses are
 * appended to dataBeans and the whole list is pushed to the adapter each time, so page and
 * dataBeans are shared state: refresh clears both, load-more advances page, and a failed request
 * steps page back. Adapter clicks arrive in onItemIdClick, which either cancels or confirms the
 * order or opens another screen with its order code. After a successful cancel or confirm, the
 * list is reset and initData runs again.
 */
package com.yc.yaocaicang.cgs.fra;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.yc.yaocaicang.mine.Adpter.OrderListAdpter;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;
import com.yc.yaocaicang.mine.ui.OrderdetActivity;
import com.yc.yaocaicang.mine.ui.WlxqActivity;
import com.yc.yaocaicang.shocar.PaytypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProcurementFragment extends BaseFragment implements SampleListViewClickListener {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srefre)
    SmartRefreshLayout srefre;
    @BindView(R.id.nolist)
    View nolist;
    /**
     * Created in initData and rebuilt each time initData runs again after a cancel or confirm.
     */
    private OrderListAdpter adpter;
    /**
     * One-based page number sent to the server. It is reset to 1 on refresh and after cancel or
     * confirm, incremented on load-more, and decremented again when a request fails.
     */
    private int page = 1;
    /**
     * Holds the status string read from the arguments. The refresh and load-more listeners and
     * onItemIdClick all use it, so it must be set before any of them fire.
     */
    String orderstatus = "";
    /**
     * Accumulates every page loaded so far. Item positions from the adapter index into this list.
     */
    private List<OrderlistRsp.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    public static ProcurementFragment newInstance() {
        return new ProcurementFragment();
    }

    /**
     * The concatenation stores a null argument as the text "null". initData later parses this
     * value with Integer.parseInt, so callers must pass a numeric status such as "5".
     */
    public static ProcurementFragment newInstance(String orderstatus) {
        ProcurementFragment procurementFragment = new ProcurementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OrderStatus", ""+orderstatus);
        procurementFragment.setArguments(bundle);
        return procurementFragment;
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.procurement_fragment, container, false);
        // Fills the @BindView fields from the inflated view. rv, srefre and nolist are only usable
        // after this call, which is why it comes before initData touches them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // The guard matters because qxdd and qrdd call initData again. Registering the same
        // subscriber twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        adpter = new OrderListAdpter(getActivity(),this);
        rv.setAdapter(adpter);
        srefre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and resetting page before the request means the first page
                // replaces the old rows instead of being appended to them.
                dataBeans.clear();
                page = 1;
                getkeycode(orderstatus);
            }
        });
        srefre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page before the request. If the request fails, the error handler undoes
                // this so the next load-more retries the same page.
                page++;
                getkeycode(orderstatus);
            }
        });
        // Integer.parseInt throws on a non-numeric status, so the argument must hold digits.
        orderstatus = getArguments().getString("OrderStatus");
        adpter.setData(Integer.parseInt(orderstatus));
        getkeycode(orderstatus);
    }

    /**
     * Requests one page of orders for the given status, with 5 orders per page and the current
     * page number. The parameters go as string values in a map.
     */
    private void getkeycode(String OrderStatus) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("OrderStatus", "" + OrderStatus);
        map.put("page", "" + page);
        map.put("limit", "5");
        RetrofitClient.getInstance().getApiService().orderlist(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    hideProgress();
                    // Appends rather than replaces. For example, after page 1 returns 5 orders and
                    // page 2 returns 3, dataBeans holds 8 and the adapter is given all 8.
                    dataBeans.addAll(rsp.getData().getData());
                    // The empty view shows only when nothing has been accumulated at all. An empty
                    // later page leaves the earlier rows visible.
                    if (dataBeans.size()==0){
                        adpter.setData(dataBeans);
                        // Both finish calls run regardless of what started the request, so
                        // whichever indicator (refresh or load-more) is active gets stopped.
                        srefre.finishRefresh();
                        srefre.finishLoadMore();
                        nolist.setVisibility(View.VISIBLE);
                    }else {
                        nolist.setVisibility(View.GONE);
                        adpter.setData(dataBeans);
                        srefre.finishRefresh();
                        srefre.finishLoadMore();
                        Log.i("ssssss", ": " + dataBeans);
                    }
                }, e -> {
                    // The rollback never takes page below 1. After a failed load-more, the next
                    // attempt asks for the same page again.
                    if (page > 1) {
                        page--;
                    }
                    srefre.finishRefresh();
                    srefre.finishLoadMore();
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    /**
     * id is the view id of the control tapped inside a row, and i is that row's position in
     * dataBeans. The Intent is built up front but only used by the branches that start a screen.
     */
    @Override
    public void onItemIdClick(int id, int i) {
        Intent intent = new Intent();
        switch (id) {
            case R.id.qxdd://取消订单或确认收货
                String ordercode = dataBeans.get(i).getOrderCode();
                // When the list shows status "5", the same button confirms receipt. For every
                // other status it cancels the order.
                if (TextUtils.equals(orderstatus,"5")){
                    qrdd(ordercode);
                }else {
                    qxdd(ordercode);
                }
                break;
            case R.id.wlxq://查看物流
                intent.setClass(getActivity(), WlxqActivity.class);
                intent.putExtra("OrderCode", ""+dataBeans.get(i).getOrderCode());
                startActivity(intent);
                break;
            case R.id.ddxq://查看详情
                intent.setClass(getActivity(), OrderdetActivity.class);
                intent.putExtra("OrderCode", ""+dataBeans.get(i).getOrderCode());
                startActivity(intent);

                break;
            // Starts the payment screen. The order code goes under the key "id", along with the
            // freight, consignee details, area info and total from the same row.
            case R.id.lifk:
                intent.setClass(getActivity(), PaytypeActivity.class);
                intent.putExtra("id", ""+dataBeans.get(i).getOrderCode());
                intent.putExtra("yf", dataBeans.get(i).getFreight());
                intent.putExtra("Consignee", dataBeans.get(i).getConsignee());
                intent.putExtra("ConsigneePhone", dataBeans.get(i).getConsigneePhone());
                intent.putExtra("ConsigneeAdress", dataBeans.get(i).getConsigneeAdress());
                intent.putExtra("AreaInfo", dataBeans.get(i).getAreaInfo());
                intent.putExtra("zjg", dataBeans.get(i).getZJE());
                startActivity(intent);
                break;
        }
    }

    /**
     * Cancels an order through the ordercancel endpoint. On success it clears the list, resets
     * page and reruns initData, which recreates the adapter, re-attaches the listeners and fetches
     * page 1. The EventBus guard in initData keeps this rerun from registering twice.
     */
    private void qxdd(String ordercode) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("OrderCode", "" + ordercode);
        RetrofitClient.getInstance().getApiService().ordercancel(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    dataBeans.clear();
                    page = 1;
                    initData();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }
    /**
     * Confirms receipt through the receipt endpoint. On success it resets the list exactly as qxdd
     * does.
     */
    private void qrdd(String ordercode) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("OrderCode", "" + ordercode);
        RetrofitClient.getInstance().getApiService().receipt(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    dataBeans.clear();
                    page = 1;
                    initData();
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }
    private boolean isPrepared;
    public boolean isLazyLoaded;//是否已经加载过
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * Fetches only when the fragment is visible, isPrepared is true and no lazy load has happened
     * yet. isLazyLoaded is set before the request, so repeated visibility changes do not trigger
     * another fetch.
     */
    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            isLazyLoaded = true;
            String type = getArguments().getString("OrderStatus");
            getkeycode(type);
        }
    }
}
