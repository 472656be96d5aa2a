/*
 * Null-safe emptiness tests for any text, where null and a zero-length sequence both count as
 * empty.
 */
package com.prinetra.baselibrary.utils;

/**
 * Null-or-empty checks for text.
 */
public final class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
