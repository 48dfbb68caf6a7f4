/*
 * Shows the user's purchase orders as a paged list filtered by one status tab, and sends row
 * actions to order detail, logistics, payment, cancel or receipt. The status string and page
 * number are fields that tab taps, pull-to-refresh and load-more set before calling initData().
 * initData() appends each fetched page to dataBeans and hands that list to the adapter, so
 * dataBeans is emptied before any first-page load to keep two statuses from mixing. After a
 * successful cancel or receipt, the list restarts from page 1. An EventBus message opens a product
 * page chosen by a nested row position.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.OrderListAdpter;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;
import com.yc.yaocaicang.shocar.PaytypeActivity;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单列表
 */

public class OrderlistActivity extends BaseActivity implements SampleListViewClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.tv_dsh)
    TextView tvDsh;
    @BindView(R.id.tv_dfk)
    TextView tvDfk;
    @BindView(R.id.tv_dzz)
    TextView tvDzz;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srefre)
    SmartRefreshLayout srefre;
    @BindView(R.id.nolist)
    View nolist;
    @BindView(R.id.tv_dsho)
    TextView tvDsho;
    /**
     * setData is called with an int to switch the adapter's display mode and with the row list to
     * show orders.
     */
    private OrderListAdpter adpter;
    /**
     * One-based page index sent to the server. It is reset to 1 whenever the list is rebuilt and
     * moved back only after a failed load.
     */
    private int page = 1;
    /**
     * Status filter sent as OrderStatus. "11" stays in use when no type extra picks a tab, and the
     * all tab sets it to an empty string.
     */
    private String orderstatus = "11";
    /**
     * Holds every page fetched for the current status. Row positions from the adapter and from
     * EventBus messages index into it.
     */
    private List<OrderlistRsp.DataBeanX.DataBean> dataBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_orderlist);

        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("采购管理");
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it has already been done.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        // The activity serves as both context and row-click listener, so taps inside rows reach
        // onItemIdClick.
        adpter = new OrderListAdpter(this, this);

        rv.setAdapter(adpter);

        // The "type" extra preselects a tab. Only "1" to "5" are handled. Any other value is kept
        // as the status, but no tab is highlighted. BaseActivity calls initData() after this.
        if (getIntent().hasExtra("type")){

            orderstatus =getIntent().getStringExtra("type");
            // Each case matches the same tab's branch in onViewClicked: adapter mode, tab colour
            // and status. No request is made here.
            switch (orderstatus){
                case "1":
                    adpter.setData(1);
                    dataBeans.clear();
                    textsetcolor();
                    orderstatus="1";
                    tvDsh.setTextColor(getResources().getColor(R.color.color_449));
                    break;
                case "2":
                    adpter.setData(3);
                    dataBeans.clear();
                    textsetcolor();
                    orderstatus="2";
                    tvDzz.setTextColor(getResources().getColor(R.color.color_449));
                    break;
                // "3" highlights the tv_dfk tab with adapter mode 2 and queries status "3", the
                // same status the tv_dfk tab sends when tapped.
                case "3":
                    adpter.setData(2);
                    dataBeans.clear();
                    textsetcolor();
                    orderstatus="3";
                    tvDfk.setTextColor(getResources().getColor(R.color.color_449));
                    break;
                case "4":
                    dataBeans.clear();
                    adpter.setData(4);
                    textsetcolor();
                    orderstatus="4";
                    tvDfh.setTextColor(getResources().getColor(R.color.color_449));
                    break;
                case "5":
                    dataBeans.clear();
                    orderstatus="5";
                    adpter.setData(5);
                    textsetcolor();
                    tvDsho.setTextColor(getResources().getColor(R.color.color_449));
                    break;

            }
        }

        // Pull-to-refresh restarts from page 1. Clearing first stops initData's append from
        // duplicating rows.
        srefre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dataBeans.clear();
                page = 1;
                initData();
            }
        });

        srefre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page. If that load fails, initData steps page back, so a retry
                // asks for the same page.
                page++;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Example: after two load-mores on the tv_dsh tab, the request carries OrderStatus=1,
        // page=3, limit=20.
        showProgress("加载中");

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("OrderStatus", "" + orderstatus);
        stringMap.put("page", "" + page);
        stringMap.put("limit", "" + 20);

        RetrofitClient.getInstance().getApiService().orderlist(stringMap)
                .compose(resp_filter())
                .subscribe(orderlistRsp -> {

                    // Appends rather than replaces, so every caller loading page 1 must clear
                    // dataBeans first.
                    dataBeans.addAll(orderlistRsp.getData().getData());
                    adpter.setData(dataBeans);
                    // Both finish calls run because this one callback serves refresh and load-more
                    // alike.
                    srefre.finishRefresh();
                    srefre.finishLoadMore();

                    // The empty view depends on the total list size, so an empty later page leaves
                    // the earlier rows showing.
                    if (dataBeans.size()==0){
                        nolist.setVisibility(View.VISIBLE);
                    }else {
                        nolist.setVisibility(View.GONE);
                    }
                    hideProgress();

                }, throwable -> {
                    // Undoes the increment made by onLoadMore. Page 1 is never lowered.
                    if (page > 1) page--;
                    srefre.finishRefresh();
                    srefre.finishLoadMore();
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });


    }

    @OnClick({R.id.back, R.id.tv_kf, R.id.all, R.id.tv_dsh, R.id.tv_dfk, R.id.tv_dzz, R.id.tv_dfh, R.id.tv_dsho})
    public void onViewClicked(View view) {

        // Runs for every clicked id, back and customer service included, so the list is emptied
        // before any branch. A new list object is created, so the adapter is given it as well.
        dataBeans = new ArrayList<>();
        adpter.setData(dataBeans);
        switch (view.getId()) {
            case R.id.tv_kf:

                // Opens the customer-service web page in WebActivity, with the yycSp user id, logo
                // and name added as query parameters.
                Intent intent1 = new Intent();
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.shop.example/kefu?&id=" + yycSp.getUserid();
                url += "&logo=" + yycSp.getLogo();
                url += "&name=" + yycSp.getGsname();
                intent1.putExtra("url", url);
                intent1.putExtra("title", "客服");
                intent1.setClass(this, WebActivity.class);
                startActivity(intent1);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.all:
                page = 1;
                textsetcolor();
                // For the all tab, OrderStatus is sent as an empty string.
                orderstatus = "";
                adpter.setData(0);
                all.setTextColor(getResources().getColor(R.color.color_449));
                initData();
                break;
            case R.id.tv_dsh:
                page = 1;
                adpter.setData(1);
                textsetcolor();
                orderstatus = "1";
                tvDsh.setTextColor(getResources().getColor(R.color.color_449));
                initData();
                break;
            case R.id.tv_dfk:
                page = 1;
                // tv_dfk uses adapter mode 2 with status "3", while tv_dzz uses mode 3 with status
                // "2". Mode and status numbers differ for these two tabs.
                adpter.setData(2);
                textsetcolor();
                orderstatus = "3";
                tvDfk.setTextColor(getResources().getColor(R.color.color_449));
                initData();
                break;
            case R.id.tv_dzz:
                page = 1;
                adpter.setData(3);
                textsetcolor();
                orderstatus = "2";
                tvDzz.setTextColor(getResources().getColor(R.color.color_449));
                initData();
                break;
            case R.id.tv_dfh:

                page = 1;
                adpter.setData(4);
                textsetcolor();
                orderstatus = "4";
                tvDfh.setTextColor(getResources().getColor(R.color.color_449));
                initData();
                break;
            case R.id.tv_dsho:
                page = 1;
                adpter.setData(5);
                textsetcolor();
                tvDsho.setTextColor(getResources().getColor(R.color.color_449));
                orderstatus = "5";
                initData();
                break;
        }
    }

    /**
     * Resets all six tabs to the unselected colour. Callers then colour the chosen tab.
     */
    private void textsetcolor() {
        all.setTextColor(getResources().getColor(R.color.color_34));
        tvDsh.setTextColor(getResources().getColor(R.color.color_34));
        tvDfk.setTextColor(getResources().getColor(R.color.color_34));
        tvDzz.setTextColor(getResources().getColor(R.color.color_34));
        tvDfh.setTextColor(getResources().getColor(R.color.color_34));
        tvDsho.setTextColor(getResources().getColor(R.color.color_34));
    }


    @Override
    public void onItemIdClick(int id, int position) {
        Intent intent = new Intent();

        // position is used as an index into dataBeans, so it must match the order of the rows the
        // adapter shows.
        switch (id) {
            case R.id.ddxq:

                intent.setClass(this, OrderdetActivity.class);
                intent.putExtra("OrderCode", "" + dataBeans.get(position).getOrderCode());
                startActivity(intent);
                break;
            case R.id.wlxq:
                intent.setClass(this, WlxqActivity.class);
                intent.putExtra("OrderCode", "" + dataBeans.get(position).getOrderCode());
                startActivity(intent);
                break;
            case R.id.qxdd:

                String orderCode = dataBeans.get(position).getOrderCode();
                // On the status "5" tab this button confirms receipt. On any other status it
                // cancels the order.
                if (TextUtils.equals(orderstatus, "5")) {
                    qrdd(orderCode);
                } else {
                    qxdd(orderCode);
                }

                break;
            case R.id.lifk:
                // Passes the order code, freight, consignee name, phone, address, area info and
                // the getZJE total to the payment screen.
                Intent intent1 = new Intent(this, PaytypeActivity.class);
                intent1.putExtra("id", "" + dataBeans.get(position).getOrderCode());
                intent1.putExtra("yf", dataBeans.get(position).getFreight());

                intent1.putExtra("Consignee", dataBeans.get(position).getConsignee());
                intent1.putExtra("ConsigneePhone", dataBeans.get(position).getConsigneePhone());
                intent1.putExtra("ConsigneeAdress", dataBeans.get(position).getConsigneeAdress());
                intent1.putExtra("AreaInfo", dataBeans.get(position).getAreaInfo());
                intent1.putExtra("zjg", dataBeans.get(position).getZJE());
                startActivity(intent1);
                break;
        }
    }

    /**
     * Cancels one order. On success the list is cleared and refetched from page 1 with the current
     * status.
     */
    private void qxdd(String orderCode) {
        showProgress("加载中");

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("OrderCode", "" + orderCode);

        RetrofitClient.getInstance().getApiService().ordercancel(stringMap)
                .compose(resp_filter())
                .subscribe(loginRsp -> {
                    T.showShort("删除成功");

                    dataBeans.clear();
                    page = 1;
                    initData();
                    hideProgress();
                }, throwable -> {
                    // On failure the list is left unchanged and only the progress dialog closes.
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    /**
     * Posts the order code to the receipt endpoint. Like qxdd, on success it clears the list and
     * reloads page 1 of the current status.
     */
    private void qrdd(String orderCode) {
        showProgress("加载中");

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("OrderCode", "" + orderCode);

        RetrofitClient.getInstance().getApiService().receipt(stringMap)
                .compose(resp_filter())
                .subscribe(loginRsp -> {
                    T.showShort("删除成功");
                    dataBeans.clear();
                    page = 1;
                    initData();
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
    }

    @Override
    public void getMsg(MsgEvent msg) {
        switch (msg.getMsg_id()) {
            case CGCLICK:
                // CGCLICK carries a ShopcarMsg. Its parent position picks the order in dataBeans
                // and its child position picks the product in that order's details. That product's
                // ID goes to goToMorePage.
                ShopcarMsg msg1 = (ShopcarMsg) msg.getData();
                GlobalData.goToMorePage(this, new JumpBean(4, "",
                        "" + dataBeans.get(msg1.getParentpos()).getDetails().get(msg1.getChildpos()).getProductID()));
                break;


        }
    }

}
