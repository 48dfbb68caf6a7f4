/*
 * Edits a saved bank account. It fills the form from intent extras, lets the user pick a bank from
 * a server list shown in a dialog, and checks that the account number matches its confirmation and
 * that the account name is filled. It then sends everything to accountSave. On success it posts a
 * ZHSZ event on EventBus and closes. BankNameID and datadean connect the bank picker to the save
 * request.
 */
package com.yc.yaocaicang.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.mine.Rsp.bankListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DialogActivity extends BaseActivity {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.blakname)
    TextView blakname;
    @BindView(R.id.khzhmc)
    EditText khzhmc;
    @BindView(R.id.khhzh)
    EditText khhzh;
    @BindView(R.id.khrxm)
    EditText khrxm;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.checkbox)
    LinearLayout checkbox;
    @BindView(R.id.jsname)
    TextView jsname;
    /**
     * Starts from the BankNameID extra and is replaced when the user picks a bank in the dialog.
     * save sends whatever value it holds.
     */
    private String BankNameID = "";

    /**
     * The last bank list fetched. A dialog row index maps directly to an entry here, because the
     * names were built from it in the same order.
     */
    private List<bankListRsp.DataBean> datadean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        Intent intent = getIntent();
        // An AccountType of 1 shows the enterprise label. Any other value, including a missing
        // extra (which defaults to 0), shows the personal label.
        if (intent.getIntExtra("AccountType", 0) == 1) {
            name.setText("企业账户");
        } else {
            name.setText("个人账户");
        }
        blakname.setText(intent.getStringExtra("BankName"));
        khzhmc.setText(intent.getStringExtra("BankCardName"));
        khhzh.setText(intent.getStringExtra("BankCardNumber"));
        khrxm.setText(intent.getStringExtra("BankCardNumber"));

        // A missing extra gives null here, and save would then send the text "null".
        BankNameID = intent.getStringExtra("BankNameID");
    }

    @Override
    protected void initData() {
    }


    /**
     * 保存
     */
    private void save() {
        // "" + turns each Editable into a String before comparing, so the account number and its
        // confirmation are compared by content.
        if (!TextUtils.equals("" + khhzh.getText(), "" + khrxm.getText())) {
            T.showShort("两次输入账号不一致");
            return;
        }
        // Runs only after the numbers match, so a mismatch message takes priority over an empty
        // name.
        if (TextUtils.isEmpty(khzhmc.getText())) {
            T.showShort("开户名没有填写");
            return;
        }
        String code = getIntent().getStringExtra("code");
        showProgress("加载中");

        Map<String, String> map = new HashMap<>();
        // AccountType and ID are read again from the intent rather than from the form. A missing
        // AccountType is sent as 0.
        map.put("AccountType", "" + getIntent().getIntExtra("AccountType", 0));
        map.put("ID", "" + getIntent().getStringExtra("ID"));
        map.put("BankNameID", "" + BankNameID);
        map.put("BankCardName", "" + khzhmc.getText());
        map.put("BankCardNumber", "" + khhzh.getText());
        map.put("ConfirmBankCardNumber", "" + khrxm.getText());

        RetrofitClient.getInstance().getApiService().accountSave(map).compose(resp_filter()).subscribe(rsp -> {
            T.showShort("修改成功");
            // Lets any screen subscribed to ZHSZ events react to the change before this one
            // closes.
            EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.ZHSZ));
            finish();
            hideProgress();
        }, e -> {
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }


    @OnClick({R.id.blakname, R.id.qx, R.id.tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.blakname:
                getbank();
                break;
            case R.id.qx:
                finish();
                break;
            case R.id.tj:
                save();
                break;
        }
    }

    /**
     * 获取银行
     */
    private void getbank() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("name", "1");
        RetrofitClient.getInstance().getApiService().bankList(map).compose(resp_filter()).subscribe(rsp -> {
            // A reply without success shows the server message and opens no dialog.
            if (rsp.isSuccess()) {
                datadean = rsp.getData();
                String[] list = new String[datadean.size()];
                int number = datadean.size();
                List<String> shuju = new ArrayList<>();
                // Names are added in the same order as datadean, so aleart's "which" index picks
                // the matching bank.
                for (bankListRsp.DataBean data_item : datadean) {
                    shuju.add(data_item.getName());
                }
                aleart(shuju.toArray(new String[number]));
            } else {
                T.showShort("" + rsp.getMessage());
            }
            hideProgress();
        }, e -> {
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }

    private void aleart(String[] list) {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("选择银行")  //设置标题
                .setItems(list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same index sets both the shown bank name and the id that save will
                        // send.
                        blakname.setText(list[which]);
                        BankNameID = "" + datadean.get(which).getId();
                    }
                }).create();
        dialog.show();
    }


}
