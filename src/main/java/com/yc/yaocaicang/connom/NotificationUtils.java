/*
 * Reports whether the app may post notifications, by asking NotificationManagerCompat for the
 * given context whether notifications are enabled.
 */
package com.yc.yaocaicang.connom;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {
    /**
     * 判断是否有通知权限
     */
    public static boolean checkNotifySetting(Context context) {
        //获取对应的通知管理
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        boolean ret = notification.areNotificationsEnabled();
        return ret;
    }
}
