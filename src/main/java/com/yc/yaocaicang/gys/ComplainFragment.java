/*
 * Shows a paged list of complaint records (the request always sends type 2) with pull-to-refresh
 * and load-more, and opens a detail screen when a row's detail button is tapped. initData sets up
 * the list, adapter and both refresh listeners, then fires the first request. getkeycode fetches
 * the current page, appends its rows to tslist and hands the whole list to the adapter. page and
 * tslist are shared by the refresh, load-more and click paths, so an adapter position is also an
 * index into tslist.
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
import com.yc.yaocaicang.mine.Adpter.SelltousuAdpter;
import com.yc.yaocaicang.mine.Rsp.ComplainRsp;
import com.yc.yaocaicang.mine.ui.CgstousdetActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ComplainFragment extends BaseFragment implements SampleListViewClickListener {


    public boolean isLazyLoaded;
    private boolean isPrepared;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srefre)
    SmartRefreshLayout srefre;
    private SelltousuAdpter tousadpter;
    /**
     * Holds every row loaded since the last refresh, in server order; the adapter's positions
     * index into it.
     */
    private List<ComplainRsp.DataBeanX.DataBean> tslist = new ArrayList<>();
    @BindView(R.id.nolist)
    View nolist;
    /**
     * 1-based page number sent with each request; refresh resets it to 1, load-more raises it, and
     * a failed request lowers it again.
     */
    private int page = 1;

    public static ComplainFragment newInstance() {
        ComplainFragment fragment = new ComplainFragment();
        return fragment;
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_complain, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager1);
        tousadpter = new SelltousuAdpter(getActivity(), this);
        rv.setAdapter(tousadpter);
        srefre.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes the first page replace the old rows instead of
                // being appended after them.
                tslist.clear();
                page = 1;
                getkeycode();
            }
        });
        srefre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call so the request asks for the next page; if it fails, the
                // error callback steps back, e.g. a failed page 3 returns page to 2 and the next
                // load-more asks for 3 again.
                page++;
                getkeycode();
            }
        });
        getkeycode();

    }

    private void getkeycode() {
        showProgress("加载中");
        Map<String, String> query = new HashMap<>();
        // Fixed page size of 15 rows per request.
        query.put("limit", "15");
        query.put("page", "" + page);
        query.put("type", "2");
        RetrofitClient.getInstance().getApiService().complain(query)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    //更新UI
                    tslist.addAll(rsp.getData().getData());
                    // The empty-state view depends on the total accumulated, not on this page, so
                    // an empty later page keeps the earlier rows visible.
                    if (tslist.size() == 0) {
                        nolist.setVisibility(View.VISIBLE);
                    } else {
                        nolist.setVisibility(View.GONE);
                    }
                    // The adapter always receives the full accumulated list, not just the new
                    // page.
                    tousadpter.setData(tslist);
                    // Both finish calls run whichever gesture started the request, so either
                    // indicator stops.
                    srefre.finishRefresh();
                    srefre.finishLoadMore();
                    hideProgress();
                }, e -> {
                    // Keeps page at 1 or above when the first page fails.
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
    public void onItemIdClick(int id, int pos) {
        if (id == R.id.ddxq) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), CgstousdetActivity.class);
            // Each extra is read from tslist at the tapped position; string concatenation turns a
            // null field into the text "null".
            intent.putExtra("OrderCode", "" + tslist.get(pos).getOrderCode());
            intent.putExtra("OCID", "" + tslist.get(pos).getOCID());
            intent.putExtra("AddTime", "" + tslist.get(pos).getAddTime());
            intent.putExtra("PharmacyTitle", "" + tslist.get(pos).getPharmacyTitle());
            intent.putExtra("IsStatus", tslist.get(pos).getIsStatus());
            intent.putExtra("ComplaintCause", "" + tslist.get(pos).getComplaintCause());
            intent.putExtra("ComplaintReply", "" + tslist.get(pos).getComplaintReply());
            intent.putExtra("EvidencePic", "" + tslist.get(pos).getEvidencePic());
            intent.putExtra("ComplaintOpinion", "" + tslist.get(pos).getComplaintOpinion());
            // Sent as the int 2, the same number used as the list query's type value.
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change re-checks the lazy-load conditions.
        lazyLoad();
    }

    private void lazyLoad() {
        // Loads only when visible, prepared and not yet lazily loaded; the flag is set before the
        // call so later visibility changes trigger no further load.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            isLazyLoaded = true;
            getkeycode();
        }
    }

}
