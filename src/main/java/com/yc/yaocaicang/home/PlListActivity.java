/*
 * Shows activity_pl_list through the setLayout hook; no actions or data loading are attached.
 */
package com.yc.yaocaicang.home;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;

public class PlListActivity extends BaseActivity {

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_pl_list);
    }

    @Override
    protected void addAction() {

    }

    @Override
    protected void initData() {

    }
}
