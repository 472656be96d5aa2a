/*
 * Shortens a count string for display: values below 10000 return unchanged, values below 1000000
 * become ten-thousands truncated to one decimal plus "w" (12345 gives "1.2w", 20000 gives "2w"),
 * and larger ones give "99w+".
 */
package com.prinetra.university.component_source.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class CountFormatter {
    public static String formatCount(String countStr) {
        BigDecimal count = new BigDecimal(countStr);

        if (count.intValue() < 10000) {
            return countStr;
        } else if (count.intValue() < 1000000) {
            BigDecimal largeCount = count.divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
            return String.format("%sw", new DecimalFormat("#.#").format(largeCount));
        } else {
            return "99w+";
        }
    }
}
