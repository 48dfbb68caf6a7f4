/*
 * A login screen whose title and account group come from the "type" intent extra. A successful
 * login stores the token in App.token, and also in yycSp when the checkbox is checked. It then
 * loads the user's details, copies profile fields into App and yycSp, posts a REFSHHEAD event,
 * navigates through GlobalData.goToMorePage and closes. Separate taps open the forgot-password and
 * registration screens.
 */
package com.yc.yaocaicang.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.yycSp;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@BindView(R.id.login_left_imageview)
	ImageView loginLeftImageview;
	@BindView(R.id.center_title)
	TextView centerTitle;
	@BindView(R.id.user_et)
	EditText userEt;
	@BindView(R.id.pass_et)
	EditText passEt;
	@BindView(R.id.login_bt)
	TextView loginBt;
	@BindView(R.id.forgetpass_tv)
	TextView forgetpassTv;
	@BindView(R.id.reister)
	TextView reister;
	@BindView(R.id.checkbox)
	CheckBox checkbox;


	@Override
	protected void addAction() {
		// Only the four listed type values set a title; any other value leaves center_title as the
		// layout defines it.
		String type = getIntent().getStringExtra("type");
		switch (type) {
			case "manufacturer":
				centerTitle.setText("生产企业登录");
				break;
			case "partner":
				centerTitle.setText("合伙人登录");

				break;
			case "user":
				centerTitle.setText("采购商登录");

				break;
			case "pharmacy":
				centerTitle.setText("供应商登录");
				break;
		}
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_login);
	}

	@Override
	protected void initData() {

	}

	@OnClick({R.id.login_left_imageview, R.id.login_bt, R.id.forgetpass_tv, R.id.reister})
	public void onViewClicked(View view) {
		// The intent is used only by the forgot-password and register cases.
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.login_left_imageview:
				finish();
				break;
			case R.id.login_bt:
				login();
				break;
			case R.id.forgetpass_tv:
				intent.setClass(this, ForgetpassActivity.class);
				startActivity(intent);
				break;
			case R.id.reister:
				intent.setClass(this, RegistertypeActivity.class);
				startActivity(intent);
				break;
		}
	}

	private void login() {
		showProgress("加载中");
		// The same type extra that chose the title is sent as "group", so the server checks the
		// credentials against that account group.
		String type = getIntent().getStringExtra("type");
		Map<String, String> params = new HashMap<>();
		params.put("username", userEt.getText() + "");
		params.put("password", passEt.getText() + "");
		params.put("group", type);
		Objects.toString(userEt.getText());
		Objects.toString(passEt.getText());
		RetrofitClient.getInstance().getApiService().login(params)
				.compose(this.resp_filter())
				.subscribe(rsp -> {
							// When the response is not a success, only the progress indicator is
							// hidden; no message is shown.
							if (rsp.isSuccess()) {
								// the token is only persisted when "remember me" is checked
								if (checkbox.isChecked()) {
									yycSp.getInstance().setToken(rsp.getData().getToken());
								}
								// App.token is set whether or not the checkbox is checked, so the
								// details request and the rest of the session can use it.
								App.token = rsp.getData().getToken();
								getuserdet();
							}
							hideProgress();
						},
						e -> {
							hideProgress();
							Log.i("sssssss", "initView: " + e.getMessage());
						});
	}

	/**
	 * Looks up details by the text still in the username field. On success it fills App.islogin,
	 * App.usertype and the yycSp preference fields before navigating away.
	 */
	private void getuserdet() {
		Map<String, String> params = new HashMap<>();
		params.put("username", userEt.getText() + "");
		RetrofitClient.getInstance().getApiService().userdetails(params)
				.compose(this.resp_filter())
				.subscribe(rsp -> {
							if (!rsp.isSuccess()) {
								hideProgress();
								return;
							}
							Gson gson = new Gson();

							App.islogin = true;
							App.usertype = rsp.getData().getUserGroup();
							yycSp.getInstance().setUsertype(App.usertype);
							yycSp.getInstance().setAddr(rsp.getData().getAddressBusinessLicense());
							yycSp.getInstance().setname(rsp.getData().getUserName() + "");
							// The logo is stored as the head image only when it is non-empty.
							if (!TextUtils.isEmpty(rsp.getData().getExtend().getCompanyLogo()))
								yycSp.getInstance().setHead(rsp.getData().getExtend().getCompanyLogo() + "");
							yycSp.getInstance().setPhone(rsp.getData().getExtend().getCompanyTel());
							yycSp.getInstance().setPhone(rsp.getData().getExtend().getCompanyTel());
							yycSp.getInstance().setuserid(rsp.getData().getUserID() + "");
							yycSp.getInstance().setGsname(rsp.getData().getUserName() + "");
							yycSp.getInstance().setLogo(rsp.getData().getExtend().getCompanyLogo() + "");
							// The serialized extend object is stored as person info only for the
							// "partner" group.
							if (TextUtils.equals(rsp.getData().getUserGroup(), "partner")) {
								yycSp.getInstance().setPersonInfo(gson.toJson(rsp.getData().getExtend()));
							}
							if (!TextUtils.isEmpty(rsp.getData().getInvitekey())) {
								yycSp.getInstance().setInvitekey(rsp.getData().getInvitekey());
							}
							// The REFSHHEAD event is posted after yycSp is updated, so listeners
							// refreshing the header read the new values.
							EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.REFSHHEAD));

							GlobalData.goToMorePage(this, new JumpBean(0, "", ""));
							finish();
							hideProgress();
						},
						e -> {
							hideProgress();
							Log.i("sssssss", "initView: " + e.getMessage());
						});
	}
}
