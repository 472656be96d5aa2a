/*
 * Turns a second count into a zero-padded hours:minutes:seconds string.
 */
package com.prinetra.university.component_live.util;

import java.util.Locale;

public class LiveTimeFormatter {

    // Formats a duration given in seconds as HH:mm:ss
    public static String formatDuration(long timeSeconds) {
        long total = timeSeconds;
        long seconds = total % 60;
        long minutes = (total / 60) % 60;
        // Hours are not wrapped at 24: 3725 gives "01:02:05", and 90000 gives "25:00:00".
        long hours = (total / 60) / 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
