// Stand-in for the Hyphenate (Easemob) IM SDK: time formatting for chat screens.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    /** Milliseconds as mm:ss (hh:mm:ss from one hour on). */
    public static String toTime(int millis) {
        return toTimeBySecond(millis / 1000);
    }

    public static String toTimeBySecond(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** Whether two message times are close enough to share one time label. */
    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }

    /** Today: "HH:mm"; yesterday: "昨天 HH:mm" / "Yesterday HH:mm"; this year: month and day; else with the year. */
    public static String getTimestampString(Date date) {
        boolean zh = Locale.getDefault().getLanguage().startsWith("zh");
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (sameDay(now, then)) {
            pattern = "HH:mm";
        } else {
            Calendar yesterday = (Calendar) now.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (sameDay(yesterday, then)) {
                return (zh ? "昨天 " : "Yesterday ") + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
            if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
                pattern = zh ? "M月d日 HH:mm" : "MMM dd HH:mm";
            } else {
                pattern = zh ? "yyyy年M月d日 HH:mm" : "MMM dd yyyy HH:mm";
            }
        }
        return new SimpleDateFormat(pattern, zh ? Locale.CHINA : Locale.ENGLISH).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
