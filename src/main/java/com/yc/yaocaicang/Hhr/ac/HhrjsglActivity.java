/*
 * Partner settlement screen with an account summary on top and a paged list of capital movements
 * below. initData requests the account amount, fills in balance, bank and account name and frozen
 * amount, and keeps the response in accrsp; it then starts getdata without waiting for that reply.
 * getdata fetches one page of up to 50 rows into list, and the adapter always receives the whole
 * list; pull-to-refresh and the REFS event reset paging, while load-more advances it. The withdraw
 * and account views forward bank details from accrsp to the next screen and do nothing until that
 * response has arrived.
 */
package com.yc.yaocaicang.Hhr.ac;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Adpter.HhrszAdpter;
import com.yc.yaocaicang.mine.Rsp.accountAmountRsp;
import com.yc.yaocaicang.mine.Rsp.capitalDetailsRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//结算管理（合伙人）
public class HhrjsglActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tx)
    TextView tx;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.djje)
    TextView djje;
    @BindView(R.id.ddzt)
    TextView ddzt;
    @BindView(R.id.tv_ddzt)
    TextView tvDdzt;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.allsz)
    RelativeLayout allsz;


    /**
     * 1-based page number sent to capitalDetails; load-more raises it, refresh and REFS reset it
     * to 1, and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * Rows from every page loaded so far; cleared only on refresh or REFS, before page 1 is
     * fetched again.
     */
    private List<capitalDetailsRsp.DataBeanX.DataBean> list=new ArrayList<>();
    HhrszAdpter adpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_hhrjsgl);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("结算管理");

        adpter=new HhrszAdpter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adpter);

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so a second load-more asks for page 3;
                // getdata's error path undoes the step.
                page++;
                getdata();
            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the fetch keeps page 1 from being appended after rows that are
                // already shown.
                list.clear();
                getdata();
            }
        });
    }

    /**
     * Last successful account response; it stays null until initData's request succeeds, and the
     * click handler checks for that before reading it.
     */
    accountAmountRsp accrsp;
    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        RetrofitClient.getInstance().getApiService().accountAmount(map)
                .compose(this.resp_filter())
                .subscribe(rsp -> {

                    if (rsp.isSuccess()) {
                        accrsp=rsp;
                        // Each field is written only when the server sent a non-empty value;
                        // otherwise the layout's text stays.
                        if(!TextUtils.isEmpty(rsp.getData().getBalance())){
                            price.setText(""+rsp.getData().getBalance());
                        }
                        if(!TextUtils.isEmpty(rsp.getData().getAccountName())){
                            // Bank name and account holder are shown on one line, separated by six
                            // spaces.
                            name.setText(rsp.getData().getBankNameText()+"      "+rsp.getData().getAccountName());
                        }
                        if(!TextUtils.isEmpty(rsp.getData().getFrozen())){
                            djje.setText(""+rsp.getData().getFrozen());
                        }
                    } else {
                        T.showShort("" + rsp.getMessage());
                    }
                    // Progress is hidden in both the success and the error callback.
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });

        getdata();

    }

    @OnClick({R.id.back, R.id.tx,R.id.txzh,R.id.name,R.id.img, R.id.tv_kf})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                yycSp llsp = yycSp.getInstance();
                String url = "https://m.shop.example/kefu?" + "&id=" + llsp.getUserid();
                url += "&logo=" + llsp.getLogo();
                url += "&name=" + llsp.getGsname();
                intent.putExtra("url", url );
                intent.putExtra("title", "客服" );
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.tx:
                // A tap before the account response has arrived does nothing.
                if (accrsp == null) {
                    break;
                }
                intent.setClass(this, HhrsqtxActivity.class);
                // Concatenating with an empty string makes every extra a String, whatever type the
                // getter returns.
                intent.putExtra("BankCardNo",""+accrsp.getData().getBankCardNo());
                intent.putExtra("BankNameText",""+accrsp.getData().getBankNameText());
                intent.putExtra("BankAddrText",""+accrsp.getData().getBankAddrText());
                // Only the withdraw screen gets Balance; TixianzhActivity receives the same bank
                // fields without it.
                intent.putExtra("Balance",""+accrsp.getData().getBalance());
                intent.putExtra("AccountName",""+accrsp.getData().getAccountName());
                startActivity(intent);
                break;
            // Three views open the account screen through one shared branch.
            case R.id.txzh:
            case R.id.name:
            case R.id.img:
                if (accrsp == null) {
                    break;
                }
                intent.setClass(this, TixianzhActivity.class);
                intent.putExtra("BankCardNo",""+accrsp.getData().getBankCardNo());
                intent.putExtra("BankNameText",""+accrsp.getData().getBankNameText());
                intent.putExtra("BankAddrText",""+accrsp.getData().getBankAddrText());
                intent.putExtra("AccountName",""+accrsp.getData().getAccountName());
                startActivity(intent);
                break;
        }
    }

    private void getdata() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Each request asks for up to 50 rows of the current page.
        map.put("limit", "50");
        RetrofitClient.getInstance().getApiService().capitalDetails(map)
                .compose(this.resp_filter())
                .subscribe(rsp -> {

                    if (rsp.isSuccess()) {
                        // The new page is appended to what is already loaded, so after a refresh
                        // list holds only page 1.
                        list.addAll(rsp.getData().getData());
                        // The allsz section is hidden while no row has been loaded at all, and
                        // shown once any row has.
                        if(list.size()==0){
                            allsz.setVisibility(View.GONE);
                        }else{
                            allsz.setVisibility(View.VISIBLE);
                        }
                        adpter.setData(list);
                    } else {
                        T.showShort("" + rsp.getMessage());
                    }
                    // Both finish calls run because the callback cannot tell whether a refresh or
                    // a load-more started it.
                    srl.finishRefresh();
                    srl.finishLoadMore();
                    hideProgress();
                }, e -> {
                    // Undoes load-more's increment so the next attempt asks for the same page;
                    // page 1 is never lowered to 0.
                    if (page > 1) {
                        page--;
                    }
                    srl.finishRefresh();
                    srl.finishLoadMore();
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @Override
    public void getMsg(MsgEvent msgEvent) {

        super.getMsg(msgEvent);
        MsgEvent.MsgId msgId = msgEvent.getMsg_id();
        switch (msgId) {
            case REFS:
                // Resets paging and drops the shown rows; initData then reloads the account
                // summary and page 1.
                page = 1;
                list.clear();
                initData();
                break;
        }
    }

}
