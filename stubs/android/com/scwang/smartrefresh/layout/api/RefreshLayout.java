// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real one.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    /** Ends a running refresh; does nothing otherwise. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more; does nothing otherwise. */
    RefreshLayout finishLoadMore();

    ViewGroup getLayout();
}
