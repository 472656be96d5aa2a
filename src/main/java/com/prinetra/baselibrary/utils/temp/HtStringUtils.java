package com.prinetra.baselibrary.utils.temp;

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
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
