/*
 * Shows a form for creating or editing a delivery address, where an "id" extra in the starting
 * intent switches it to edit mode. In edit mode the form is filled from the intent extras, save
 * sends "ua_id", and delete calls addressDel. Without the extra, delete simply closes the screen.
 * The region is picked as a chain: tapping addr resets parent and parentId, and getaddr loads the
 * children of parentId. Each picker's selection stores the chosen ClassID, moves parent on one
 * level and calls getaddr again, so each reply opens the next picker. A successful save or delete
 * finishes the screen and posts an ADDR MsgEvent on EventBus.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.BaseRsp;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.addressAreaRsp;
import com.yc.yaocaicang.connom.yycSp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class EditaddrActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.etaddr)
    TextView etaddr;
    @BindView(R.id.addr)
    RelativeLayout addr;
    @BindView(R.id.addrdet)
    EditText addrdet;
    @BindView(R.id.mrzd)
    CheckBox mrzd;
    @BindView(R.id.bc)
    TextView bc;
    @BindView(R.id.addrdel)
    TextView addrdel;
    /**
     * Region id whose children the next getaddr call requests: "0" asks for the top level, and
     * after a first- or second-level pick it holds that pick's ClassID as text.
     */
    private String parentId = "0";
    /**
     * ClassID picked at the first level and sent as AreaId on save; as an int field it stays 0
     * until a first-level pick is made.
     */
    private int AreaId;
    private OptionsPickerView pvOptions;
    /**
     * Level that the next getaddr reply fills: 1 stores city and opens show, 2 stores area and
     * opens show1, and any other value stores area1 and opens show2.
     */
    private int parent = 1;
    /**
     * ClassID picked at the second level, sent as AreaId2 on save.
     */
    private int AreaId2;
    private OptionsPickerView pvCustomOptions;
    private int AreaId3;
    private OptionsPickerView pvNoLinkOptions;
/**
 * Each list keeps the last reply for its level, so a picker's selected index maps back to a
 * DataBean; getaddr builds the picker names in the same order as these lists.
 */
private List<addressAreaRsp.DataBean> city = new ArrayList<>();
    private List<addressAreaRsp.DataBean> area = new ArrayList<>();
    private List<addressAreaRsp.DataBean> area1 = new ArrayList<>();

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_editaddr);
        ButterKnife.bind(this);

    }

    @Override
    protected void addAction() {
// The default-address box starts checked, so a save sends is_default "1" unless the user unchecks
// it.
mrzd.setChecked(true);
    }

    @Override
    protected void initData() {
        // The "id" extra marks edit mode; saveAddress and detpl test the same extra.
        if (getIntent().hasExtra("id")) {
            getIntent();
            // Concatenating with "" turns a missing extra into the text "null" rather than leaving
            // the field empty.
            name.setText("" + getIntent().getStringExtra("name"));
            etphone.setText("" + getIntent().getStringExtra("phone"));
            addrdet.setText("" + getIntent().getStringExtra("addr"));
        }
        yycSp instance = yycSp.getInstance();
        // The region text starts from the value yycSp saved; the first-level pick replaces it.
        etaddr.setText(instance.getAddr());


    }

    @OnClick({R.id.back, R.id.bc, R.id.addrdel, R.id.tv_kf, R.id.mrdz, R.id.addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addrdel:
detpl();
                break;
            case R.id.addr:
                // Resetting to level 1 and parent "0" starts a fresh chain, even after an earlier
                // chain stopped partway.
                parent = 1;
                parentId = "0";
                getaddr();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp sp = yycSp.getInstance();
                // The query carries the values that yycSp returns from getUserid, getLogo and
                // getGsname; WebActivity receives the URL and the page title through extras.
                String url = "https://m.herbmarket.example/kefu";
                url += "?&id=" + sp.getUserid();
                url += "&logo=" + sp.getLogo();
                url += "&name=" + sp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);

                break;
            case R.id.mrdz:
          // Tapping the row toggles the box, so the row and the box itself both change the same
          // state.
          mrzd.setChecked(!mrzd.isChecked());
                break;
            case R.id.bc:
                // The checks run in order, so only the first empty field shows its toast before
                // the method returns.
                if (TextUtils.isEmpty(name.getText())) {
                    T.showShort("收货人没有填写");
                    return;
                }
                if (TextUtils.isEmpty(etphone.getText())) {
                    T.showShort("联系人没有填写");
                    return;
                }
                if (TextUtils.isEmpty(addrdet.getText())) {
                    T.showShort("详细地址没有没有填写");
                    return;
                }
                saveAddress();
                break;
        }
    }

    private void getaddr() {
        showProgress("加载中");
        Map<String, String> req = new HashMap<>();
        req.put("parentId", parentId);
        RetrofitClient.getInstance().getApiService().addressArea(req).compose(resp_filter()).subscribe(new Consumer<addressAreaRsp>() {
            @Override
            public void accept(addressAreaRsp rsp) throws Exception {
                if (rsp.isSuccess()) {
                   // Names are collected in reply order, so picker index i matches
                   // rsp.getData().get(i).
                   final ArrayList<String> list = new ArrayList<>();
                    for (addressAreaRsp.DataBean datum : rsp.getData()) {
list.add(datum.getClassName());
                    }
                    // An empty child list ends the chain with no picker. parent keeps its advanced
                    // value until the next addr tap resets it.
                    if(list.size() == 0){
                        hideProgress();
return;
                    }

                    // The level stored in parent decides which list and which picker this reply
                    // feeds.
                    if(parent==1){
                        city = rsp.getData();
                        Log.i(TAG, "getaddr: 1");
                        show(list);
                        Log.i(TAG, "getaddr: ");
                    }else  if(parent==2){
                        area = rsp.getData();
                        show1(list);
                    }else{
                        area1 = rsp.getData();
                        show2(list);
                    }
                    hideProgress();
                } else {
                    T.showShort("" + rsp.getMessage());
                    hideProgress();
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request only hides the progress and logs; no picker opens and the
                // stored ids stay as they were.
                hideProgress();
                Log.i("sssssss", "initView: " + throwable.getMessage());
            }
        });
    }
/**
 * 条件选择器初始化
 */

    private void show(final ArrayList<String> list) {
        // First-level picker, built again on every call from the names just loaded.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                parent = 2;
                // 返回的分别是三个级别的选中位置
                AreaId = city.get(options1).getClassID();
                parentId = "" + AreaId;
                getaddr();
                // The first level replaces the whole address text; the later levels append to it
                // with no separator.
                etaddr.setText("" + list.get(options1));


            }

        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setItemVisibleCount(5).build();

        pvOptions.setPicker(list);
        // Each picker opens on its first entry.
        pvOptions.setSelectOptions(0);
        pvOptions.show();

    }

    private void show1(final ArrayList<String> list) {
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The index maps into area, the list stored from the second-level reply.
                AreaId2 = area.get(options1).getClassID();
                //返回的分别是三个级别的选中位置
                parentId = "" + AreaId2;
                parent = 3;
                getaddr();
                // Appends the second-level name to the first-level name already shown.
                etaddr.setText(etaddr.getText() + list.get(options1));


            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setItemVisibleCount(5) //设置显示行数
                .build();

        pvCustomOptions.setPicker(list);
        pvCustomOptions.setSelectOptions(0);
        pvCustomOptions.show();
    }

    private void show2(final ArrayList<String> list) {
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The third level is the end of the chain: it sends no request and only appends
                // its name.
                AreaId3 = area1.get(options1).getClassID();
                //返回的分别是三个级别的选中位置

                etaddr.setText(etaddr.getText() + list.get(options1));

            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setItemVisibleCount(5) //设置显示行数
                .build();

        pvNoLinkOptions.setPicker(list);
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.show();
    }

    private void saveAddress() {
        showProgress("加载中");
        Map<String, String> req = new HashMap<>();
        // ua_id is sent only in edit mode; without it the request carries no address id.
        if (getIntent().hasExtra("id")) {
            req.put("ua_id", getIntent().getStringExtra("id") + "");
        }
        req.put("Consignee", name.getText() + "");
        req.put("ConsigneePhone", etphone.getText() + "");
        // Both ids go out as decimal text; if no region was picked in this session, each is sent
        // as "0".
        req.put("AreaId", AreaId + "");
        req.put("AreaId2", AreaId2 + "");
        req.put("ConsigneeAdress", addrdet.getText() + "");
        if (mrzd.isChecked()) {
            req.put("is_default", "1");
        } else {
            req.put("is_default", "0");
        }
        RetrofitClient.getInstance().getApiService().addressEdit(req).compose(resp_filter()).subscribe(new Consumer<BaseRsp>() {
            @Override
            public void accept(BaseRsp rsp) throws Exception {
                if (rsp.isSuccess()) {
                    T.showShort("" + rsp.getMessage());
                    // The screen finishes and then the ADDR event is posted, so subscribers
                    // elsewhere can react to the changed address.
                    EditaddrActivity.this.finish();
                    EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.ADDR));
                }else{
                    T.showShort("" + rsp.getMessage());
                }
                hideProgress();


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideProgress();
                Log.i("sssssss", "initView: " + throwable.getMessage());
            }
        });
    }

    private void detpl(){
        // With no id there is no stored address to delete, so the screen just closes.
        if (!getIntent().hasExtra("id")) {
            finish();
            return;
        }
        showProgress("加载中");
        // The id extra is sent as the only argument of addressDel.
        RetrofitClient.getInstance().getApiService().addressDel(getIntent().getStringExtra("id")+"").compose(resp_filter()).subscribe(new Consumer<BaseRsp>() {
            @Override
            public void accept(BaseRsp rsp) throws Exception {
                if (rsp.isSuccess()) {
                    // A successful delete finishes and posts the same ADDR event as a save, but
                    // shows no toast.
                    EditaddrActivity.this.finish();
                    EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.ADDR));
                }else{
                    T.showShort("" + rsp.getMessage());
                }
                hideProgress();


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideProgress();
                Log.i("sssssss", "initView: " + throwable.getMessage());
            }
        });
    }
}
