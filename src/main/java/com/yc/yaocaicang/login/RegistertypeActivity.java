/*
 * Sets the registration-type layout and leaves initData and addAction empty, so all behaviour sits
 * in the single ButterKnife click handler. That handler closes the screen for the back arrow and
 * starts RegisterActivity with a title and a type for each of the three type rows. It hands the
 * tologin and gohome taps to GlobalData.goToMorePage with JumpBean codes 6 and 0.
 */
package com.yc.yaocaicang.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.ui.LoginTypeItem;

/**
 * Choice of the account type to register; each type opens RegisterActivity with its "title" and
 * "type" extras.
 */
public class RegistertypeActivity extends BaseActivity {
    @BindView(R.id.login_left_imageview)
    ImageView loginLeftImageview;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.login_type_item_centerTitle)
    TextView loginTypeItemCenterTitle;
    @BindView(R.id.cgs)
    LoginTypeItem cgs;
    @BindView(R.id.gys)
    LoginTypeItem gys;
    @BindView(R.id.scqy)
    LoginTypeItem scqy;
    @BindView(R.id.tologin)
    TextView tologin;
    @BindView(R.id.gohome)
    TextView gohome;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_registertype);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void addAction() {
    }

    /**
     * ButterKnife attaches this one handler to all six ids, so each id must exist in
     * activity_registertype and the switch tells them apart.
     */
    @OnClick({R.id.login_left_imageview, R.id.cgs, R.id.gys, R.id.scqy, R.id.tologin, R.id.gohome})
    public void onViewClicked(View view) {
        // The intent is prepared before the switch, but only the three type cases add extras to it
        // and start it.
        Intent intent = new Intent();
        intent.setClass(this, RegisterActivity.class);
        switch (view.getId()) {
            case R.id.login_left_imageview:
                finish();
                break;
            case R.id.cgs:
                intent.putExtra("title", "采购商注册");
                // RegisterActivity receives one of User, Pharmacy or Manufacturer under "type",
                // paired with the matching title text.
                intent.putExtra("type", "User");
                startActivity(intent);
                break;
            case R.id.gys:
                intent.putExtra("title", "供应商注册");
                intent.putExtra("type", "Pharmacy");
                startActivity(intent);
                break;
            case R.id.scqy:
                intent.putExtra("title", "生产企业注册");
                intent.putExtra("type", "Manufacturer");
                startActivity(intent);
                break;
            case R.id.tologin:
                // Routing is left to GlobalData with code 6 and empty strings, and this screen
                // does not finish itself here.
                GlobalData.goToMorePage(this, new JumpBean(6, "", ""));
                break;
            case R.id.gohome:
                GlobalData.goToMorePage(this, new JumpBean(0, "", ""));
                break;
        }
    }
}
