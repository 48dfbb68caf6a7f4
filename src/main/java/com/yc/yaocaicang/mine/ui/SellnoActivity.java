/*
 * Seller order screen with six tabs sharing one RecyclerView. Four tabs page through sale lists
 * filtered by a status value, one pages refund orders and one pages complaints. A tab switch
 * resets page to 1, clears that tab's list, recolors the tabs, stores the status in orderstatus
 * and calls the matching loader. Refresh and load more go through loadCurrent, which reads
 * orderstatus to reach the same loader, and a failed page load rolls the page number back. Row
 * clicks and EventBus product clicks index the list that is shown, by position, to open detail or
 * product pages.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.SellAdpter;
import com.yc.yaocaicang.mine.Adpter.SelltousuAdpter;
import com.yc.yaocaicang.mine.Adpter.TuihuoAdpter;
import com.yc.yaocaicang.mine.Rsp.ComplainRsp;
import com.yc.yaocaicang.mine.Rsp.RefundOrderRsp;
import com.yc.yaocaicang.mine.Rsp.SaleListsRsp;
import com.yc.yaocaicang.shocar.Rsp.ShopcarMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SellnoActivity extends BaseActivity implements SampleListViewClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.srefre)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.tv_dfk)
    TextView tvDfk;
    @BindView(R.id.tv_dsh)
    TextView tvDsh;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.tv_dzz)
    TextView tvDzz;
    @BindView(R.id.tv_dsho)
    TextView tvDsho;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.hsc)
    HorizontalScrollView hsc;
    /**
     * Sale-list adapter. Besides its data, it receives the tab index through setData(int) on every
     * tab switch, including the refund and complaint tabs.
     */
    private SellAdpter adpter;
    /**
     * Refund-order adapter. It is fed the whole tlist after each page arrives.
     */
    private TuihuoAdpter tuiadpter;
    /**
     * Complaint adapter. It is fed the whole tslist after each page arrives.
     */
    private SelltousuAdpter tousadpter;
    /**
     * Holds both the status sent to the server and the mode flag: "" for all, "1", "4" and "5" for
     * sale lists, "6" for refund orders, "7" for complaints. onItemIdClick picks its list from "6"
     * and "7". It is set to "" when no "type" extra arrives.
     */
    private String orderstatus;
    /**
     * Next page to request. It starts at 1, is reset to 1 on every tab switch and refresh, is
     * raised by load more, and is lowered again when a load above page 1 fails.
     */
    private int page = 1;
    /**
     * All fetched pages of the current sale tab. onItemIdClick and getMsg index it by adapter
     * position, so it must hold exactly what the sale adapter shows.
     */
    private List<SaleListsRsp.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * All fetched refund pages. onItemIdClick and the THCLICK event index it by position.
     */
    private List<RefundOrderRsp.DataBeanX.DataBean> tlist = new ArrayList<>();
    /**
     * All fetched complaint pages. onItemIdClick and the TSCLICK event index it by position.
     */
    private List<ComplainRsp.DataBeanX.DataBean> tslist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_sell);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        // The check keeps a repeated addAction from registering twice. onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tittle.setText("销售管理");
        adpter = new SellAdpter(this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        rv.setLayoutManager(manager);
        // Each setAdapter replaces the one before it, so the complaint adapter stays attached
        // until initData or a tab click attaches the adapter for its tab.
        rv.setAdapter(adpter);
        tuiadpter = new TuihuoAdpter(this, this);
        rv.setAdapter(tuiadpter);
        tousadpter = new SelltousuAdpter(this, this);
        rv.setAdapter(tousadpter);
        // Starts the sale adapter at index 0, the same index the all tab passes.
        adpter.setData(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posting with zero delay runs the reload on a later pass of the main thread's
                // queue, not inside the listener call.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh empties all three lists and restarts at page 1. It then reloads
                        // through the loader of the shown tab.
                        list.clear();
                        tlist.clear();
                        tslist.clear();
                        page = 1;
                        loadCurrent();
                    }
                }, 0);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load more advances the page and fetches through the loader of the shown
                        // tab, which appends to its list.
                        page++;
                        loadCurrent();
                    }
                }, 0);
            }
        });
    }

    /**
     * Sale-list loader. It sends orderstatus, the page and a page size of 20, then appends the
     * page to list and hands the whole list to the adapter. Callers must clear list before asking
     * for page 1, or old rows stay in front.
     */
    private void getdd() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("OrderStatus", orderstatus + "");
        map.put("page", page + "");
        map.put("limit", "20");
        RetrofitClient.getInstance().getApiService().saleLists(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    // Appends rather than replaces, so page 2 lands after the 20 rows of page 1.
                    list.addAll(rsp.getData().getData());
                    adpter.setData(list);
                    adpter.notifyDataSetChanged();
                    hideProgress();
                }, e -> {
                    // Rollback keeps the page in step with what is shown. For example, if a load
                    // of page 3 fails, page returns to 2 and the next load more asks for 3 again.
                    // Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    hideProgress();
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
    }

    @Override
    protected void initData() {
        // A "type" extra from "0" to "5" selects a tab and maps to the status sent: 0→"", 1→"1",
        // 2→"4", 3→"5", 4→"6" (refund loader), 5→"7" (complaint loader). Any other value selects
        // nothing and loads nothing. Without the extra, the sale list loads with orderstatus set to
        // "".
        if (getIntent().hasExtra("type")) {
            // The extra must have been put as a String, since the switch below compares it as
            // text.
            orderstatus = getIntent().getStringExtra("type");
            switch (orderstatus) {
                case "0":
                    // Every tab case keeps the same order: reset page, attach the tab's adapter,
                    // clear, reset colors, set the status, highlight, and load last, because the
                    // loader reads page and orderstatus.
                    page = 1;
                    rv.setAdapter(adpter);
                    list.clear();
                    textsetcolor();
                    orderstatus = "";
                    adpter.setData(0);
                    all.setTextColor(getResources().getColor(R.color.color_449));
                    getdd();
                    break;
                case "1":

                    page = 1;
                    rv.setAdapter(adpter);
                    adpter.setData(1);
                    list.clear();
                    textsetcolor();
                    orderstatus = "1";
                    tvDsh.setTextColor(getResources().getColor(R.color.color_449));
                    getdd();
                    break;
                case "2":
                    page = 1;
                    rv.setAdapter(adpter);
                    adpter.setData(2);
                    list.clear();
                    textsetcolor();
                    orderstatus = "4";
                    tvDfk.setTextColor(getResources().getColor(R.color.color_449));
                    getdd();
                    break;
                case "3":
                    page = 1;
                    rv.setAdapter(adpter);
                    list.clear();
                    adpter.setData(3);
                    textsetcolor();
                    orderstatus = "5";
                    tvDzz.setTextColor(getResources().getColor(R.color.color_449));
                    getdd();
                    break;
                case "4":
                    page = 1;
                    list.clear();
                    rv.setAdapter(tuiadpter);
                    adpter.setData(4);
                    textsetcolor();
                    orderstatus = "6";
                    tvDfh.setTextColor(getResources().getColor(R.color.color_449));
                    loadRefundOrders();
                    break;
                case "5":
                    orderstatus = "7";
                    page = 1;
                    rv.setAdapter(tousadpter);
                    adpter.setData(5);
                    textsetcolor();
                    list.clear();
                    // Only this entry path scrolls the tab strip, to (20, 20).
                    hsc.smoothScrollTo(20, 20);
                    tvDsho.setTextColor(getResources().getColor(R.color.color_449));
                    tousu();
                    break;
            }
        } else {
            // With no type extra, no tab is recolored and the sale adapter is attached explicitly.
            rv.setAdapter(adpter);
            orderstatus = "";
            getdd();
        }
    }

    @OnClick({R.id.back, R.id.tv_dzz, R.id.tv_dfk, R.id.tv_dsh, R.id.tv_dfh, R.id.tv_dsho, R.id.all,R.id.tv_kf})
    public void onViewClicked(View view) {
        // Reset before the switch, so the back and tv_kf clicks also leave page at 1.
        page = 1;
        switch (view.getId()) {
            case R.id.all:
                page = 1;
                rv.setAdapter(adpter);
                list.clear();
                textsetcolor();
                orderstatus = "";
                adpter.setData(0);
                all.setTextColor(getResources().getColor(R.color.color_449));
                getdd();
                break;
            case R.id.tv_dzz:
                page = 1;
                rv.setAdapter(adpter);
                list.clear();
                adpter.setData(3);
                textsetcolor();
                orderstatus = "5";
                tvDzz.setTextColor(getResources().getColor(R.color.color_449));

                getdd();
                break;
            case R.id.tv_dfk:
                rv.setAdapter(adpter);
                page = 1;
                adpter.setData(2);
                list.clear();
                textsetcolor();
                orderstatus = "4";
                tvDfk.setTextColor(getResources().getColor(R.color.color_449));
                getdd();
                break;
            case R.id.tv_dsh:
                rv.setAdapter(adpter);
                page = 1;
                adpter.setData(1);
                list.clear();
                textsetcolor();
                orderstatus = "1";
                tvDsh.setTextColor(getResources().getColor(R.color.color_449));
                getdd();
                break;
            case R.id.tv_dfh:
                // The refund tab clears tlist, the list loadRefundOrders appends to.
                rv.setAdapter(tuiadpter);
                page = 1;
                tlist.clear();
                adpter.setData(4);
                textsetcolor();
                orderstatus = "6";
                tvDfh.setTextColor(getResources().getColor(R.color.color_449));
                loadRefundOrders();
                break;
            case R.id.tv_dsho:
                rv.setAdapter(tousadpter);
                page = 1;
                adpter.setData(5);
                textsetcolor();
                // The complaint tab clears tslist, the list tousu appends to.
                tslist.clear();
                orderstatus = "7";
                tvDsho.setTextColor(getResources().getColor(R.color.color_449));
                tousu();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent wbint = new Intent();
                yycSp sp=yycSp.getInstance();
                String uri="https://m.service.example/kefu?&id="+sp.getUserid();
                uri+="&logo="+sp.getLogo();
                uri+="&name="+sp.getGsname();
                wbint.putExtra("url",uri);
                wbint.putExtra("title","客服");
                wbint.setClass(this, WebActivity.class);
                startActivity(wbint);
                break;
        }
    }

    /**
     * Complaint loader. It sends a fixed type of 2 and 15 rows per page, appends to tslist and
     * hands the whole list to the complaint adapter. It calls hideProgress when it finishes but
     * never calls showProgress itself.
     */
    private void tousu() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", "15");
        map.put("page", page + "");
        map.put("type", "2");
        RetrofitClient.getInstance().getApiService().complain(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    tslist.addAll(rsp.getData().getData());
                    tousadpter.setData(tslist);

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideProgress();
                }, e -> {
                    if (page > 1) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
    }

    /**
     * Dispatches on orderstatus: "6" goes to refunds, "7" to complaints, and anything else,
     * including "", "1", "4", "5" or null, goes to the sale list. This lets refresh and load more
     * keep fetching the tab that is shown.
     */
    private void loadCurrent() {
        if (TextUtils.equals(orderstatus, "6")) {
            loadRefundOrders();
        } else if (TextUtils.equals(orderstatus, "7")) {
            tousu();
        } else {
            getdd();
        }
    }

    /**
     * Sets all six tabs to the normal color. Callers then highlight one tab, so this reset must
     * run first or it would undo the highlight.
     */
    private void textsetcolor() {
        all.setTextColor(getResources().getColor(R.color.color_34));
        tvDsh.setTextColor(getResources().getColor(R.color.color_34));
        tvDfk.setTextColor(getResources().getColor(R.color.color_34));
        tvDzz.setTextColor(getResources().getColor(R.color.color_34));
        tvDfh.setTextColor(getResources().getColor(R.color.color_34));
        tvDsho.setTextColor(getResources().getColor(R.color.color_34));
    }

    /**
     * Refund loader. It sends 15 rows per page with no status value, appends to tlist and hands
     * the whole list to the refund adapter.
     */
    private void loadRefundOrders() {
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();

        map.put("limit", "15");
        map.put("page", page + "");
        RetrofitClient.getInstance().getApiService().refundOrder(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    tlist.addAll(rsp.getData().getData());
                    tuiadpter.setData(tlist);

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideProgress();
                }, e -> {
                    if (page > 1) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
    }

    @Override
    public void onItemIdClick(int groupPositon, int itemid) {
        Intent intent = new Intent();
        switch (groupPositon) {
            case R.id.shdd:

                intent.setClass(this, SellverifydetActivity.class);
                intent.putExtra("OrderCode",list.get(itemid).getOrderCode() + "");
                startActivity(intent);
                break;
            case R.id.ddxq:
                if (TextUtils.equals(orderstatus, "7")) {
                    // Passes the complaint's own fields plus the product fields of its first
                    // detail line and that product's first thumbnail. A complaint therefore needs
                    // at least one detail line with at least one thumbnail.
                    intent.setClass(this, TousudetActivity.class);
                    intent.putExtra("AddTime", tslist.get(itemid).getAddTime() + "");
                    intent.putExtra("PharmacyTitle", tslist.get(itemid).getPharmacyTitle() + "");
                    intent.putExtra("IsStatus", tslist.get(itemid).getIsStatus() + "");
                    intent.putExtra("IsStatus", tslist.get(itemid).getIsStatus() + "");
                    intent.putExtra("ComplaintCause", tslist.get(itemid).getComplaintCause() + "");
                    intent.putExtra("ComplaintReply", tslist.get(itemid).getComplaintReply() + "");
                    intent.putExtra("OrderCode", tslist.get(itemid).getOrderCode() + "");
                    intent.putExtra("EvidencePic", tslist.get(itemid).getEvidencePic() + "");
                    intent.putExtra("ProductStandard", tslist.get(itemid).getDetails().get(0).getProductStandard() + "");
                    intent.putExtra("cur_price", tslist.get(itemid).getDetails().get(0).getCur_price() + "");
                    intent.putExtra("GoodsNums", tslist.get(itemid).getDetails().get(0).getGoodsNums() + "");
                    intent.putExtra("TyNames", tslist.get(itemid).getDetails().get(0).getProduct().getTyNames() + "");
                    intent.putExtra("ProductID",tslist.get(itemid) .getDetails().get(0).getProduct().getProductID() + "");
                    intent.putExtra("ThumbPic", tslist.get(itemid).getDetails().get(0).getProduct().getThumbPic().get(0) + "");
                    startActivity(intent);
                } else if (TextUtils.equals(orderstatus, "6")) {
                    // The refund detail screen gets the order code under the "code" extra.
                    intent.setClass(this, TuihdetActivity.class);
                    intent.putExtra("code", tlist.get(itemid).getOrderCode()+ "");
                    startActivity(intent);

                } else {
                    // Every sale tab, including "" and a null status, opens the sale order detail
                    // screen.
                    intent.setClass(this, SellorderdetActivity.class);
                    intent.putExtra("OrderCode", list.get(itemid).getOrderCode()+ "");
                    startActivity(intent);
                }

                break;
        }

    }

    @Override
    public void getMsg(MsgEvent msg) {
        super.getMsg(msg);
        ShopcarMsg msgdata = (ShopcarMsg) msg.getData();
        switch (msg.getMsg_id()) {
            // Sale-list product click. The product lines come from getDetails() of an entry in
            // list.
            case XSCLICK:
                GlobalData.goToMorePage(this,
                        new JumpBean(4, "", list.get(msgdata.getParentpos()).getDetails().get(msgdata.getChildpos()).getProductID()+""));
                break;
            // Refund product click. The product lines sit under getDetail().getOrder_detail() of
            // an entry in tlist.
            case THCLICK:
                GlobalData.goToMorePage(this,
                        new JumpBean(4, "", tlist.get(msgdata.getParentpos()).getDetail().getOrder_detail().get(msgdata.getChildpos()).getProductID()+""));
                break;
            // Complaint product click. The product lines come from getDetails() of an entry in
            // tslist.
            case TSCLICK:
                GlobalData.goToMorePage(this,
                        new JumpBean(4, "", tslist.get(msgdata.getParentpos()).getDetails().get(msgdata.getChildpos()).getProductID()+""));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check pairs with the guarded register in addAction, so unregistering runs only when
        // a registration exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
