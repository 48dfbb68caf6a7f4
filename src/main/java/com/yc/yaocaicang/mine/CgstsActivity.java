/*
 * Shows the signed-in user's order complaints as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped entry. setLayout binds the views, addAction sets up the
 * adapter and both swipe listeners, and initData makes the first request. Every path ends in
 * tousu, which appends the returned page to tslist. The adapter and the item-click handler both
 * read that one list, and page records which page to ask for next.
 */
package com.yc.yaocaicang.mine;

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
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.sgsTousAdpter;
import com.yc.yaocaicang.mine.Rsp.ComplainRsp;
import com.yc.yaocaicang.mine.ui.CgstousdetActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SampleListViewClickListener so the adapter can report taps on views inside a row back
 * to onItemIdClick, with the row's position.
 */
public class CgstsActivity extends BaseActivity implements SampleListViewClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sm)
    SmartRefreshLayout sm;
    @BindView(R.id.nolist)
    View nolist;
    private sgsTousAdpter adpter;
    /**
     * One-based page index: load-more raises it before requesting, refresh resets it to 1, and a
     * failed request undoes the raise.
     */
    private int page = 1;
    /**
     * Holds every page loaded so far, in order, so the positions the adapter reports index
     * straight into it.
     */
    private List<ComplainRsp.DataBeanX.DataBean> tslist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_cgsts);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("订单投诉");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adpter = new sgsTousAdpter(this, this);
        rv.setAdapter(adpter);

        sm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If page 2 fails, the error handler drops it back to
                // 1, so the next load-more asks for page 2 again.
                page++;
                tousu();
            }
        });
        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Cleared before the request so the refreshed first page replaces the old rows
                // instead of being appended after them.
                tslist.clear();
                tousu();
            }
        });
    }

    @Override
    protected void initData() {
        tousu();

    }

    private void tousu() {

        Map<String, String> map = new HashMap<>();
        // Fixed page size of 15, so each load-more adds at most that many rows.
        map.put("limit", "15");
        map.put("page", "" + page);
        map.put("type", "1");

        RetrofitClient.getInstance().getApiService().complain(map).compose(resp_filter()).subscribe(rsp -> {
            // Appends the new page, then hands the whole cumulative list to the adapter rather
            // than just the new rows.
            tslist.addAll(rsp.getData().getData());
            adpter.setData(tslist);
            // Both finish calls are made because this one handler serves refresh and load-more,
            // whichever gesture started the request.
            sm.finishRefresh();
            sm.finishLoadMore();
            // The empty view depends on the total across all pages, so a later empty page does not
            // hide rows already shown.
            if (tslist.size() == 0) {
                nolist.setVisibility(View.VISIBLE);
            } else {
                nolist.setVisibility(View.GONE);
            }
            hideProgress();
        }, e -> {
            // Only load-more requests are rolled back, so page never falls below 1.
            if (page > 1) {
                page--;
            }

            sm.finishRefresh();
            sm.finishLoadMore();
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        // Only the back button has a case here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onItemIdClick(int id, int position) {
        switch (id) {
            case R.id.ddxq:
                Intent intent = new Intent();
                intent.setClass(this, CgstousdetActivity.class);
                // Each value is turned into text with "" +, so a null field arrives as the string
                // "null". IsStatus keeps its own type.
                intent.putExtra("OrderCode", "" + tslist.get(position).getOrderCode());
                intent.putExtra("OCID", "" + tslist.get(position).getOCID());
                intent.putExtra("AddTime", "" + tslist.get(position).getAddTime());
                intent.putExtra("PharmacyTitle", "" + tslist.get(position).getPharmacyTitle());
                intent.putExtra("IsStatus", tslist.get(position).getIsStatus());
                intent.putExtra("ComplaintCause", "" + tslist.get(position).getComplaintCause());
                intent.putExtra("ComplaintReply", "" + tslist.get(position).getComplaintReply());
                intent.putExtra("EvidencePic", "" + tslist.get(position).getEvidencePic());
                intent.putExtra("ComplaintOpinion", "" + tslist.get(position).getComplaintOpinion());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }
}
