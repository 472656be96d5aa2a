package com.prinetra.university.common_work;

/**
 * What the build would generate for this module: the build that runs here (under Robolectric) is
 * the debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
