/*
 * Partner list screen that only sets activity_hhrlist in onCreate after super; the setLayout,
 * addAction and initData hooks from BaseActivity do nothing.
 */
package com.yc.yaocaicang.Hhr.ac;

import android.os.Bundle;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;

public class HhrlistActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhrlist);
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
