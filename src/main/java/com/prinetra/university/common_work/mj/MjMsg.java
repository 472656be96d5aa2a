/*
 * Fixed boolean flags for choosing among product variants: only isBkdx returns true, so code that
 * tests these flags always takes that branch.
 */
package com.prinetra.university.common_work.mj;

public class MjMsg {
    public static boolean isBkdx() {
        return true;
    }

    public static boolean isGkj() {
        return false;
    }

    public static boolean isZj() {
        return false;
    }

    public static boolean isGkzyzs() {
        return false;
    }

    public static boolean isCuccMj() {
        return false;
    }

    public static boolean isMjBaokao() {
        return false;
    }
}
