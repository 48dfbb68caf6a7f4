/*
 * Converts between epoch milliseconds and formatted text using SimpleDateFormat patterns with the
 * default locale and time zone.
 */
package com.yc.yaocaicang.connom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class timeuntil {


    //获取当前系统 毫秒
    public long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    //获取当前系统时间
    public static String getCurDate(String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(new Date());
    }

    public static String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }
    public static long getStringToDate(String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // If parsing fails, date keeps the current time set above, so the method returns now
            // rather than throwing.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
    public static String getDateToString(long time) {
        Date d = new Date(time);
        // For example, 0 becomes 1970-01-01 00:00:00 when the default time zone is UTC.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(d);
    }
}
