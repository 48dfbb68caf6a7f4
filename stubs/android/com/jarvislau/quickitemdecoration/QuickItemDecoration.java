// Stand-in for the quickitemdecoration library (com.jarvislau.quickitemdecoration), not the real one:
// a vertical-list ItemDecoration that draws the global (or updated) margins and divider.
package com.jarvislau.quickitemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class QuickItemDecoration extends RecyclerView.ItemDecoration {

    private static ItemDecorationConfig globalConfig = new ItemDecorationConfig();

    private final ItemDecorationConfig config;
    private final Paint paint = new Paint();
    private RecyclerView parent;

    public QuickItemDecoration() {
        config = globalConfig.copy();
        config.owner = this;
    }

    public static void setGlobalConfig(ItemDecorationConfig.GlobalConfig globalConfig) {
        QuickItemDecoration.globalConfig = globalConfig.config;
    }

    /** This decoration's own settings; call update() on it after changing them. */
    public ItemDecorationConfig getUpdateConfig() {
        return config;
    }

    void invalidate() {
        if (parent != null) {
            parent.invalidateItemDecorations();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        this.parent = parent;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0) {
            outRect.top = config.marginTop;
        }
        if (position < count - 1) {
            outRect.bottom = config.divider.width;
        } else if (config.marginBottomWhenNotMatch || parent.canScrollVertically(1) || parent.canScrollVertically(-1)) {
            outRect.bottom = config.marginBottom;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int top = child.getTop();
            int bottom = child.getBottom();
            if (position == 0 && config.marginTop > 0) {
                paint.setColor(config.marginTopColor);
                c.drawRect(left, top - config.marginTop, right, top, paint);
            }
            if (position >= 0 && position < count - 1 && config.divider.width > 0) {
                paint.setColor(config.divider.color);
                c.drawRect(left + config.divider.marginLeft, bottom,
                        right - config.divider.marginRight, bottom + config.divider.width, paint);
            } else if (position == count - 1 && config.marginBottom > 0) {
                paint.setColor(config.marginBottomColor);
                c.drawRect(left, bottom, right, bottom + config.marginBottom, paint);
            }
        }
    }
}
