/*
 * Reserves and paints 1 px separators in a grid: every cell gets space below it, and every cell
 * except the last in its row gets space on the right.
 */
package com.yc.yaocaicang.connom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px lines of the given colour between the cells of a grid with spanCount columns.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final Paint paint = new Paint();
    private final int size = 1;

    public GridDividerItemDecoration(int spanCount, int color) {
        this.spanCount = spanCount;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 2, 5 and 8 end a row and get no right offset.
        outRect.set(0, 0, position % spanCount == spanCount - 1 ? 0 : size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs one pixel past the right edge so it meets the vertical line at
            // the corner; both lines are drawn for every visible child.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
        }
    }
}
