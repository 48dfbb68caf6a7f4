/*
 * Partner settlement screen that only sets its layout, in onCreate after super; setLayout,
 * addAction and initData are empty, so nothing is bound or loaded.
 */
package com.yc.yaocaicang.Hhr.ac;

import android.os.Bundle;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;

//合伙人结算
public class HhrjsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhrjs);
    }

    @Override
    protected void setLayout() {

    }

    @Override
    protected void addAction() {

    }

    @Override
    protected void initData() {

    }
}
