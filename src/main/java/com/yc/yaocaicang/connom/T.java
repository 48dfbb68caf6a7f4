/*
 * Forwards every toast request to ToastUtils.show, so showLong, showShort and show all behave the
 * same, with no duration chosen here.
 */
package com.yc.yaocaicang.connom;

import android.widget.Toast;

import com.hjq.toast.ToastUtils;

public class T {

	private static Toast toast;
	private static ToastUtils mToast;

	public static void showLong(String message) {
		com.hjq.toast.ToastUtils.show(message);
	}

	public static void showShort(String message) {
		com.hjq.toast.ToastUtils.show(message);
	}
	public static void show(String message) {
		com.hjq.toast.ToastUtils.show(message);
	}
}
