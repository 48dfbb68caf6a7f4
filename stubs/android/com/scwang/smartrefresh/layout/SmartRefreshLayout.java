// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real one: a vertical LinearLayout around
// its content. Pulling down while the content is at its top (past 60dp, half the finger's travel) refreshes; pulling up
// while it is at its end loads more. The app's layouts place no header in it, so none is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the real SmartRefreshLayout, which lays out header, content and footer itself and moves
 * the content with the finger, this one stacks its children as a vertical LinearLayout and leaves
 * them in place during a pull, so a pull changes only its state.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final int touchSlop;
    private final int triggerHeight;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Goes back to None at once, where the real layout ends a refresh after a short delay and a
     * closing animation.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(e.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float offset = (e.getY() - downY) / 2;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startPull(offset * 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.PullDownToRefresh && offset >= triggerHeight) {
                    state = RefreshState.Refreshing;
                    refreshListener.onRefresh(this);
                } else if (state == RefreshState.PullUpToLoad && -offset >= triggerHeight) {
                    state = RefreshState.Loading;
                    loadMoreListener.onLoadMore(this);
                } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
                    state = RefreshState.None;
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    /** Starts a pull when the finger moved past the touch slop towards an end the content cannot scroll past. */
    private boolean startPull(float dy) {
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && refreshListener != null && !contentCanScroll(-1)) {
            state = RefreshState.PullDownToRefresh;
        } else if (dy < -touchSlop && loadMoreListener != null && !contentCanScroll(1)) {
            state = RefreshState.PullUpToLoad;
        }
        return state != RefreshState.None;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
