/*
 * Lets the user request a withdrawal, capped at the amount passed in the "num" intent extra, to
 * one of their bank accounts. addAction shows that amount and attaches a watcher that clamps the
 * typed amount to it. initData loads the account list, preselects the first account and sets istx
 * so that a withdrawal can be submitted. The id field holds the chosen account and the picker in
 * diashow can change it. tx sends id and the typed amount to cashOut and closes the screen whether
 * the call succeeds or fails.
 */
package com.yc.yaocaicang.mine.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Rsp.ZhlbRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TixianActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.ktxje)
    TextView ktxje;
    @BindView(R.id.txje)
    EditText txje;
    @BindView(R.id.zhxz)
    TextView zhxz;
    @BindView(R.id.xdsj)
    TextView xdsj;
    @BindView(R.id.tx)
    TextView tx;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Available amount as text from the launching intent; it stays null when the extra is absent,
     * and then the watcher returns before any check.
     */
    private String num;


    private List<ZhlbRsp.DataBean> list = new ArrayList<>();
    /**
     * Account ID sent as accountId; it stays empty until initData or the picker sets it.
     */
    private String id = "";
    /**
     * Set only once the account list turns out non-empty; tx won't submit while it is false.
     */
    boolean istx = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("申请提现");
        if (getIntent().hasExtra("num")) {
            num = getIntent().getStringExtra("num");
        }
        ktxje.setText(num);
        txje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (num == null) {
                    return;
                }
                double zrzxed;
                double ktxed;
                try {
                    zrzxed = Double.parseDouble(s + "");
                    ktxed = Double.parseDouble(num );
                } catch (NumberFormatException ex) {
                    // empty or partial input such as "" or "."
                    return;
                }
                // Typing 150 when num is "100" replaces the text with "100.0", since a double is
                // concatenated. The replacement fires this watcher again, but the new value no
                // longer exceeds the limit, so it stops there.
                if (zrzxed > ktxed) {
                    txje.setText(ktxed+"");
                    T.showShort( "提现金额不能超过可提现金额");
                }

            }
        });


    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String>  map =new HashMap<>();
        map.put("limit","15");
        RetrofitClient.getInstance().getApiService().accountList(map)
                .compose(resp_filter()).subscribe(rsp -> {
            // Replaces the list as a whole; diashow builds its labels from this same list, so a
            // picker index and a list index point to the same account.
            list = rsp.getData();
            // With no accounts, the label, id and istx keep their defaults.
            if (list.size()!=0) {
                // The label joins bank name, card name and card number with no separator, the same
                // format diashow uses.
                zhxz.setText(list.get(0).getBankName() + list.get(0).getBankCardName() + list.get(0).getBankCardNumber());
                id = ""+list.get(0).getID();
                istx=true;
            }
            hideProgress();
        }, e -> {
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });

    }

    private void tx() {
        if (!istx) {
            T.showShort("请先添加账号");
            return;
        }
        String code = getIntent().getStringExtra("code");
        showProgress("加载中");
        Map<String, String> map =new HashMap<>();
        map.put("accountId",""+id);
        // The amount is sent as the raw field text, after the watcher's clamping.
        map.put("amount",""+txje.getText());
        RetrofitClient.getInstance().getApiService().cashOut(map)
                .compose(resp_filter()).subscribe(rsp -> {
            T.showShort("提现成功");
            finish();
            hideProgress();
        }, e -> {
            // The screen closes on failure as well as on success.
            finish();
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }

    @OnClick({R.id.back, R.id.tv_kf, R.id.tx, R.id.zhxz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp yycsp = yycSp.getInstance();
                // Builds a URL from the stored user id, logo and name and opens it in WebActivity.
                String url ="https://m.shop.example/kefu?&id="+yycsp.getUserid();
                url = url + "&logo=" + yycsp.getLogo();
                url = url +"&name="+yycsp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.tx:
                tx();
                break;
            case R.id.zhxz:
                diashow();
                break;
            default:
                break;
        }
    }

    private void diashow() {
        final String[] banks;
        List<String>  strings = new ArrayList<>();
        for (ZhlbRsp.DataBean item :list){
            strings.add(item.getBankName()+item.getBankCardName()+item.getBankCardNumber());
        }
        // setItems takes an array; its order matches list, so which indexes both.
        banks = strings.toArray(new String[0]);
        new AlertDialog.Builder(mContext).setItems(banks, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Picking an account changes only id and the label; istx keeps the value initData
                // gave it.
                id = "" + list.get(which).getID();
                zhxz.setText(banks[which]);
            }

        }).create().show();
    }
}
