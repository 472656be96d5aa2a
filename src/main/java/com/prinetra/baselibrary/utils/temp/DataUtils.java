/*
 * Converts server strings to int, long or double, answering 0 instead of throwing when the text is
 * null or can't be parsed.
 */
package com.prinetra.baselibrary.utils.temp;

/**
 * Number parsing for server strings: null, blank or malformed text reads as 0.
 */
public final class DataUtils {

    private DataUtils() {
    }

    public static int str2Int(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Whitespace around the digits is trimmed first, so " 42 " gives 42, while "4.2" or a
            // value past the int range throws and gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long str2Long(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static double str2Double(String value) {
        if (value == null) {
            return 0d;
        }
        try {
            // Double.parseDouble also takes forms such as "1e3", which gives 1000.0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
