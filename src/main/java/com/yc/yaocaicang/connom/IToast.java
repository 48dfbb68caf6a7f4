/*
 * Contract for a toast-style message. The setters return IToast so calls can chain before show(),
 * and makeTextShow takes the text and a duration.
 */
package com.yc.yaocaicang.connom;

import android.view.View;

public interface IToast {

    void show();

    void cancel();

    IToast setMargin(float horizontalMargin, float verticalMargin);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    IToast setDuration(long duration);

    IToast setText(String msg);

    IToast setView(View view);

    public void makeTextShow(String msg, long l);

}
