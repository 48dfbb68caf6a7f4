/*
 * Shows qualification images for either a seller or a set of products in a three-column staggered
 * grid. The int extra "type" picks the mode (1 or missing for seller, any other value for
 * product), and the string extra "code" is sent as PharmacyID or ProductIDs. Seller responses go
 * straight to ImgAdpter, while product responses are flattened by getListcp into one URL list for
 * cpimgadpter. initData relies on addAction having created both adapters, and each loader attaches
 * its own adapter before fetching. A second button opens a customer-service web page built from
 * stored user values.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.L;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.ImgAdpter;
import com.yc.yaocaicang.mine.Adpter.cpimgadpter;
import com.yc.yaocaicang.mine.Rsp.ProductQualificationsRsp;
import com.yc.yaocaicang.mine.Rsp.SellerQualificationsRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerQualificationsActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tittle)
    TextView tittle;
    /**
     * Seller-mode adapter. It receives the data list of the seller qualifications response
     * unchanged.
     */
    private ImgAdpter adpter;
    /**
     * Product-mode adapter. It receives the flat list of image URLs built by getListcp.
     */
    private cpimgadpter cpadpter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_seller_qualifications);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        // Three columns filled top to bottom. Both modes reuse this manager and only swap the
        // adapter.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);

        rv.setLayoutManager(manager);
        adpter = new ImgAdpter(this);
        cpadpter = new cpimgadpter(this);
        // Attached here so the grid has an adapter before initData picks the mode. The product
        // loader replaces it.
        rv.setAdapter(adpter);
    }
    private void loadSellerQualifications() {

        rv.setAdapter(adpter);
        // A missing extra becomes the text "null" after the concatenation below, and that text is
        // what the server receives.
        String code=getIntent().getStringExtra("code");
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("PharmacyID", code + "");
        RetrofitClient.getInstance().getApiService().sellerQualifications(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    List<SellerQualificationsRsp.DataBean> data = rsp.getData();
                    L.i(data);
                    adpter.setData(data);
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());

                });
    }
    @Override
    protected void initData() {
        // A missing extra defaults to 1, the seller mode. Any other value, such as 0 or 2, takes
        // the product branch.
        int type=getIntent().getIntExtra("type",1);
        if(type==1){
            loadSellerQualifications();
            tittle.setText("商家资质");
        }
        else{
            loadProductQualifications();
            tittle.setText("产品资质");

        }
    }
    private void loadProductQualifications() {

        rv.setAdapter(cpadpter);
        String code=getIntent().getStringExtra("code");
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("ProductIDs", code + "");
        RetrofitClient.getInstance().getApiService().productQualifications(map)
                .compose(resp_filter())
                .subscribe(rsp -> {


                    L.i(getListcp(rsp.getData()));
                    cpadpter.setData(getListcp(rsp.getData()));
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                    // Only the product loader shows a toast on failure. The seller loader just
                    // logs the error.
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();

                });
    }

    /**
     * Builds one URL list from all products in response order. For each product it adds the GMP,
     * registration and production-licence pictures, skipping null or empty ones, then every
     * quality inspection picture. Example: product A with a GMP URL and two reports, and product B
     * with only a registration URL, give [A.gmp, A.report1, A.report2, B.registration].
     */
    private List<String> getListcp(List<ProductQualificationsRsp.DataBean> data) {
        List<String> li = new ArrayList<>();
        for (ProductQualificationsRsp.DataBean aa : data) {
            if (!TextUtils.isEmpty(aa.getGMP_url())) {
                li.add(aa.getGMP_url());
            }
            if (!TextUtils.isEmpty(aa.getRegistrationPic())) {
                li.add(aa.getRegistrationPic());
            }
            if (!TextUtils.isEmpty(aa.getScxkzPic())) {
                li.add(aa.getScxkzPic());
            }
            // Quality inspection pictures follow the three single pictures, in the order the
            // response lists them.
            li.addAll(aa.getQualityInspectionReportPic());
        }

        return li;
    }

    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kf:
                Intent wbint = new Intent();
                yycSp sp = yycSp.getInstance();
                // The service page address carries the stored user id, logo and company name as
                // query values. WebActivity gets it as the "url" extra together with a fixed
                // title.
                String uri = "https://m.service.example/kefu?&id=" + sp.getUserid();
                uri += "&logo=" + sp.getLogo();
                uri += "&name=" + sp.getGsname();
                wbint.putExtra("url", uri);
                wbint.putExtra("title", "客服");
                wbint.setClass(this, WebActivity.class);
                startActivity(wbint);
                break;
            default:
                // Apart from tv_kf, only the back button is bound, so every other click closes the
                // screen.
                finish();
                break;

        }
    }
}
