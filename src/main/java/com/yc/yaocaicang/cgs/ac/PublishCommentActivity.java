/*
 * Lets the buyer review an order: each product line carries a star level and text shown through
 * CommentchidAdpter, and four XLHRatingBars hold the ratings for the whole order. The "type" extra
 * picks the mode: 1 submits a new review, and any other value loads the saved review from
 * commentDetails and later sends the edits to modifyComment. The order arrives as a serialized
 * DataBean in the "detail" extra and must have at least one detail line, because the shop name and
 * pharmacy id come from the first one. Both send paths read each line's content and level back
 * from the beans in list.
 */
package com.yc.yaocaicang.cgs.ac;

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
import butterknife.OnClick;

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.mine.Adpter.CommentchidAdpter;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishCommentActivity extends BaseActivity {

    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.no)
    TextView tvNo;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.start2)
    XLHRatingBar productRat2;
    @BindView(R.id.start3)
    XLHRatingBar productRat3;
    @BindView(R.id.start4)
    XLHRatingBar productRat4;
    @BindView(R.id.start5)
    XLHRatingBar productRat5;
    @BindView(R.id.login_left_imageview)
    ImageView loginLeftImageview;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.login_bt)
    TextView loginBt;

    private CommentchidAdpter adpter;

    /**
     * Any value other than 1 takes the modify path when the button is pressed.
     */
    private int isRate = 1;            // 1 评价   2 修改评价
    OrderlistRsp.DataBeanX.DataBean orderBean;
    Map<Integer, Integer>pId = new HashMap<>();
    Map<Integer, Integer>commentId = new HashMap<>();
    Map<Integer, String>pRate = new HashMap<>();
    Map<Integer, String>pContent = new HashMap<>();

    private List<OrderlistRsp.DataBeanX.DataBean.DetailsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_publish_comment);
    }

    @Override
    protected void addAction() {
        // Defaults to 1, a new review, when the extra is absent.
        isRate = getIntent().getIntExtra("type",1);
        orderBean = (OrderlistRsp.DataBeanX.DataBean) getIntent().getSerializableExtra("detail");
        centerTitle.setText("评价");
        list = orderBean.getDetails();
        tvNo.setText("订单编号：" + orderBean.getOrderCode());
        // Reads the shop name from the first detail line, so an empty details list throws here.
        tvName.setText(orderBean.getDetails().get(0).getPharmacy().getCompanyName());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        adpter = new CommentchidAdpter(this);

        recyclerView.setAdapter(adpter);
        adpter.setData(list);

        if (isRate == 2){
            getDetail();
        }
    }

    @OnClick({R.id.login_left_imageview, R.id.login_bt})
    public void onViewClicked(View view) {
        Intent intenan = new Intent();
        switch (view.getId()) {
            case R.id.login_left_imageview:
                finish();
                break;
            case R.id.login_bt:
                if (isRate == 1){submit();}
                else {modifyComment();}
                break;
        }
    }

    //----------------------详情--------------------
    private void getDetail(){
        Map<String,String>map = new HashMap<>();
        map.put("OrderCode",orderBean.getOrderCode());
        RetrofitClient.getInstance().getApiService().commentDetails(map)
                .compose(resp_filter()).subscribe(
                rsp -> {
                    // list is replaced by the server's saved lines so that modifyComment can read
                    // their CommentID values.
                    list = rsp.getData().getDetails();
                    adpter.setData(rsp.getData().getDetails());
                    hideProgress();
                    if (isRate ==2){
                        productRat2.setRating(rsp.getData().getProductSimilarLevel());
                        productRat3.setRating(rsp.getData().getServiceLevel());
                        productRat4.setRating(rsp.getData().getDeliverySpeedLevel());
                        productRat5.setRating(rsp.getData().getLogisticsSpeedLevel());
                    }
                },e ->{
                    hideProgress();
                    Log.i("sssssss", "initView: "+ e.getMessage());
                    T.showShort("加载评价失败");
                    finish();
                });
    }

    //---------------------提交评论---------------------
    private void submit(){
        showProgress("加载中");
        Map<String,Object>map = new HashMap<>();
        // Set when a line has empty content; the loop stops at the first such line and the request
        // is dropped.
        boolean canSubmit = false;
        for (int i=0;i<list.size();i++){
            if (TextUtils.isEmpty(list.get(i).getContent())){
                canSubmit = true;
                break;
            }else {
                // Keys are indexed by product id; for example, product 42 yields ProductID[42],
                // ProductCommentLevel[42] and Content[42], so two lines with the same product id
                // overwrite each other.
                map.put("ProductID["+list.get(i).getProductID() +"]",list.get(i).getProductID());
                map.put("ProductCommentLevel["+list.get(i).getProductID() +"]",list.get(i).getProductCommentLevel());
                map.put("Content["+list.get(i).getProductID() +"]",list.get(i).getContent());
            }
        }
        if (canSubmit){
            T.showShort("请填写商品评论");
            hideProgress();
            return;
        }

        map.put("OrderCode", orderBean.getOrderCode());
        map.put("PharmacyID","" + orderBean.getDetails().get(0).getPharmacyID());
        // The ratings are cast to int, so 3.5 stars is sent as "3".
        map.put("ProductSimilarLevel",""+(int)productRat2.getRating());
        map.put("ServiceLevel",""+(int)productRat3.getRating());
        map.put("DeliverySpeedLevel",""+(int)productRat4.getRating());
        map.put("LogisticsSpeedLevel",""+(int)productRat5.getRating());
        RetrofitClient.getInstance().getApiService().submitComment(map)
                .compose(resp_filter()).subscribe(
                        rsp ->{
                            // The screen closes only when the server reports success; otherwise
                            // the server's message is shown and the user can try again.
                            if (rsp.isSuccess()){
                                finish();
                            }else {
                                T.showShort(""+rsp.getMessage());
                            }
                            hideProgress();
                        },e ->{
                            hideProgress();
                            T.showShort("提交失败");
                        }
                );
    }

    //---------------------修改评论----------------
    private void modifyComment(){
        showProgress("加载中");
        Map<String,Object>map = new HashMap<>();

        boolean canSubmit = false;
        for (int i=0;i<list.size();i++){
            if (TextUtils.isEmpty(list.get(i).getContent())){
                canSubmit = true;
                break;
            }else {
                // Edit mode identifies each line by CommentID but still keys level and content by
                // product id; for example, comment 7 on product 42 sends CommentID[7],
                // ProductCommentLevel[42] and Content[42].
                map.put("CommentID["+list.get(i).getCommentID() +"]",list.get(i).getCommentID());
                map.put("ProductCommentLevel["+list.get(i).getProductID() +"]",list.get(i).getProductCommentLevel());
                map.put("Content["+list.get(i).getProductID() +"]",list.get(i).getContent());
            }
        }
        if (canSubmit){
            T.showShort("请填写商品评论");
            hideProgress();
            return;
        }

        // Unlike submit, no OrderCode or PharmacyID is sent with the four order ratings.
        map.put("ProductSimilarLevel",""+(int)productRat2.getRating());
        map.put("ServiceLevel",""+(int)productRat3.getRating());
        map.put("DeliverySpeedLevel",""+(int)productRat4.getRating());
        map.put("LogisticsSpeedLevel",""+(int)productRat5.getRating());
        RetrofitClient.getInstance().getApiService().modifyComment(map)
                .compose(resp_filter()).subscribe(
                rsp -> {
                    if (rsp.isSuccess()) {
                        finish();
                    } else {
                        T.showShort(""+rsp.getMessage());
                    }
                    hideProgress();
                },e ->{
                    hideProgress();
                    T.showShort("修改失败");
                }
        );
    }

    @Override
    protected void initData() {

    }
}
