package com.prinetra.university.common_work.helper.ext;

import java.util.List;

/**
 * List helpers.
 */
public class ListHelper {

    /** The items' texts joined with the separator, e.g. ["3", "5"] with "/" gives "3/5". */
    public static String joinToString(List<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
