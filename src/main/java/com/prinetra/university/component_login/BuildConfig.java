package com.prinetra.university.component_login;

/**
 * What the build would generate for this module: the product flavour it is built for, by the number
 * that IMjStrategy.getType gives it (1, the one MjMsg.isBkdx names).
 */
public final class BuildConfig {
    public static final int mjtype = 1;
}
