/*
 * Displays activity_usercomment_list as a static screen: onCreate sets that layout right after
 * super.onCreate, while the setLayout, addAction and initData hooks do nothing.
 */
package com.yc.yaocaicang.mine.ui;

import android.os.Bundle;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;

public class UsercommentListActivity extends BaseActivity {


    @Override
    protected void setLayout() {

    }

    @Override
    protected void addAction() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercomment_list);
    }
}
