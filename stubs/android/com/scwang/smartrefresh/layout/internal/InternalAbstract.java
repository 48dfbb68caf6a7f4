// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real one: base of a refresh header,
// with the hooks the app's MyHeaderView overrides (no layout places that header, so this stand-in never calls them).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** @return milliseconds to keep the header shown after the refresh finished */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }
}
