/*
 * Converts dp to pixels, rounding to the nearest pixel by adding 0.5, and reads the screen width
 * in pixels, both from the app context.
 */
package com.yc.yaocaicang.connom;

import com.yc.yaocaicang.App;

public class UIUtils {

    public static int dp2px(float dp) {
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
