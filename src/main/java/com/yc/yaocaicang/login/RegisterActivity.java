/*
 * Collects a company registration form and submits it, with a captcha-gated SMS code step and a
 * company-type picker filled from the server. The intent extras "title" and "type" set the heading
 * and decide whether the invitation field yqm shows. "type" also picks which company types are
 * offered and, lowercased, becomes the UserGroup sent with the form. Requesting an SMS code needs
 * a phone number, then a captcha dialog whose answer goes to getsms; a successful send starts a
 * 60-second countdown that locks the resend button. re checks the required fields, posts the form
 * to the register endpoint and opens DdshActivity on success.
 */
package com.yc.yaocaicang.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.BaseRsp;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.login.rsp.CompanyTypeRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.login_left_imageview)
    ImageView loginLeftImageview;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.user_et)
    EditText userEt;
    @BindView(R.id.pass_et)
    EditText passEt;
    @BindView(R.id.repass_et)
    EditText repassEt;
    @BindView(R.id.qyqc)
    EditText qyqc;
    @BindView(R.id.qylx)
    TextView qylx;
    @BindView(R.id.lxrsj)
    EditText lxrsj;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.qylxr)
    EditText qylxr;
    @BindView(R.id.qytxlxr)
    EditText qytxlxr;
    @BindView(R.id.qytxdz)
    EditText qytxdz;
    @BindView(R.id.hqyzm)
    TextView hqyzm;
    @BindView(R.id.login_bt)
    TextView loginBt;
    @BindView(R.id.yqm)
    EditText yqm;
    @BindView(R.id.backhome)
    TextView backhome;
    @BindView(R.id.tologin)
    TextView tologin;

    /**
     * listbean and the names shown by aleart come from the same response in the same order, so the
     * index picked in aleart finds the matching entry; company_type holds that entry's CaiID as
     * text and stays "" until a type is picked.
     */
    private List<CompanyTypeRsp.DataBean> listbean = new ArrayList<>();
    private String company_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addAction() {
        centerTitle.setText("" + getIntent().getStringExtra("title"));
        // Only these capitalized values change visibility: "User" shows the invitation field,
        // "Pharmacy" and "Manufacturer" hide it, and any other value keeps the layout default.
        switch (getIntent().getStringExtra("type")) {
            case "User":
                yqm.setVisibility(View.VISIBLE);
                break;
            case "Pharmacy":
            case "Manufacturer":
                yqm.setVisibility(View.GONE);
                break;
        }
    }

    private void showImgCode() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_code, null, false);
        ImageView imgCode = view.findViewById(R.id.img_code);
        EditText etCode = view.findViewById(R.id.code_val);
        // The current time is appended as a query, so every load asks for a new URL, including the
        // reload triggered by tapping the image.
        ImgUtil.loadImgCode(this, imgCode, "http://m.shop.example/captcha?" + System.currentTimeMillis());
        // The dialog cannot be dismissed by back or outside taps; it closes only through
        // code_cancel, or through getsms once a non-empty captcha is entered.
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.code_cancel) {
                            dialog.dismiss();
                        } else if (view.getId() == R.id.img_code) {
                            ImgUtil.loadImgCode(
                                    RegisterActivity.this,
                                    imgCode,
                                    "http://m.shop.example/captcha?" + System.currentTimeMillis());
                        } else if (view.getId() == R.id.code_sure) {
                            getsms(etCode.getText().toString(), dialog);
                        }
                    }
                })
                .create()
                .show();
    }

    @OnClick({R.id.backhome, R.id.login_bt, R.id.hqyzm, R.id.tologin, R.id.login_left_imageview, R.id.qylx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backhome:
                GlobalData.goToMorePage(this, new JumpBean(0, "", ""));
                break;
            case R.id.hqyzm:
                // TextUtils.isEmpty checks the Editable's length, so only an empty field is
                // refused; a field of spaces passes.
                if (TextUtils.isEmpty(lxrsj.getText())) {
                    T.showShort("手机号码不能为空");
                    return;
                }
                showImgCode();
                break;
            case R.id.login_bt:
                re();
                break;
            case R.id.tologin:
                GlobalData.goToMorePage(this, new JumpBean(6, "", ""));
                break;
            case R.id.login_left_imageview:
                finish();
                break;
            case R.id.qylx:
                getqylx();
                break;
        }
    }

    /**
     * An empty captcha returns early and leaves the dialog open for another try. Otherwise the
     * dialog closes first, then the phone number and captcha are sent. Success starts the
     * countdown and makes hqyzm unclickable until onFinish restores it, while a failure or error
     * passes the server or exception message to T.showShort. Progress is hidden on every path.
     */
    private void getsms(String code, DialogPlus dialog) {
        if (TextUtils.isEmpty(code)) {
            T.showShort("图形验证码不能为空");
            return;
        }
        dialog.dismiss();
        showProgress("发送中");
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", lxrsj.getText() + "");
        maps.put("send_code", code);
        Observable<BaseRsp> observable = RetrofitClient.getInstance().getApiService().registersms(maps);
        observable.compose(this.resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                timerStart();
                hqyzm.setClickable(false);
            } else {
                T.showShort(rsp.getMessage() + "");
            }
            hideProgress();
        }, e -> {
            hideProgress();
            T.showShort(e.getMessage() + "");
            Log.i("sssssss", "initView: " + e.getMessage());
        });
    }

    /**
     * Counts down 60 seconds with one tick per second; each tick writes the remaining seconds into
     * hqyzm. It is a field so that timerCancel in onDestroy can stop it.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            hqyzm.setText(formatTime(millisUntilFinished) + "后重发");
        }

        @Override
        public void onFinish() {
            hqyzm.setText("重发");
            hqyzm.setClickable(true);
        }
    };


    private void getqylx() {
        showProgress("加载中");
        Map<String, String> maps = new HashMap<>();
        // The type extra is sent as given here, while re lowercases it for UserGroup.
        maps.put("userType", getIntent().getStringExtra("type") + "");
        Observable<CompanyTypeRsp> companyType = RetrofitClient.getInstance().getApiService().getCompanyType(maps);
        companyType.compose(this.resp_filter()).subscribe(rsp

                -> {
                    if (rsp.isSuccess()) {
                        listbean = rsp.getData();
                        // sss collects the names in listbean order and i ends as the list size, so
                        // aleart gets one name per entry; three types, for example, give a
                        // three-element array.
                        String[] ss = new String[rsp.getData().size()];
                        List<String> sss = new ArrayList<>();
                        int i = 0;
                        for (CompanyTypeRsp.DataBean bean : listbean) {
                            sss.add(bean.getCaiName());
                            i++;
                        }
                        ss = sss.toArray(new String[i]);
                        aleart(ss);
                    } else
                        T.showShort(rsp.getMessage() + "");
                    hideProgress();
                }
                , e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: "
                            + e.getMessage());
                });
    }

    private void aleart(final String[] strings) {
        new AlertDialog.Builder(this).setTitle("选择企业类型")
                .setItems(strings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        qylx.setText(strings[which]);
                        // which is the index of the tapped name; because the names were built from
                        // listbean in order, listbean.get(which) is the chosen type.
                        company_type = "" + listbean.get(which).getCaiID();
                    }
                }).create().show();
    }

    /**
     * Checks username, password, repeat password, company name, phone and SMS code in that order,
     * and stops at the first empty one with the same message. Company type, address, contact,
     * company phone and invitation code are not checked and may be sent empty. Once all six are
     * filled, all twelve fields are posted.
     */
    private void re() {
        if (TextUtils.isEmpty(userEt.getText() + ""))
            T.showShort("所有资料为必填") ;
        else if(TextUtils.isEmpty(passEt.getText() + ""))
            T.showShort("所有资料为必填");
        else if(TextUtils.isEmpty(repassEt.getText() + ""))
            T.showShort("所有资料为必填");
        else if(TextUtils.isEmpty(qyqc.getText() + ""))
            T.showShort("所有资料为必填");
        else if(TextUtils.isEmpty(lxrsj.getText() + ""))
            T.showShort("所有资料为必填");
        else if(TextUtils.isEmpty(yzm.getText() + ""))
            T.showShort("所有资料为必填");
        else
       {
        showProgress("加载中");
        Map<String, String> maps = new HashMap<>();
        // The type extra is lowercased here, so "User" is sent as "user".
        maps.put("UserGroup", getIntent().getStringExtra("type").toLowerCase() + "");
        maps.put("username", userEt.getText() + "");
        maps.put("password", passEt.getText() + "");
        maps.put("confirm_password", repassEt.getText() + "");
        maps.put("company_name", qyqc.getText() + "");
        maps.put("company_type", company_type + "");
        maps.put("company_addr", qytxdz.getText() + "");
        maps.put("company_contact", qytxlxr.getText() + "");
        maps.put("user_tel", lxrsj.getText() + "");
        maps.put("verify_code", yzm.getText() + "");
        maps.put("invitation_code", yqm.getText() + "");
        maps.put("company_tel", qylxr.getText() + "");

        Observable<BaseRsp> register = RetrofitClient.getInstance().getApiService().register(maps);
        register.compose(this.resp_filter()).subscribe(rsp ->

                {

                    // On success the next screen opens while this one stays on the stack; on
                    // failure the server message goes to T.showShort and the form remains for
                    // editing.
                    if (rsp.isSuccess()) {

                        Intent in = new Intent();
                        in.setClass(RegisterActivity.this, DdshActivity.class);
                        startActivity(in);


                    } else
                        T.showShort(rsp.getMessage() + "");
                    hideProgress();
                }
                , e ->

                {     T.showShort(e.getMessage() + "");
                    hideProgress();
                    Log.i("sssssss", "initView: "
                            + e.getMessage());
                }

        );


    }


    }

    /**
     * Turns the milliseconds left into a two-digit seconds string: 59,400 ms gives 59 seconds,
     * shown as "59", and 5,300 ms gives 5, padded to "05". Only seconds modulo 60 are kept, which
     * is enough for the 60-second timer.
     */
    public String formatTime(long timeMillis) {
        long totalSeconds = timeMillis / 1000;
        int second = (int) (totalSeconds % 60);
        String secondStr = second < 10 ? "0" + second : second + "";
        return secondStr;
    }

    public void timerCancel() {
        timer.cancel();
    }

    public void timerStart() {
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the activity goes away, so no later tick writes into
        // hqyzm.
        timerCancel();
        super.onDestroy();
    }
}
