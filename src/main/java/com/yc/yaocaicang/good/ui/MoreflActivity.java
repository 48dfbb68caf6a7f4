/*
 * Shows a two-level category browser: a list of top-level categories and a three-column grid of
 * the subcategories of the selected one. initData wires both lists, then getfirst loads the top
 * level and chains into getchild for the first item, which matches the adapter's default highlight
 * of row 0. Taps come back through onItemIdClick: a top-level row moves the highlight and reloads
 * the grid, and a grid item opens SearchActivity with its id.
 */
package com.yc.yaocaicang.good.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.good.adpter.FlAdpter;
import com.yc.yaocaicang.good.adpter.ParentflAdpter;
import com.yc.yaocaicang.good.rsp.ClassListRsp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.home.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreflActivity extends BaseActivity implements SampleListViewClickListener {
    @BindView(R.id.rv_first)
    RecyclerView rvFirst;
    @BindView(R.id.rv_second)
    RecyclerView rvSecond;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.serrch)
    ImageView serrch;
    /**
     * Top-level categories from the last getfirst response; positions reported for R.id.prl_item
     * index into this list.
     */
    private List<ClassListRsp.DataBean> list = new ArrayList<>();
    /**
     * Subcategories of the selected top-level item, replaced by each getchild response; positions
     * reported for R.id.rl_item index into this list.
     */
    private List<ClassListRsp.DataBean> clist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_morefl);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {

    }

    @Override
    protected void initData() {
        // The grid uses three columns for subcategories, while the top-level list is a plain
        // vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        search(searchview, serrch);
        rvFirst.setLayoutManager(lm);
        rvSecond.setLayoutManager(layoutManager);
        fladpter = new FlAdpter(this, this);
        rvSecond.setAdapter(fladpter);
        padpter = new ParentflAdpter(this, this);
        rvFirst.setAdapter(padpter);
        tvDb.setText("平台承诺，正品保障");
        tvBz.setText("国家药监局认证，合法网上药店");
        getfirst();
    }

    private ParentflAdpter padpter;
    private FlAdpter fladpter;


    /**
     * Requests page 1 with at most 6 items and parent_id 0, the value this screen uses for the
     * first level.
     */
    private void getfirst() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "6");
        map.put("parent_id", "0");
        RetrofitClient.getInstance().getApiService().classList(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    List<ClassListRsp.DataBean> data = new ArrayList<>();
                    data = rsp.getData();
                    list = data;
                    padpter.setData(list);
                    // The grid is filled right away with the children of the first item, because
                    // row 0 is the row the adapter highlights by default.
                    getchild(list.get(0).getClassID() + "");
                    hideProgress();


                }, e -> {
                    // On failure the progress indicator is closed and the error is only logged;
                    // both lists keep their earlier content.
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }


    /**
     * Sends the same request as getfirst, with the given category id as parent_id; the grid's data
     * is replaced, not extended.
     */
    private void getchild(String id) {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "6");
        map.put("parent_id", id);
        RetrofitClient.getInstance().getApiService().classList(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    List<ClassListRsp.DataBean> data = new ArrayList<>();
                    data = rsp.getData();
                    clist = data;
                    fladpter.setData(clist);
                    hideProgress();


                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @Override
    public void onItemIdClick(int viewId, int position) {
        switch (viewId) {
            case R.id.prl_item:
                // The highlight moves first, then the grid is reloaded for the tapped category,
                // whose id is read from list at the same position.
                padpter.stepos(position);
                getchild(list.get(position).getClassID() + "");
                break;
            // The subcategory id is read from clist at the reported position and passed to
            // SearchActivity as a string extra named classid.
            case R.id.rl_item:
                Intent intent = new Intent();
                intent.setClass(MoreflActivity.this, SearchActivity.class);
                intent.putExtra("classid", "" + clist.get(position).getClassID());
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                // The customer-service address carries the user id, logo and Gsname values from
                // yycSp as query parameters, appended without encoding.
                String url = "https://m.shop.example/kefu?&id=" + yycSp.getInstance().getUserid();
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
