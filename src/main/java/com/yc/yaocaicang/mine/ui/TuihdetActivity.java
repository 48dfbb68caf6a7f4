/*
 * Shows the detail of one refund order, identified by the "code" intent extra. addAction prepares
 * the RecyclerView with a TuihdetAdpter. initData then requests refundDetails with that code as
 * OrderCode. On success it gives the order lines to the adapter and fills the order code, date,
 * refund description, voucher image and a status label produced by GlobalData.orderstatus. Back
 * and a customer-service web page are the only actions.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.TuihdetAdpter;
import com.yc.yaocaicang.mine.Rsp.RefundDetailsRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuihdetActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.cardno)
    TextView cardno;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.thly)
    TextView thly;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.linone)
    RelativeLayout linone;
    @BindView(R.id.lineone)
    View lineone;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.thpz)
    TextView thpz;
    /**
     * Payload of the last response, read by the success handler for the text fields after it is
     * assigned.
     */
    private RefundDetailsRsp.DataBean dataBean;
    private TuihdetAdpter adpter;
    /**
     * Order lines of the last response; the adapter receives the same lines.
     */
    private List<RefundDetailsRsp.DataBean.DetailBean.OrderDetailBean> detailBeanList;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_tuihdet);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("退货详情");
        // The adapter is attached here, before any data exists, so the success handler only needs
        // to call setData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adpter = new TuihdetAdpter(this);
        rv.setAdapter(adpter);
    }

    @Override
    protected void initData() {
        String code = getIntent().getStringExtra("code");
        showProgress("加载中");
        Map<String,String> map = new HashMap<>();
        // A missing extra is sent as the text "null".
        map.put("OrderCode",""+code);
        RetrofitClient.getInstance().getApiService().refundDetails(map)
                .compose(resp_filter()).subscribe(rsp -> {
            dataBean=rsp.getData();
            detailBeanList = rsp.getData().getDetail().getOrder_detail();
            adpter.setData(rsp.getData().getDetail().getOrder_detail());
            cardno.setText("订单编号:"+dataBean.getDetail().getOrderCode());
            time.setText(""+dataBean.getDetail().getDateline());
            thly.setText(dataBean.getRefundDescription());
            // The voucher path is relative, so the server host is put in front of it.
            ImgUtil.imgWithrand10(this,img,"http://www.shop.example"+dataBean.getRefundVoucherPic());
            // The refund status is turned into its label by GlobalData.orderstatus.
            tvHj.setText(GlobalData.orderstatus(dataBean.getRefundStatus()));
            hideProgress();
        }, e -> {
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
                yycSp yycsp = yycSp.getInstance();
                String url ="https://m.shop.example/kefu?&id="+yycsp.getUserid();
                url = url + "&logo=" + yycsp.getLogo();
                url = url +"&name="+yycsp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
