package com.prinetra.baselibrary.utils.temp;

import android.text.TextUtils;

import java.util.List;

/**
 * String helpers.
 */
public final class HtStringUtils {

    private HtStringUtils() {
    }

    /**
     * The items joined by separator, in list order: ["a", "b"] and "\n" give "a\nb".
     */
    public static String listToString(List<String> list, String separator) {
        return TextUtils.join(separator, list);
    }
}
