/*
 * Shows a two-column product grid fetched page by page from the productslist endpoint. Results are
 * filtered either by values passed in the launching intent or by text typed into the search box.
 * addAction copies the intent filters into fields; getsearch sends whichever of them are
 * non-empty, while getsearchs sends only the typed text. nametv picks the mode: it stays null
 * until the user submits a search from the keyboard or the search icon, and from then on refresh
 * and load-more take the text path. Both paths share page and list; a success appends the page to
 * list and hands the whole list to the adapter, and a failure rolls page back.
 */
package com.yc.yaocaicang.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.adpter.HomeAdpter;
import com.yc.yaocaicang.home.rsp.ProductslistRsp;
import com.yc.yaocaicang.login.LogintypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.searchll)
    LinearLayout searchll;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.searc)
    TextView searc;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rc_search)
    RecyclerView rcSearch;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    private HomeAdpter adpter;
    /**
     * Holds every page loaded so far for the current query. The adapter shows this list and
     * onItemIdClick indexes it by position, so it is cleared whenever page goes back to 1.
     */
    private List<ProductslistRsp.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * 1-based page number sent to the server with a fixed limit of 20. Load-more raises it before
     * the request, and a failed request lowers it again, never below 1.
     */
    private int page = 1;
    /**
     * Null until a text search is submitted. Once set it is never cleared, so refresh and
     * load-more use getsearchs instead of getsearch for the rest of the activity's life.
     */
    private String nametv = null;
    /**
     * Filters read from the intent extras searname, brandid, classid and pharmacyid. Each stays
     * empty when its extra is absent, and getsearch sends a filter only when it is non-empty.
     */
    private String TyNames = "";
    private String BrandID = "";
    private String ClassID = "";
    private String PharmacyID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_search);
        // Binding must follow setContentView so the @BindView fields can be found in the inflated
        // layout; every handler below reads them.
        ButterKnife.bind(this);

    }

    @Override
    protected void addAction() {
        if (getIntent().hasExtra("searname")) {
            TyNames = getIntent().getStringExtra("searname");
        }
        if (getIntent().hasExtra("brandid")) {
            BrandID = getIntent().getStringExtra("brandid");
        }
        if (getIntent().hasExtra("classid")) {
            ClassID = getIntent().getStringExtra("classid");
        }
        if (getIntent().hasExtra("pharmacyid")) {
            PharmacyID = getIntent().getStringExtra("pharmacyid");
        }
        // The header row with the match count and the quoted term is shown only when the activity
        // was opened with a search term.
        if (getIntent().hasExtra("searname")) {
            searchll.setVisibility(View.VISIBLE);
            searc.setText("搜索到");
            name.setText("'" + getIntent().getStringExtra("searname") + "'");
        } else {
            searchll.setVisibility(View.GONE);
        }

        // Two columns, with items of uneven height stacked vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcSearch.setLayoutManager(staggeredGridLayoutManager);
        adpter = new HomeAdpter(this, this);
        rcSearch.setAdapter(adpter);
        // Pull-to-refresh restarts at page 1 and empties the list first, because both fetch
        // methods append results rather than replace them.
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                list.clear();
                if (nametv != null) {
                    getsearchs();
                } else {
                    getsearch();
                }

            }
        });
        // Asks for the next page; if the request fails, the error handler undoes this increment so
        // the same page is requested again next time.
        sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                if (nametv != null) {
                    getsearchs();
                } else {
                    getsearch();
                }

            }
        });
        searchview.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions leaves them to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    searc.setText("搜索到");
                    // Concatenating with an empty string turns the Editable into a String. An
                    // empty box gives an empty, non-null string, which still switches refresh and
                    // load-more to the text path.
                    nametv = searchview.getText() + "";
                    list.clear();
                    name.setText("'" + searchview.getText());
                    getsearchs();
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses the intent filters, because nametv is still null.
        getsearch();
    }

    private void getsearch() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        // With no term from the intent, the header row is hidden again here as well.
        if (!TextUtils.isEmpty(TyNames)) {
            map.put("TyNames", getIntent().getStringExtra("searname"));
        } else {
            searchll.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(BrandID)) {
            map.put("BrandID", getIntent().getStringExtra("brandid"));
        }
        if (!TextUtils.isEmpty(ClassID)) {
            map.put("ClassID", getIntent().getStringExtra("classid"));
        }
        if (!TextUtils.isEmpty(PharmacyID)) {
            map.put("PharmacyID", getIntent().getStringExtra("pharmacyid"));
        }

        // Page is sent as text, and limit is fixed at 20 items per request.
        map.put("page", page + "");
        map.put("limit", "20");
        // resp_filter from the base class is applied before subscribing. On success, the page's
        // items are appended, num shows the total the server reports, and the full list is passed
        // to the adapter again.
        RetrofitClient.getInstance().getApiService().productslist(map).compose(resp_filter()).subscribe(rsp -> {
            sr.finishLoadMore();
            sr.finishRefresh();
            list.addAll(rsp.getData().getData());
            num.setText(rsp.getData().getTotal() + "");
            adpter.setData(list);

            hideProgress();
        }, throwable -> {
            // Undoes the load-more increment so page keeps pointing at the last page that loaded;
            // page 1 is left as it is.
            if (page > 1) {
                page--;
            }
            sr.finishLoadMore();
            sr.finishRefresh();
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }

    /**
     * Text search from the box. It sends only TyNames, page and limit, never the intent filters.
     * Once a text search has run, pull-to-refresh and load-more also go through here and use
     * nametv.
     */
    private void getsearchs() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("TyNames", nametv);
        map.put("page", page + "");
        map.put("limit", "20");
        // Same response handling as getsearch: append, show the total, and roll page back on
        // failure.
        RetrofitClient.getInstance().getApiService().productslist(map).compose(resp_filter()).subscribe(rsp -> {
            sr.finishLoadMore();
            sr.finishRefresh();
            list.addAll(rsp.getData().getData());
            num.setText(rsp.getData().getTotal() + "");
            adpter.setData(list);

            hideProgress();
        }, throwable -> {
            if (page > 1) {
                page--;
            }
            sr.finishLoadMore();
            sr.finishRefresh();
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }

    @Override
    public void onItemIdClick(int viewId, int position) {
        Intent intent = new Intent();
        switch (viewId) {
            case R.id.ll_item:
                // Opens the product page through GlobalData, using jump type 4 and the product id
                // as text.
                GlobalData.goToMorePage(this, new JumpBean(4, "", list.get(position).getProductID() + ""));
                break;
            // A tap on the view with id login opens LogintypeActivity.
            case R.id.login:
                intent.setClass(this, LogintypeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.back, R.id.serrch, R.id.tv_kf})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The search icon repeats the keyboard search steps: reset to page 1, store the text
            // in nametv, clear the list and fetch.
            case R.id.serrch:
                page = 1;
                searc.setText("搜索到");
                nametv = searchview.getText() + "";
                list.clear();
                name.setText("'" + searchview.getText());
                getsearchs();
                break;
            // Opens WebActivity on the customer-service page. The user id, logo and name values
            // from yycSp are appended as query parameters, without encoding.
            case R.id.tv_kf:
                String url = "https://m.store.example/kefu?&id=" + yycSp.getInstance().getUserid();
                url += "&logo=" + yycSp.getInstance().getLogo();
                url += "&name=" + yycSp.getInstance().getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

}
