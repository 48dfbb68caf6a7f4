/*
 * Shows one store's details header above a two-column, paged grid of its products, switchable
 * between featured products (IsOnTop "1") and all products ("0"). initData reads the store id and
 * starting tab from the Intent, then calls getdet once for the header and getdata for the first
 * product page. Tab clicks, pull-to-refresh and load-more all change the shared page, ontop and
 * list fields and then call getdata, which appends the response to list and hands it to the
 * adapter. customer_service is filled by getdet and later read by the customer-service click.
 */
package com.yc.yaocaicang.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.adpter.HomeAdpter;
import com.yc.yaocaicang.home.rsp.ProductslistRsp;
import com.yc.yaocaicang.login.LogintypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoredetailsActivity extends BaseActivity implements SampleListViewClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.qb_bg)
    ImageView qbBg;
    @BindView(R.id.jxsp)
    ImageView jxsp;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_jxsp)
    TextView tvJxsp;
    @BindView(R.id.tv_allsp)
    TextView tvAllsp;
    @BindView(R.id.sp_list)
    RecyclerView spList;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.serrch)
    ImageView serrch;


    /**
     * 1-based page number sent to productslist. It is reset to 1 whenever list is cleared, raised
     * by load-more, and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * "1" means the featured tab and "0" means all products. It is sent as IsOnTop, and the tab
     * clicks compare against it so the tab already shown is not reloaded.
     */
    private String ontop = "1";
    /**
     * Rows gathered across every loaded page. onItemIdClick indexes it by adapter position, so it
     * must hold exactly what the adapter was last given.
     */
    private List<ProductslistRsp.DataBeanX.DataBean> list = new ArrayList<>();
    private HomeAdpter adpter;
    /**
     * Store id taken from the "id" extra. It is sent as "id" to the details call and as
     * "PharmacyID" to the product list.
     */
    private String id;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_storedetails);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {

    }

    @Override
    protected void initData() {
        search(searchview, serrch);
        tvJxsp.setTextColor(getResources().getColor(R.color.color265));
        tvAllsp.setTextColor(getResources().getColor(R.color.color_2d));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        spList.setLayoutManager(layoutManager);
        adpter = new HomeAdpter(this, this);
        spList.setAdapter(adpter);
        id = getIntent().getStringExtra("id");
        // A missing "type" extra defaults to 2, so the featured tab is shown unless a caller
        // passes another value.
        int type = getIntent().getIntExtra("type", 2);
        getdet();
        // Both branches clear list and reset page before getdata, so the first response fills an
        // empty list instead of being appended to stale rows.
        if (type == 2) {//精品

            ontop = "1";
            page = 1;
            list.clear();
            getdata();


            tvJxsp.setTextColor(getResources().getColor(R.color.color265));
            jxsp.setVisibility(View.VISIBLE);
            qbBg.setVisibility(View.GONE);
            tvAllsp.setTextColor(getResources().getColor(R.color.color_2d));


        } else {//全部商品

            ontop = "0";
            list.clear();
            page = 1;
            getdata();

            jxsp.setVisibility(View.GONE);
            qbBg.setVisibility(View.VISIBLE);

            tvJxsp.setTextColor(getResources().getColor(R.color.color_2d));
            tvAllsp.setTextColor(getResources().getColor(R.color.color265));

        }
        // A refresh discards all pages and reloads page 1 of the current tab. The zero-delay post
        // runs the reload on a later pass of the main loop, after the listener returns.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list.clear();
                        page = 1;
                        getdata();
                    }
                }, 0);
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // page is raised before the request. If the request fails, getdata lowers
                        // it again, so the same page is retried: a failed page 3 leaves page at 2,
                        // and the next load-more asks for 3 again.
                        page++;
                        getdata();

                    }
                }, 0);
            }
        });
    }

    /**
     * Service account id from the details response. It stays empty until getdet succeeds, so an
     * earlier tap on tv_kf builds the URL with an empty accountid.
     */
    private String customer_service="";

    /**
     * Loads the store header (title, phone, hours, WeChat id, thumbnail) and stores
     * customer_service. It runs once, and only the failure branch logs the error.
     */
    private void getdet() {

        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("IsOnTop", ontop);
        map.put("id", id);
        map.put("limit", "20");

        RetrofitClient.getInstance().getApiService().pharmacydetails(map).compose(resp_filter())
                .subscribe(
                        res -> {
                            customer_service=res.getData().getCustomer_service();
                            name.setText(""+res.getData().getPharmacyTitle());
                            phone.setText(""+res.getData().getTel());
                            time.setText(""+res.getData().getBusinessHours());
                            wx.setText(""+res.getData().getWechat_number());
                            // The thumbnail field is a path, so the host is prefixed to it before
                            // loading into iv.
                            ImgUtil.imgWith(this,iv,"http://www.shop.example"+ res.getData().getThumbPic());
                            hideProgress();
                        }
                        , error -> {
                            hideProgress();
                            Log.i("sssssss", "initView: " + error.getMessage());
                        });
    }

    /**
     * Requests 20 products for the current page, ontop and id. Both finish calls run on success
     * and failure, so whichever indicator (refresh or load-more) started the request is stopped.
     */
    private void getdata() {


        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("IsOnTop", ontop);
        map.put("PharmacyID", id);
        map.put("limit", "20");

        RetrofitClient.getInstance().getApiService().productslist(map).compose(resp_filter())
                .subscribe(
                        res -> {
                            // The response is appended, not replaced, so every caller that wants
                            // page 1 must clear list first or rows would repeat.
                            list.addAll(res.getData().getData());
                            adpter.setData(list);
                            refreshLayout.finishLoadMore();  //加载完成
                            refreshLayout.finishRefresh();
                            hideProgress();
                        }
                        , error -> {
                            hideProgress();
                            // Only pages past the first are rolled back, so page never drops below
                            // 1.
                            if (page > 1) {
                                page--;
                            }
                            refreshLayout.finishLoadMore();  //加载完成
                            refreshLayout.finishRefresh();
                            Log.i("sssssss", "initView: " + error.getMessage());
                        });


    }


    @OnClick({R.id.back, R.id.phone, R.id.tv_jxsp, R.id.wx, R.id.tv_allsp, R.id.tv_kf})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.phone:
                call("" + phone.getText().toString().trim());
                break;
            case R.id.tv_allsp:

                // A reload happens only on an actual tab change. Tapping the current tab just
                // re-applies the same colours and indicator visibility.
                if (!TextUtils.equals(ontop, "0")) {
                    ontop = "0";
                    list.clear();
                    page = 1;
                    getdata();
                }
                jxsp.setVisibility(View.GONE);
                qbBg.setVisibility(View.VISIBLE);

                tvJxsp.setTextColor(getResources().getColor(R.color.color_2d));
                tvAllsp.setTextColor(getResources().getColor(R.color.color265));
                break;
            case R.id.tv_jxsp:

                if (!TextUtils.equals(ontop, "1")) {
                    ontop = "1";
                    list.clear();
                    page = 1;
                    getdata();
                }


                tvJxsp.setTextColor(getResources().getColor(R.color.color265));
                jxsp.setVisibility(View.VISIBLE);
                qbBg.setVisibility(View.GONE);
                tvAllsp.setTextColor(getResources().getColor(R.color.color_2d));
                break;
            case R.id.wx:
                copyContentToClipboard("" + wx.getText(), this);
                break;
            case R.id.tv_kf:
                // The customer-service page URL carries customer_service plus the user id, logo
                // and company name read from yycSp. It opens in WebActivity through the "url" and
                // "title" extras.
                String url = "https://m.shop.example/kefu?accountid=" + customer_service + "&id=" + yycSp.getInstance().getUserid();
                String pt = url + "&logo=" + yycSp.getInstance().getLogo();
                pt = pt + "&name=" + yycSp.getInstance().getGsname();
                intent.putExtra("url", pt);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemIdClick(int i, int p) {
        Intent intent = new Intent();
        switch (i) {
            case R.id.ll_item:
                GlobalData.goToMorePage(this, new JumpBean(4, "", list.get(p).getProductID() + ""));
                break;
            case R.id.login:
                intent.setClass(this, LogintypeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 复制内容到剪切板
     */
    public void copyContentToClipboard(String copyContent, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", copyContent));
        T.show("微信已复制");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
