/*
 * Shows the user's list of shipping addresses and routes taps on it. addAction builds the vertical
 * list with AddressAdper, passing this activity as both context and click listener, and registers
 * it on EventBus. onResume calls initData on every return to the screen, so the list reloads after
 * EditaddrActivity closes. The fetched addresses are kept in list, which onItemIdClick indexes by
 * adapter position. An edit tap opens EditaddrActivity with the address fields as extras; a row
 * tap returns the chosen address to the caller through EventBus and closes the screen.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.yc.yaocaicang.connom.enpityuntils;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.SampleListViewClickListener;
import com.yc.yaocaicang.mine.Adpter.AddressAdper;
import com.yc.yaocaicang.mine.Rsp.AddressListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddresslistActivity extends BaseActivity implements SampleListViewClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.xz)
    TextView xz;
    private AddressAdper adper;
    /**
     * Replaced, not appended to, by each successful load. The positions passed to onItemIdClick
     * index this list, so it must hold the same items the adapter shows.
     */
    private List<AddressListRsp.DataBean> list = new ArrayList<>();

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_addresslist);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("收货地址");

        LinearLayoutManager manager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rv.setLayoutManager(manager);
        adper = new AddressAdper(this, this);
        rv.setAdapter(adper);
        QuickItemDecoration itemDecoration = new QuickItemDecoration();
        itemDecoration.getUpdateConfig().setRecyclerMarginTopColor(getResources().getColor(R.color.color_f138)).update();
        rv.addItemDecoration(itemDecoration);
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> params = new HashMap<>();
        RetrofitClient.getInstance().getApiService()
                .addressList(params)
                .compose(resp_filter())
                .subscribe(datamodule -> {
                    // The adapter is given the same list reference that onItemIdClick reads, so
                    // positions line up.
                    list = datamodule.getData();
                    adper.setData(list);
                    hideProgress();
                }, e -> {
                    // On failure the previous list and the adapter contents are both kept.
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    @OnClick({R.id.back, R.id.tv_kf, R.id.xz})
    public void onViewClicked(View view) {
        // One Intent is shared by the cases; the back case ignores it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                yycSp sp = yycSp.getInstance();
                // The customer-service page URL is built by concatenating the user id, logo and
                // company name from yycSp as query values, as they are.
                String uri = "https://m.shop.example/kefu?&id=" + sp.getUserid();
                uri = uri + "&logo=" + sp.getLogo();
                intent.putExtra("url", uri + "&name=" + sp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.xz:
                // No extras are set here, so EditaddrActivity receives none of the id, name,
                // phone, addr or area values that the edit path sends.
                intent.setClass(this, EditaddrActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void getMsg(MsgEvent event) {
        super.getMsg(event);
        // The WXBD case is the only one listed, and it does nothing, so all event handling is left
        // to the superclass.
        switch (event.getMsg_id()) {
            case WXBD:
                break;
        }
    }

    @Override
    public void onItemIdClick(int resId, int position) {
        switch (resId) {
            case R.id.edit:
                Intent intent = new Intent();
                // area joins parent name, city name and area name, each added only if present.
                // Example: parent "A", city "B", no area gives "AB", with areaid set and areaid1
                // absent.
                String area = "";
                if (!enpityuntils.isEmpty(list.get(position).getCity()) && !enpityuntils.isEmpty(list.get(position).getCity().getParent())) {
                    area += list.get(position).getCity().getParent().getClassName();
                }
                if (!enpityuntils.isEmpty(list.get(position).getCity()) && !enpityuntils.isEmpty(list.get(position).getCity().getClassName())) {
                    area += list.get(position).getCity().getClassName();
                    // areaid is sent only when the city has a name, independently of whether a
                    // parent exists.
                    intent.putExtra("areaid", list.get(position).getCity().getClassID() + "");
                }
                if (!enpityuntils.isEmpty(list.get(position).getArea())) {
                    area += list.get(position).getArea().getClassName();
                    intent.putExtra("areaid1", list.get(position).getArea().getClassID() + "");
                }
                intent.setClass(this, EditaddrActivity.class);
                //"id", "name", "phone", "addr", "area"
                intent.putExtra("id", list.get(position).getUa_id() + "");
                // Appending "" turns a null field into the literal string "null" rather than
                // leaving the extra null.
                intent.putExtra("name", list.get(position).getConsignee() + "");
                intent.putExtra("phone", list.get(position).getConsigneePhone() + "");
                intent.putExtra("addr", list.get(position).getConsigneeAdress() + "");
                intent.putExtra("area", area + "");
                startActivity(intent);
                break;
            // A row tap acts only when the launching intent carried a "type" extra, whatever its
            // value. Without that extra the tap does nothing.
            case R.id.rlall:
                //知道是谁发起的请求
                if (getIntent().hasExtra("type")) {
                    MsgEvent msgEvent = new MsgEvent();
                    // Posts an ADDRRE event carrying the whole DataBean to any EventBus
                    // subscriber, then finishes, so the caller receives the address after this
                    // screen closes.
                    EventBus.getDefault().post(msgEvent.setMsg_id(MsgEvent.MsgId.ADDRRE).setData(list.get(position)));
                    finish();
                }

                break;
        }
    }
}
