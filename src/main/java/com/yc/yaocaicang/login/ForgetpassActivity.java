/*
 * A password-reset screen. The user enters a phone number and taps the get-code view, which opens
 * a captcha dialog. Confirming a non-empty captcha sends the phone and captcha to the forget
 * endpoint. On success a 60-second countdown starts and the get-code view stays unclickable until
 * the countdown ends. Submitting checks the phone, SMS code and new password, posts them to
 * retrievePassword, and closes the screen on success. The shared CountDownTimer is cancelled in
 * onDestroy.
 */
package com.yc.yaocaicang.login;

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
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;

import java.util.HashMap;
import java.util.Map;

public class ForgetpassActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@BindView(R.id.login_left_imageview)
	ImageView loginLeftImageview;
	@BindView(R.id.center_title)
	TextView centerTitle;
	@BindView(R.id.lxrsj)
	EditText lxrsj;
	@BindView(R.id.yzm)
	EditText yzm;
	@BindView(R.id.hqyzm)
	TextView hqyzm;
	@BindView(R.id.pass)
	EditText pass;
	@BindView(R.id.login_bt)
	TextView loginBt;
	@BindView(R.id.backhome)
	TextView backhome;

	@Override
	protected void addAction() {
		centerTitle.setText("忘记密码");
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_forgetpass);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {

	}

	@OnClick({R.id.backhome, R.id.hqyzm, R.id.login_bt, R.id.login_left_imageview})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.backhome:
				GlobalData.goToMorePage(this, new JumpBean(0, "", ""));

				break;
			case R.id.hqyzm:
				// The phone field is checked here because getyzm later sends lxrsj as the mobile
				// number.
				if (TextUtils.isEmpty(lxrsj.getText())){
					T.showShort("手机号码不能为空");
				}else {
					showImgCode();
				}

				break;
			case R.id.login_bt:
				forgetpass();
				break;
			case R.id.login_left_imageview:
				finish();

				break;
		}
	}
	/**
	 * Runs for 60000 ms in 1000 ms ticks. onTick writes the remaining seconds into hqyzm, and
	 * onFinish makes hqyzm clickable again after getyzm disabled it on a successful send.
	 */
	private CountDownTimer timer = new CountDownTimer(60000, 1000) {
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
	/**
	 * Called from the captcha dialog's confirm button. An empty captcha keeps the dialog open with
	 * a toast. Otherwise the dialog closes and a request is sent. Only a successful response
	 * starts the countdown and blocks further requests; a failure shows the server message and
	 * leaves hqyzm clickable.
	 */
	private void getyzm(String edt,DialogPlus dialog) {
		if (TextUtils.isEmpty(edt)){
			T.showShort("图形验证码不能为空");
			return;
		}
		dialog.dismiss();
		showProgress("发送中");
		Map<String, String> params = new HashMap<>();
		params.put("mobile", lxrsj.getText()+"");
		params.put("send_code", edt);
		RetrofitClient.getInstance().getApiService().forget(params)
				.compose(this.resp_filter())
				.subscribe(rsp -> {
							if (rsp.isSuccess()) {
								timerStart();
								hqyzm.setClickable(false);
							} else {

								T.showShort(rsp.getMessage()+"");

							}
							// The progress indicator is hidden on both the success and failure
							// paths, and also in the error callback.
							hideProgress();
						},
						e -> {
							hideProgress();
							Log.i("sssssss", "initView: " + e.getMessage());
						});

	}
	private void showImgCode(){
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_code,null,false);
		ImageView imgCode = view.findViewById(R.id.img_code);
		EditText etCode = view.findViewById(R.id.code_val);
		// Appending the current time makes each captcha request URL different, so a fresh image is
		// fetched rather than a reused one.
		ImgUtil.loadImgCode(this,imgCode, "http://m.herbstore.example/captcha?" + System.currentTimeMillis());
		// Because the dialog is not cancelable, it closes only through code_cancel or through
		// getyzm after a non-empty captcha is entered.
		DialogPlus dialog = DialogPlus.newDialog(this)
				.setContentHolder(new ViewHolder(view))
				.setGravity(Gravity.CENTER)
				.setCancelable(false)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(DialogPlus dialog, View view) {
						if(view.getId() == R.id.code_cancel){
							dialog.dismiss();
						}else if(view.getId() == R.id.img_code){
							// tapping the image loads a fresh captcha
							ImgUtil.loadImgCode(ForgetpassActivity.this,imgCode, "http://m.herbstore.example/captcha?" + System.currentTimeMillis());
						}else if(view.getId() == R.id.code_sure){
							getyzm(etCode.getText().toString(),dialog);
						}
					}
				}).create();
		dialog.show();
	}
	/**
	 * The fields are checked in order (phone, code, password) and the first empty one stops the
	 * request with its own toast. The request starts only when all three are filled.
	 */
	private void forgetpass() {
		if (TextUtils.isEmpty(lxrsj.getText())){
			T.showShort("手机号码不能为空");
			return;
		}
		if (TextUtils.isEmpty(yzm.getText())){
			T.showShort("验证码不能为空");
			return;
		}
		if (TextUtils.isEmpty(pass.getText())){
			T.showShort("密码不能为空");
			return;
		}
		showProgress("加载中");
		Map<String, String> params = new HashMap<>();
		params.put("company_tel", lxrsj.getText()+"");
		params.put("verify_code", yzm.getText()+"");
		params.put("password", pass.getText()+"");
		RetrofitClient.getInstance().getApiService().retrievePassword(params)
				.compose(this.resp_filter())
				.subscribe(rsp -> {
							if (rsp.isSuccess()) {
								T.showShort("修改成功");
								finish();
							} else {
								T.showShort(rsp.getMessage() + "");
							}
							hideProgress();
						},
						e -> {
							hideProgress();
							Log.i("sssssss", "initView: " + e.getMessage());
						});
	}


	/**
	 * Returns only the seconds part of the time, modulo 60 and padded to two digits. For example,
	 * 59000 ms gives 59 and "59", and 5400 ms gives 5 and "05".
	 */
	public String formatTime(long time) {
		int dzS = (int) ((time / 1000) % 60);
		StringBuilder builder = new StringBuilder();
		if (dzS < 10) {
			builder.append("0");
		}
		builder.append(dzS + "");
		return builder.toString();
	}

	public void timerCancel() {
		timer.cancel();
	}

	public void timerStart() {
		timer.start();
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer first stops onTick from writing to hqyzm after the activity is
		// gone.
		timerCancel();
		super.onDestroy();
	}
}
