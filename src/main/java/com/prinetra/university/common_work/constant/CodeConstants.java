/*
 * Holds three-digit string codes as public constants; they compare as strings, so the leading
 * zeros count and "002" does not equal "2", and they are declared out of numeric order.
 */
package com.prinetra.university.common_work.constant;

public class CodeConstants {
    public static final String CODE_000="000";
    public static final String CODE_002="002";
    public static final String CODE_003="003";
    public static final String CODE_005="005";
    public static final String CODE_006="006";
    public static final String CODE_012="012";
    public static final String CODE_004="004";
    public static final String CODE_011="011";
    public static final String CODE_017="017";
    public static final String CODE_018="018";

    public static final String CODE_007="007";
    public static final String CODE_008="008";
    public static final String CODE_009="009";
    public static final String CODE_010="010";
}
