package app.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting.
 */
public class DateFormatUtils {

    /**
     * The time in millis as "yyyyMMddHHmm", for example 202405061432.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA).format(new Date(millis));
    }
}
