package com.prinetra.baselibrary.utils.temp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on the device's time zone.
 */
public final class HtTimeUtils {

    public static final String TIME_FORMAT_2 = "yyyy-MM-dd HH:mm";

    private HtTimeUtils() {
    }

    /**
     * True when both dates fall on the same calendar day.
     */
    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A post time in milliseconds for a forum list: "HH:mm" today, "昨天 HH:mm" yesterday,
     * "MM-dd HH:mm" earlier this year, "yyyy-MM-dd HH:mm" before that.
     */
    public static String getTimeShowFromBBS(long millis) {
        Date date = new Date(millis);
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        if (isSameDay(date, now.getTime())) {
            return format(date, "HH:mm");
        } else if (isSameDay(date, yesterday.getTime())) {
            return "昨天 " + format(date, "HH:mm");
        } else if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format(date, "MM-dd HH:mm");
        }
        return format(date, TIME_FORMAT_2);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
