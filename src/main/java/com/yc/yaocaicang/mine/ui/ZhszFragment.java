/*
 * Lists accounts holding bank-card details fetched from accountList, and opens DialogActivity for
 * the entry the user taps. initData registers the fragment on the default EventBus, and a ZHSZ
 * message routed through getMsg reloads the list. The adapter reports taps back through
 * onItemIdClick with a position. That position indexes the same list object last handed to the
 * adapter.
 */
package com.yc.yaocaicang.mine.ui;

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

import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.ZhszAdpter;
import com.yc.yaocaicang.mine.DialogActivity;
import com.yc.yaocaicang.mine.Rsp.ZhlbRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ZhszFragment extends BaseFragment implements SampleListViewClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    private ZhszAdpter adpter;
    /**
     * Each response replaces this list. It must remain the object given to adpter.setData so that
     * adapter positions match indices here.
     */
    private List<ZhlbRsp.DataBean> list = new ArrayList<>();


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhsz, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initData() {
        // The guard stops a second registration when initData runs again, since EventBus throws if
        // an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        rv.setLayoutManager(linearLayoutManager);

        // The fragment itself is the click listener, which is how taps reach onItemIdClick.
        adpter = new ZhszAdpter(getContext(), ZhszFragment.this);
        rv.setAdapter(adpter);
        getdata();
    }


    private void getdata() {

        showProgress("加载中");
        Map<String, String> params = new HashMap<>();
        // Only a limit of 15 is sent, with no page or offset, so each load asks for the same first
        // batch.
        params.put("limit", "15");
        RetrofitClient.getInstance().getApiService().accountList(params)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    list = rsp.getData();
                    adpter.setData(list);
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @Override
    public void onItemIdClick(int id, int position) {
        Intent intent = new Intent();

        intent.setClass(getActivity(), DialogActivity.class);
        // Prefixing "" converts each value to a String, turning null into "null". AccountType is
        // passed unconverted, with its own type.
        intent.putExtra("BankCardNumber", "" + list.get(position).getBankCardNumber());
        intent.putExtra("BankName", "" + list.get(position).getBankName());
        intent.putExtra("BankCardName", "" + list.get(position).getBankCardName());
        intent.putExtra("BankNameID", "" + list.get(position).getBankNameID());
        intent.putExtra("ID", "" + list.get(position).getID());
        intent.putExtra("AccountType", list.get(position).getAccountType());

        startActivity(intent);


    }

    @Override
    public void getMsg(MsgEvent event) {
        super.getMsg(event);
        // super.getMsg runs first; here only ZHSZ is handled, by a full reload, and other ids are
        // ignored.
        switch (event.getMsg_id()) {
            case ZHSZ:
                getdata();
                break;
        }
    }
}
