/*
 * Lets a partner edit and save the bank account used for withdrawals. addAction fills the four
 * inputs from intent extras. Tapping the bank-name field loads names from user/bankList into a
 * pick dialog. The save button posts the four values to partner/partnerSave. On a successful save,
 * a REFS MsgEvent goes out on the default EventBus and the screen finishes, so listening screens
 * can reload.
 */
package com.yc.yaocaicang.Hhr.ac;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class TixianzhActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.hm)
    EditText hm;
    @BindView(R.id.kh)
    EditText kh;
    @BindView(R.id.khh)
    TextView khh;
    @BindView(R.id.khzh)
    EditText khzh;
    @BindView(R.id.tx)
    TextView tx;
    /**
     * Replaced by each successful bank-list response. Only the names are read from it, to fill the
     * picker; the entry the user picks is not looked up here again.
     */
    private List<bankListRsp.DataBean> datadean=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_tixianzh);
        // Binding fills every @BindView field, so any code that reads hm, kh, khh, khzh, tx or
        // tittle needs this call to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addAction() {
        tittle.setText("提现账户");
        Intent intent = getIntent();
        Log.i(TAG, "addAction: "+intent.getStringExtra("BankNameText"));
        // Each of the four extras must be present, since trim is called on it before any check. A
        // value that is blank after trimming clears the field. Any other value is shown exactly as
        // passed, without trimming. For example, "  " leaves khh empty, while " ABC " is shown
        // with its spaces.
        if(android.text.TextUtils.isEmpty(intent.getStringExtra("BankNameText").trim())&&!TextUtils.equals(intent.getStringExtra("BankNameText"),"null")){
            khh.setText("");
        }else {
            khh.setText(intent.getStringExtra("BankNameText"));
            Log.i(TAG, "addAc11tion: "+intent.getStringExtra("BankNameText"));
        }
        // khzh holds the value that tx later sends back as BankAddrText.
        if(android.text.TextUtils.isEmpty(intent.getStringExtra("BankAddrText").trim())&&!TextUtils.equals(intent.getStringExtra("BankAddrText"),"null")){
            khzh.setText("");
        }else {
            khzh.setText(intent.getStringExtra("BankAddrText"));
        }
        // hm holds the value sent as AccountName, and kh below holds the one sent as BankCardNo.
        if(android.text.TextUtils.isEmpty(intent.getStringExtra("AccountName").trim())&&!TextUtils.equals(intent.getStringExtra("AccountName"),"null")){
            hm.setText("");
        }else {
            hm.setText(intent.getStringExtra("AccountName"));
        }
        if(android.text.TextUtils.isEmpty(intent.getStringExtra("BankCardNo").trim())&&!TextUtils.equals(intent.getStringExtra("BankCardNo"),"null")){
            kh.setText("");
        }else {
            kh.setText(intent.getStringExtra("BankCardNo"));
        }
    }


    @OnClick({R.id.back, R.id.khh, R.id.tv_kf,R.id.tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:finish();
                break;
            case R.id.khh:getbank();
                break;
            case R.id.tx: tx();
                break;
            case R.id.tv_kf:
                Intent intent=new Intent();
                // The page address gets the stored user id, logo and company name appended as
                // query parameters. WebActivity receives it through the url and title extras.
                String url="https://m.shop.example/kefu?";
                yycSp api=yycSp.getInstance();
                url+="&id="+api.getUserid();
                url+="&logo="+api.getLogo();
                url+="&name="+api.getGsname();
                intent.putExtra("url",url);
                intent.putExtra("title","客服");
                intent.setClass(this,WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void tx() {
        // Only account name and card number are checked, so the bank name and address may be saved
        // empty. Concatenating with "" yields a String that is never null, as Retrofit requires
        // for every FieldMap value.
        if (TextUtils.isEmpty(""+hm.getText())){
            T.showShort("户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(""+kh.getText())){
            T.showShort("卡号不能为空");
            return;
        }
        // The progress indicator is hidden again in every callback path: success, a failure
        // message or a stream error.
        showProgress("加载中");
        Map<String, String> map=new HashMap();
        map.put("BankNameText",""+khh.getText());
        map.put("BankAddrText",""+khzh.getText());
        map.put("BankCardNo",""+kh.getText());
        map.put("AccountName",""+hm.getText());
        RetrofitClient.getInstance().getApiService().partnerSave(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        T.showShort("保存成功");
                        // Posting REFS before finish lets other screens reload the saved account
                        // while this one closes.
                        EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.REFS));
                        finish();
                    } else {
                        T.showShort(""+rsp.getMessage());
                    }
                    hideProgress();
                }, e -> {
                    T.showShort( e.getMessage());
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });

    }

    private void getbank() {
        showProgress("加载中");
        Map<String, String> map=new HashMap();
        // The pair name=1 is sent on every bank-list request; nothing else in the map changes.
        map.put("name","1");
        RetrofitClient.getInstance().getApiService().bankList(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        datadean=rsp.getData();
                        String[] s=new String[datadean.size()];
                        int i=datadean.size();
                        List<String> list=new ArrayList<>();
                        for (bankListRsp.DataBean item:datadean){
                            list.add(item.getName());
                        }
                        // The array has one name per bank, in the order the server returned them;
                        // an empty list gives a dialog with no items.
                        aleart(list.toArray(new String[i]));
                    } else {
                        T.showShort(""+rsp.getMessage());
                    }
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    private void aleart(String[] list) {
        AlertDialog dialog=new AlertDialog.Builder(TixianzhActivity.this)
                .setTitle("选择银行")
                .setItems(list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // setItems closes the dialog after a tap. Only the picked name text is
                        // kept, and it is what tx sends as BankNameText.
                        khh.setText(list[which]);
                    }
                })
                .create();
        dialog.show();
    }
}
