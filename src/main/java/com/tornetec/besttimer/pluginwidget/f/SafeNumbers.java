/*
 * Parses int and long strings and returns 0 wherever the parse throws NumberFormatException, which
 * includes null, empty and out-of-range input. A real "0" gives the same result.
 */
package com.tornetec.besttimer.pluginwidget.f;

/**
 * 安全版获取Number数字
 */
public class SafeNumbers {
    public static int parseIntOrZero(String num) {
        try {
            return Integer.parseInt(num);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLongOrZero(String num) {
        try {
            return Long.parseLong(num);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
