/*
 * Holds one public string constant, named tag.
 */
package com.prinetra.university.common_work.constant;

public class NewUserLoginActivityTag {
    public static final String tag = "toString:Activity NewUserLoginActivity";
}
