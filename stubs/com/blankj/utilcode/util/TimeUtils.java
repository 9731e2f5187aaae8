// Stands in for AndroidUtilCode 1.x (TimeUtils), whose only published build needs AndroidX:
// formats times with "yyyy-MM-dd HH:mm:ss" unless a format is given.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    private static DateFormat defaultFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String date2String(Date date) {
        return defaultFormat().format(date);
    }

    /** Reads a time in the default format; an unreadable one gives -1. */
    public static long string2Millis(String time) {
        try {
            return defaultFormat().parse(time).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static String getNowString() {
        return millis2String(System.currentTimeMillis());
    }
}
