/*
 * Handles a withdrawal request. The bank fields are prefilled from the launching intent, and a
 * watcher checks the typed amount against the Balance extra. A bank name can also be chosen from a
 * list loaded from the server into a dialog. Submitting checks the amount again, sends the form
 * fields to the withdrawal endpoint and, on success, posts a REFS event and closes the screen.
 */
package com.yc.yaocaicang.Hhr.ac;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Rsp.bankListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HhrsqtxActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.kh)
    EditText kh;
    @BindView(R.id.hm)
    EditText hm;
    @BindView(R.id.khh)
    TextView khh;
    @BindView(R.id.khzh)
    EditText khzh;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.tx)
    TextView tx;
    /**
     * Id of the bank last chosen in the dialog; empty until a choice is made.
     */
    private String BankNameID = "";
    /**
     * Banks from the last successful list request; the dialog's item positions match this list's
     * order, so it is indexed by the clicked position.
     */
    private List<bankListRsp.DataBean> datadean = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_hhrsqtx);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("申请提现");
        final Intent intent = getIntent();
        // The bank name, branch, account holder and card number arrive as intent extras set by the
        // launching screen.
        khh.setText(intent.getStringExtra("BankNameText"));
        khzh.setText(intent.getStringExtra("BankAddrText"));
        hm.setText(intent.getStringExtra("AccountName"));
        kh.setText(intent.getStringExtra("BankCardNo"));
        // The balance is shown only as a hint, so the field itself starts empty.
        price.setHint("可提现" + intent.getStringExtra("Balance"));
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The Balance extra is parsed again on every edit and serves as the upper limit
                // for the typed amount.
                double kt = Double.parseDouble(intent.getStringExtra("Balance"));
                // A cleared field has no amount to compare
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                double tx;
                try {
                    tx = Double.parseDouble(editable + "");
                } catch (NumberFormatException e) {
                    // A partial entry such as "-" or "." is not yet an amount
                    return;
                }
                // With a balance of "100", typing 150 gives 150 > 100, so a toast is shown and the
                // field is reset to "100.0".
                if (tx > kt) {
                    T.showShort("提现金额不能大于可提现接");
                    // setText fires this watcher again with the balance itself, which is not
                    // greater than the balance, so the reset does not repeat.
                    price.setText(""+kt);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.khh, R.id.tv_kf, R.id.tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.khh:
                getbank();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp sp = yycSp.getInstance();
                String url = "https://m.shop.example/kefu?" + "&id=" + sp.getUserid();
                url += "&logo=" + sp.getLogo();
                intent.putExtra("url", url += "&name=" + sp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(HhrsqtxActivity.this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.tx:
                tx();
                break;
        }
    }

    private void tx() {
        // Checked first so an empty field never reaches the parse below.
        if (TextUtils.isEmpty(price.getText())) {
            T.showShort("金额不能为空");
            return;
        }

        Intent intent = getIntent();
        double kt = Double.parseDouble(intent.getStringExtra("Balance"));
        double tx = Double.parseDouble(price.getText() + "");
        // The same limit is checked again at submit time before anything is sent.
        if (kt < tx) {
            T.showShort("提现金额不能大于可提现金额");
            return;
        }

        showProgress("加载中");
        Map<String, String> map=new HashMap<>();
        // Form values are sent as text exactly as they appear in the fields, including the bank
        // name shown in khh.
        map.put("name",""+name.getText());
        map.put("money",""+price.getText());
        map.put("bank",""+khh.getText());
        map.put("branchBank",""+khzh.getText());
        map.put("bankUserName",""+hm.getText());
        map.put("bankAccount",""+kh.getText());
        RetrofitClient.getInstance().getApiService().withdrawal(map).compose(resp_filter())
                .subscribe(rsp -> {
                    if(rsp.isSuccess()){
                        T.showShort("提现成功");
                        // The REFS event lets screens subscribed on the default EventBus reload
                        // after a successful withdrawal.
                        EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.REFS));
                        finish();
                    }else {
                        T.showShort(""+rsp.getMessage());
                    }
                    hideProgress();
                },e->{
                    hideProgress();
                    Log.i("sssssss", "initView: "+e.getMessage());
                });


    }

    /**
     * Requests the bank list and, only on a successful response, opens the chooser with the bank
     * names in server order.
     */
    private void getbank() {
        showProgress("加载中");
        Map<String, String> map=new HashMap<>();
        map.put("name","1");
        RetrofitClient.getInstance().getApiService().bankList(map).compose(resp_filter())
                .subscribe(res->{
                    if(res.isSuccess()){
                        datadean = res.getData();
                        String[] listName = new String[datadean.size()];
                        int size = datadean.size();
                        List<String> dataS = new ArrayList<>();
                        for (bankListRsp.DataBean data : datadean) {
                            dataS.add(data.getName());
                        }
                        // Names are collected in the same order as datadean, which keeps dialog
                        // positions and list indices aligned.
                        aleart(dataS.toArray(new String[size]));
                    }else {
                        T.showShort(""+res.getMessage());
                    }
                    hideProgress();
                },e->{
                    hideProgress();
                    Log.i("sssssss", "initView: "+e.getMessage());
                });
    }

    private void aleart(final String[] list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("选择银行").setItems(list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        khh.setText(list[which]);
                        // which is the clicked position, used both for the shown name and for the
                        // id taken from datadean at that same index.
                        BankNameID=""+datadean.get(which).getId();
                    }
                });
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }
}
