/*
 * Shows a paged list of income entries filtered by a clearing status, fetched from incomeList 15
 * at a time. initData attaches a SzmxAdpter to the RecyclerView and starts the first load.
 * Pull-to-refresh resets page to 1 and clears the shared list, load-more increments page, and the
 * status dialog resets both and reloads. Every load goes through getdata, which appends results to
 * list and passes the whole accumulated list to the adapter, so list must be cleared before any
 * request for page 1 or entries would repeat.
 */
package com.yc.yaocaicang.mine.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.mine.Adpter.SzmxAdpter;
import com.yc.yaocaicang.mine.Rsp.IncomeListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SzmxFragment extends BaseFragment {

    @BindView(R.id.jsname)
    TextView jsname;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smallLabel)
    SmartRefreshLayout smallLabel;
    @BindView(R.id.checkbox)
    LinearLayout checkbox;

    private SzmxAdpter adpter;

    /**
     * 1-based page index sent to the server; load-more raises it before the request and the
     * failure path lowers it again.
     */
    private int page =1;
    /**
     * Holds every page loaded since the last reset, and the adapter always receives this whole
     * list.
     */
    private List<IncomeListRsp.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Status filter sent with each request; it starts as "hasclearing" and only the dialog in
     * alert changes it.
     */
    private String status = "hasclearing";

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_szmx, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adpter = new SzmxAdpter(getContext());
        rv.setAdapter(adpter);
        // The first load uses page 1 and the default status.
        getdata();
        smallLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                getdata();
            }
        });
        smallLabel.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, getdata lowers it again so the
                // next load-more asks for the same page.
                page++;
                getdata();
            }

        });
    }


    private void getdata() {
        showProgress("加载中");
        Map<String, String> map =new HashMap<>();
        map.put("limit","15");
        map.put("page",""+page);
        map.put("status",""+status);
        RetrofitClient.getInstance().getApiService().incomeList(map)
                .compose(resp_filter()).subscribe(rsp -> {
            // Appending instead of replacing is what makes load-more work, e.g. after pages 1 and
            // 2 the list holds up to 30 entries.
            list.addAll(rsp.getData().getData());
            adpter.setData(list);
            // Both finish calls run whichever gesture started the load, so one handler serves
            // refresh and load-more.
            smallLabel.finishRefresh();
            smallLabel.finishLoadMore();
            hideProgress();
        }, e -> {
            // Only lowers it above 1, so a failed first load leaves page at 1 instead of 0.
            if (page > 1) {
                page--;
            }
            smallLabel.finishRefresh();
            smallLabel.finishLoadMore();
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }

    @OnClick(R.id.checkbox)
    public void onViewClicked() {
        alert();
    }

    private void alert() {
        // This local array shadows the status field, which is why the filter is assigned through
        // SzmxFragment.this below.
        final String[] status = {"未结算", "已结算",};
        new AlertDialog.Builder(getContext()).setItems(status, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 picks "noclearing" and any other index picks "hasclearing"; either way
                // paging restarts at 1.
                if (0 == which) {
                    SzmxFragment.this.status = "noclearing";
                    page = 1;
                } else {
                    SzmxFragment.this.status = "hasclearing";
                    page = 1;
                }

                jsname.setText(status[which]);
                // Cleared before the reload so entries from the previous filter don't stay ahead
                // of the new ones.
                list.clear();
                getdata();
            }
        }).create().show();
    }


}
