/*
 * Shows a withdrawable-funds summary with a list of past withdrawal requests and opens the
 * withdrawal screen when tx is tapped. initData sets up the list's adapter and then starts two
 * independent requests with the same empty map. One request fills the adapter from the withdrawal
 * list. The other fills the total, frozen and withdrawable labels and stores the rounded
 * withdrawable amount in num. num is the value handed to TixianActivity, so a tap before the cash
 * response arrives passes "0".
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.mine.Adpter.TxAdpter;
import com.yc.yaocaicang.mine.Rsp.withdrawalListRsp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KtxjeFragment extends BaseFragment {

    @BindView(R.id.zje)
    TextView zje;
    @BindView(R.id.djje)
    TextView djje;
    @BindView(R.id.ktxje)
    TextView ktxje;
    @BindView(R.id.tx)
    TextView tx;
    @BindView(R.id.txjylsh)
    TextView txjylsh;
    @BindView(R.id.sqtxje)
    TextView sqtxje;
    @BindView(R.id.zt)
    TextView zt;
    @BindView(R.id.rv)
    RecyclerView rv;

    private TxAdpter adpter;
    /**
     * Text form of the rounded withdrawable amount, shown in ktxje and passed to TixianActivity;
     * it stays "0" until the cash request succeeds.
     */
    private String num = "0";

    /**
     * Replaced as a whole by each list response rather than appended to.
     */
    private List<withdrawalListRsp.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ktxje, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // The adapter is created before the requests start, so the list callback always has a
        // target.
        adpter = new TxAdpter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv.setAdapter(adpter);
        rv.setLayoutManager(layoutManager);

        getdata();
    }

    private void getdata() {
        // One progress display covers both requests, and each callback hides it, so it disappears
        // when the first request finishes.
        showProgress("加载中");
        HashMap<String, String> map = new HashMap<>();
        RetrofitClient.getInstance().getApiService().withdrawalList(map).
                compose(resp_filter()).
                subscribe(rsp -> {
                    // Uses the nested data list of the response as the adapter's content.
                    list = rsp.getData().getData();
                    adpter.setData(list);
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
        RetrofitClient.getInstance().getApiService().cash(map).
                compose(resp_filter()).
                subscribe(rsp -> {
                    Log.i("Sss", "getdata: ");
                    // Rounds half-up to two places: 12.345 becomes 12.35, while 12.3 becomes 12.30
                    // but then prints as "12.3" after doubleValue.
                    BigDecimal bigDecimal = new BigDecimal(rsp.getData().getWithdrawable());
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数。
                    double amount = bigDecimal.doubleValue();
                    // The total and frozen amounts are displayed as returned, without rounding.
                    zje.setText(""+rsp.getData().getAggregateAmount());
                    djje.setText(""+rsp.getData().getFrozen());
                    ktxje.setText(""+amount);
                    num  = ""+amount;
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });

    }

    @OnClick(R.id.tx)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(),TixianActivity.class);
        intent.putExtra("num",""+num);
        startActivity(intent);
    }
}
