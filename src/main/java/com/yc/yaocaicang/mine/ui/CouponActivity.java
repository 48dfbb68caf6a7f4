/*
 * Shows a paged list of coupons from the coupon-center endpoint and lets the user claim one.
 * addAction sets up the list, registers with EventBus, and wires pull-to-refresh (clear the list
 * and reload page 1) and load-more (request the next page). initData fetches the current page of
 * 10 rows and appends it to beans, and the adapter is then given the whole list. A claim arrives
 * as a GETCOUPON MsgEvent in getMsg, which passes the event's id to receiveCoupon. page and beans
 * are shared by the gesture handlers and the request callbacks.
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
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.RecycleViewDivider;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.UIUtils;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.rsp.DetailsRsp;
import com.yc.yaocaicang.mine.Adpter.CouponCenterAdpter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//优惠券中心
public class CouponActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nolist)
    View nolist;

    private CouponCenterAdpter adpter;
    /**
     * Collects every page loaded since the last refresh; the adapter always receives this whole
     * list.
     */
    private List<DetailsRsp.DataBean.CouponListBean> beans = new ArrayList<>();
    /**
     * One-based number of the page most recently requested.
     */
    private int page = 1;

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
        tittle.setText("领券中心");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // addAction from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        //添加分割线
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UIUtils.dp2px(2), getResources().getColor(R.color.text_write)));

        adpter = new CouponCenterAdpter(this);
        rv.setAdapter(adpter);

        //下拉刷新 上啦加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and resetting page makes the next response start a fresh list
                // instead of being appended to the old rows.
                beans.clear();
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, and the error branch lowers it again, so a
                // failed load-more retries the same page. For example, a failed request for page 3
                // sets page back to 2, and the next load-more asks for 3 again.
                page++;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", "10");
        RetrofitClient.getInstance().getApiService().couponCenter(map)
                .compose(this.resp_filter())
                .subscribe(rsp -> {
                    // Both indicators are finished whichever gesture started the load, so neither
                    // is left spinning.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Rows are appended in the order pages arrive; loading the same page twice
                    // would list its coupons twice.
                    beans.addAll(rsp.getData().getData());
                    adpter.setData(beans);
                    // The empty view depends on the accumulated total, so it appears only when
                    // nothing at all is loaded, e.g. after a refresh that returns zero rows.
                    if (beans.size() == 0) {
                        nolist.setVisibility(View.VISIBLE);
                    } else {
                        nolist.setVisibility(View.GONE);
                    }
                    hideProgress();
                }, e -> {
                    // page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    // Failure leaves beans and the empty-view state unchanged and steps the page
                    // back; the message is logged.
                    hideProgress();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });

    }

    //领取优惠券
    private void receiveCoupon(int id) {
        // Success only shows a toast; the list is not reloaded, so rows keep their current state
        // until the next refresh.
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        RetrofitClient.getInstance().getApiService().receiveCoupon(map)
                .compose(this.resp_filter())
                .subscribe(rsp -> {
                            T.showShort("领取成功");
                            hideProgress();
                        }
                        , e -> {
                            hideProgress();
                            Log.i("sssssss", "initView: " + e.getMessage());
                        });

    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                // Builds the same customer-service URL from the stored user's id, logo and company
                // name, and opens it in WebActivity.
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.medstore.example/kefu?&id=";
                String url1 = url + yycSp.getUserid();
                String url2 = url1 + "&logo=" + yycSp.getLogo();
                intent.putExtra("url", url2+ "&name="+yycSp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Item clicks reported through this callback are ignored.
     */
    @Override
    public void onItemIdClick(int postion, int Id) {

    }

    @Override
    public void getMsg(MsgEvent msgEvent) {
        // Only GETCOUPON is handled. Its data is cast to int, so posting a value of another type
        // under that id would throw ClassCastException.
        switch (msgEvent.getMsg_id()) {
            case GETCOUPON:
               int ID= (int) msgEvent.getData();
               receiveCoupon(ID);
                break;
        }


    }
}
