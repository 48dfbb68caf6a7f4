/*
 * A change-password screen that takes the old password, a new password and a confirmation, and
 * sends them to restPassword. A tap on sure first checks that the new password and the
 * confirmation match. resetpass then rejects empty fields before sending. Only a successful reply
 * closes the screen.
 */
package com.yc.yaocaicang.mine;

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
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;

import java.util.HashMap;
import java.util.Map;

public class ResetpassActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.ymima)
    EditText ymima;
    @BindView(R.id.xmima)
    EditText xmima;
    @BindView(R.id.qrmima)
    EditText qrmima;
    @BindView(R.id.sure)
    TextView sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_resetpass);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("修改密码");
    }

    @Override
    protected void initData() {


    }



    @OnClick({R.id.back, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                // TextUtils.equals compares the two fields' text by content. Two empty fields pass
                // here and are then caught by the empty checks in resetpass.
                if (TextUtils.equals(qrmima.getText(), xmima.getText())) {
                    resetpass();
                } else {
                    T.showShort("密码不一致");
                }
                break;
        }
    }

    private void resetpass() {

        // Checked in order: old, new, confirm. The first empty field shows its message and stops
        // the request.
        if (TextUtils.isEmpty("" + ymima.getText())) {
            T.show("旧密码不能为空");
            return;
        }
        if (TextUtils.isEmpty("" + xmima.getText())) {
            T.show("新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty("" + qrmima.getText())) {
            T.show("确认密码不能为空");
            return;
        }
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        map.put("old_password", "" + ymima.getText());
        map.put("new_password", "" + xmima.getText());
        map.put("confirm_new_password", "" + qrmima.getText());

        // The server message is shown in both branches, but only success closes the screen, so the
        // user can correct the fields and retry.
        RetrofitClient.getInstance().getApiService().restPassword(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                T.showShort("" + rsp.getMessage());
                finish();
            } else {
                T.showShort("" + rsp.getMessage());
            }

            hideProgress();
        }, e -> {
            // A failed request only hides the progress and logs the error. The form stays as
            // entered.
            hideProgress();
            Log.i("sssssss", "initView: " + e.getMessage());
        });


    }

}
