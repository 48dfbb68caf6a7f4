/*
 * A screen that loads its layout and binds its views, then sends taps on any of its three
 * clickable views (the left image, backhome and wdyqm) to the same place, GlobalData.goToMorePage
 * with JumpBean(0, "", ""). It loads no data and registers no other actions.
 */
package com.yc.yaocaicang.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;

public class DdshActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@BindView(R.id.login_left_imageview)
	ImageView loginLeftImageview;
	@BindView(R.id.center_title)
	TextView centerTitle;
	@BindView(R.id.backhome)
	TextView backhome;
	@BindView(R.id.wdyqm)
	TextView wdyqm;

	@Override
	protected void addAction() {

	}

	@Override
	protected void setLayout() {
		// The layout must be set before ButterKnife.bind, because binding looks up the annotated
		// views in the content view set here.
		setContentView(R.layout.activity_ddsh);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
	}

	/**
	 * All three ids take the same action, so the switch only decides whether the view was one of
	 * the bound ids.
	 */
	@OnClick({R.id.login_left_imageview, R.id.backhome, R.id.wdyqm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.login_left_imageview:
				GlobalData.goToMorePage(this, new JumpBean(0, "", ""));

				break;
			case R.id.backhome:
				GlobalData.goToMorePage(this, new JumpBean(0, "", ""));
				break;
			case R.id.wdyqm:
				GlobalData.goToMorePage(this, new JumpBean(0, "", ""));
				break;
		}
	}
}
