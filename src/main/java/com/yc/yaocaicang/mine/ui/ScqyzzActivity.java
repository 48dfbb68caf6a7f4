/*
 * Shows a qualification-management screen: it binds image and text views for licences and
 * documents, sets the title, and requests aptitude data with an empty parameter map while a
 * progress indicator is shown. Both the success and the error callback hide that indicator. The
 * back icon finishes the activity, and the tv_kf view opens WebActivity on a customer-service page
 * built from the stored user id, logo and company name.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;

import java.util.HashMap;

public class ScqyzzActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.ivzz)
    ImageView ivzz;
    @BindView(R.id.yyzz)
    ImageView yyzz;
    @BindView(R.id.yyzzqyqc)
    TextView yyzzqyqc;
    @BindView(R.id.xydm)
    TextView xydm;
    @BindView(R.id.wts)
    ImageView wts;
    @BindView(R.id.wtsyxq)
    TextView wtsyxq;
    @BindView(R.id.qyyzyp)
    ImageView qyyzyp;
    @BindView(R.id.bzxys)
    ImageView bzxys;
    @BindView(R.id.sczlgl)
    ImageView sczlgl;
    @BindView(R.id.sczlgltext)
    TextView sczlgltext;
    @BindView(R.id.sczlgltime)
    TextView sczlgltime;
    @BindView(R.id.ypjyxk)
    ImageView ypjyxk;
    @BindView(R.id.ypjyxktext)
    TextView ypjyxktext;
    @BindView(R.id.ypjyxktime)
    TextView ypjyxktime;
    @BindView(R.id.syndbg)
    ImageView syndbg;
    @BindView(R.id.shthd)
    ImageView shthd;
    @BindView(R.id.khxkz)
    ImageView khxkz;
    @BindView(R.id.xsryzj)
    ImageView xsryzj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in the window's decor view and throws if one is missing.
        setContentView(R.layout.activity_scqyzz);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        // tittle exists only once setLayout has bound the views, so this call depends on setLayout
        // having run first.
        tittle.setText("资质管理");
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        // The map stays empty, so the aptitude request carries no parameters of its own.
        HashMap<String, String> hashMap = new HashMap<>();
        // The stream passes through resp_filter() before subscribe. Hiding the progress in both
        // callbacks means a failed request does not leave the "加载中" indicator on screen.
        RetrofitClient.getInstance().
                getApiService().
                aptitude(hashMap)
                .compose(resp_filter())
                .subscribe(rsp ->{
                    hideProgress();
                }, e ->{
                        hideProgress();
                        Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    /**
     * Only back and tv_kf are wired to this handler, so the default branch is reached only by
     * back.
     */
    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kf:
                Intent intent = new Intent();
                // The local variable shadows the class name, which is why getInstance is called
                // through the fully qualified name.
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                // The query string is built in three steps, id then logo then name. For example,
                // user id 42 gives id=42, followed by the logo and the company name from yycSp.
                String url = "https://m.shop.example/kefu?&id=" +yycSp.getUserid();
                url = url + "&logo=" + yycSp.getLogo();
                intent.putExtra("url", url + "&name=" + yycSp.getGsname());
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            default:
                finish();
                break;
        }
    }
}
