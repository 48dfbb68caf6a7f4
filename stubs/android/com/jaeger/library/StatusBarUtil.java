// Stand-in for the StatusBarUtil library (com.jaeger.library), not the real one: sets the window's status bar colour.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Makes the status bar transparent and lets the content draw under it (the app passes no view to offset). */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
