/*
 * Form for adding or editing a record: an id extra on the launching intent switches it to edit
 * mode, prefilled from the linkman, UserTel and royalty_rate extras with three rows hidden,
 * otherwise it opens empty in add mode. The submit view runs tianj, which sends the fields through
 * partnerSubSave, then closes the screen and posts an HHR MsgEvent on success.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EdithhrActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.qylx)
    EditText qylx;
    @BindView(R.id.yhm)
    EditText yhm;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.cfpass)
    EditText cfpass;
    @BindView(R.id.tij)
    TextView tij;
    @BindView(R.id.llyhm)
    LinearLayout llyhm;
    @BindView(R.id.llpass)
    LinearLayout llpass;
    @BindView(R.id.llcfpass)
    LinearLayout llcfpass;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_edithhr);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        // The presence of an id extra is the only switch between the two modes. tianj repeats the
        // same test, so both places must change together.
        if (getIntent().hasExtra("id")) {
            tittle.setText("编辑合伙人");
            String id = getIntent().getStringExtra("id");
            // GONE rather than INVISIBLE, so the hidden rows take no space in edit mode.
            llyhm.setVisibility(View.GONE);
            llpass.setVisibility(View.GONE);
            llcfpass.setVisibility(View.GONE);
            name.setText(getIntent().getStringExtra("linkman"));
            phone.setText(getIntent().getStringExtra("UserTel"));
            qylx.setText(getIntent().getStringExtra("royalty_rate"));
            tij.setText("确认修改");
        } else {
            tittle.setText("添加合伙人");
            llyhm.setVisibility(View.VISIBLE);
            llpass.setVisibility(View.VISIBLE);
            llcfpass.setVisibility(View.VISIBLE);
            tij.setText("确认添加");

        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.tij, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tij:
                tianj();
                break;
            case R.id.tv_kf:
                // The support URL is the fixed base plus id, logo and name from the yycSp
                // instance, appended in that order. WebActivity receives it under the url extra,
                // with a title.
                Intent intent = new Intent();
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

    private void tianj() {
        // The confirmation check applies only when adding. Concatenating with an empty string
        // turns each Editable into its text, so contents are compared, not objects.
        if (!getIntent().hasExtra("id") && !(pass.getText() + "").equals(cfpass.getText() + "")) {
            T.showShort("两次输入的密码不一致");
            return;
        }
        showProgress("加载中");
        Map<String, String> map = new HashMap();
        // Edit mode identifies the record by UserID, while add mode sends UserName and password
        // instead. The three remaining fields go in both modes.
        if (getIntent().hasExtra("id")) {
            map.put("UserID", getIntent().getStringExtra("id"));
        } else {
            map.put("UserName", yhm.getText() + "");
            map.put("password", pass.getText() + "");
        }
        map.put("UserTel", phone.getText() + "");
        map.put("royalty_rate", qylx.getText() + "");
        map.put("linkman", name.getText() + "");
        // The progress shown above is hidden on every outcome. The error branch also logs and
        // shows a generic failure toast.
        RetrofitClient.getInstance().getApiService().partnerSubSave(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                T.showShort(rsp.getMessage() + "");
                // Posting after finish still reaches any subscribed screen, letting it reload.
                finish();
                EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.HHR));
            } else {
                T.showShort(rsp.getMessage() + "");
            }
            hideProgress();
        }, sb2 -> {
            hideProgress();
            Log.i("sssssss", "initView: " + sb2.getMessage());
            T.showShort("提交失败，请稍后重试");
        });
    }
}
