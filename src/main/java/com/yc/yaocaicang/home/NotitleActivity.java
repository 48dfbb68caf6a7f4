/*
 * Shows the activity_notitle layout, set directly in onCreate. The setLayout, addAction and
 * initData hooks inherited from BaseActivity are left empty.
 */
package com.yc.yaocaicang.home;

import android.os.Bundle;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;

public class NotitleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notitle);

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
