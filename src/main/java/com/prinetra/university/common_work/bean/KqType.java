/*
 * Groups three enums that turn string codes from outside data into exam-setting types: the major
 * mode, the subject-choice scheme and whether this is the first year. Each static factory compares
 * with TextUtils.equals, which accepts null. Any unknown, empty or null code maps to a default
 * constant rather than throwing, so callers always get a non-null value. Each constant keeps a
 * Chinese description in a private field.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

public class KqType {
    /**
     * 高考类型，目前有：普通高考、专业组、专业（类）+院校
     * 0为普通高考
     * 1为专业组
     * 2为专业（类）+院校模式
     */
    public enum MajorType{
        COMMON("普通高考"),
        MAJOR_GROUP("专业组"),
        SPECIAL("专业（类）+院校");
        private final String desc;

        MajorType(String desc) {
            this.desc = desc;
        }

        /**
         * "1" gives MAJOR_GROUP and "2" gives SPECIAL; "0", null, "" or an unlisted code such as
         * "3" all give COMMON.
         */
        public static MajorType getMajorType(String majorType) {
            if (TextUtils.equals(majorType, "1")) {
                return MAJOR_GROUP;
            } else if (TextUtils.equals(majorType, "2")) {
                return SPECIAL;
            }
            return COMMON;
        }
    }

    /**
     * 高考选考或科目类型。
     0为普通高考
     1为3+1+2
     2为6选3
     3为7选3
     */
    public enum SubjectType{
        COMMON("普通高考"),
        _1Of2_2Of4("3+1+2"),
        _3Of6("6选3"),
        _3Of7("7选3");
        private final String desc;

        SubjectType(String desc) {
            this.desc = desc;
        }

        /**
         * Codes "1" to "3" pick the three choice schemes in declaration order after COMMON;
         * anything else, null included, yields COMMON.
         */
        public static SubjectType getSubjectType(String subjectType) {
            if (TextUtils.equals(subjectType, "1")) {
                return _1Of2_2Of4;
            } else if (TextUtils.equals(subjectType, "2")) {
                return _3Of6;
            } else if (TextUtils.equals(subjectType, "3")) {
                return _3Of7;
            }
            return COMMON;
        }
    }

    public enum FirstYearType{
        IS_FIRST_YEAR("是首年高考"),
        NON_FIRST_YEAR("不是首年高考");
        private final String desc;

        FirstYearType(String desc) {
            this.desc = desc;
        }

        /**
         * Only the exact string "1" gives IS_FIRST_YEAR; "0", "true", "" or null all give
         * NON_FIRST_YEAR.
         */
        public static FirstYearType getFirstYearType(String firstYearType) {
            if (TextUtils.equals(firstYearType, "1")) {
                return IS_FIRST_YEAR;
            }
            return NON_FIRST_YEAR;
        }
    }
}
