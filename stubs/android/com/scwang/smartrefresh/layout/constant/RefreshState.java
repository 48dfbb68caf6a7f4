// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real one: the states this stand-in passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading
}
