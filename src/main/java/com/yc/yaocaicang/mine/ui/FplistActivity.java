/*
 * Lists invoice entries from invoiceList in a RecyclerView and reloads them on every onResume. A
 * row's edit view opens EditFpActivity with that entry's fields, and the xz view opens it with no
 * extras. When launched with a type extra the screen also acts as a picker: tapping a row posts
 * the chosen entry as an FPRE MsgEvent and closes. The support view opens WebActivity with a URL
 * built from stored user details.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jarvislau.quickitemdecoration.QuickItemDecoration;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.FpAdper;
import com.yc.yaocaicang.mine.Rsp.FPListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FplistActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.xz)
    TextView xz;
    private FpAdper adper;
    /**
     * Holds the rows from the latest reply. Adapter positions index into it, so it must match what
     * the adapter was last given.
     */
    private List<FPListRsp.DataBean> list = new ArrayList<>();

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_fplist);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("我的发票信息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        adper = new FpAdper(this, this);
        rv.setAdapter(adper);
        QuickItemDecoration mDecoration = new QuickItemDecoration();
        mDecoration.getUpdateConfig()
                .setRecyclerMarginTopColor(getResources().getColor(R.color.color_f138))
                .update();
        rv.addItemDecoration(mDecoration);
//告诉Eventbus你要订阅事件了
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, hence the isRegistered check
            // around this call.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // initData runs from onResume, so the list is fetched again after any screen opened from
        // here closes. On success the list field is replaced wholesale and handed to the adapter;
        // on failure only a toast appears.
        showProgress("加载中");
        HashMap<String, String> map = new HashMap();
        RetrofitClient.getInstance().getApiService().invoiceList(map).compose(resp_filter()).subscribe(rsp -> {
            list = rsp.getData();
            adper.setData(list);
            hideProgress();
        }, sb2 -> {
            hideProgress();
            Log.i("sssssss", "initView: " + sb2.getMessage());
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onItemIdClick(int viewid, int position) {
        switch (viewid) {
            // A row tap acts only when the intent has a type extra. In that case the selected
            // DataBean rides as event data and the screen closes; without the extra a tap does
            // nothing.
            case R.id.rlall:
                if (getIntent().hasExtra("type")) {
                    EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.FPRE).setData(list.get(position)));
                    finish();
                }
                break;
            case R.id.edit:
                // Most fields travel as strings via empty-string concatenation. fptype and
                // isdefault are passed exactly as their getters return them.
                Intent intent = new Intent();
                intent.setClass(this, EditFpActivity.class);
                intent.putExtra("id", "" + list.get(position).getInvoiceID());
                intent.putExtra("fptype", list.get(position).getReceipttype());
                intent.putExtra("name", "" + list.get(position).getBillTitle());
                intent.putExtra("fpNum", "" + list.get(position).getReceipt_taxpayernumber());
                intent.putExtra("banknum", "" + list.get(position).getReceipt_banknumber());
                intent.putExtra("addr", "" + list.get(position).getReceipt_addresstel());
                intent.putExtra("isdefault", list.get(position).getIs_default());

                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.back, R.id.xz, R.id.tv_kf})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.xz:
                // Unlike the edit path in onItemIdClick, no id or invoice fields are passed here.
                intent.setClass(this, EditFpActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_kf:
                yycSp sp = yycSp.getInstance();
                String url = "https://m.service.example/kefu?&id=" + sp.getUserid();
                url += "&logo=" + sp.getLogo();
                url += "&name=" + sp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes saved in EditFpActivity without any event handling.
        initData();
    }

    @Override
    public void getMsg(MsgEvent msgEvent) {
        super.getMsg(msgEvent);
        switch (msgEvent.getMsg_id()) {

            case WXBD:

                break;
        }

    }

}
