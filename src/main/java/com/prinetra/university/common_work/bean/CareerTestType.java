package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

/**
 * Enum of assessment categories, each with a display title and an HTTP id string; DATA has no id.
 */
public enum CareerTestType {


    //    评估大类型 1：心理测评 2：生涯测评 3：CPES测评
    ALL("全部", "0"),
    CAREER("生涯测评", "2"),
    MENTAL("心理测评", "1"),
    CPES("CPES测评", "3"),
    DATA("测评", null);


    private final String title;
    private final String httpID;

    CareerTestType(String title, String httpID) {
        this.title = title;
        this.httpID = httpID;
    }

    public String getHttpID() {
        return httpID;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Matches ids with TextUtils.equals, which compares exact strings and treats two nulls as
     * equal. So getType(null) returns DATA, "2" returns CAREER, and "02" returns null. The sibling
     * enums parse their ids as numbers instead.
     */
    public static CareerTestType getType(String type) {
        for (CareerTestType value : values()) {
            if (TextUtils.equals(value.httpID, type)) {
                return value;
            }
        }
        return null;
    }


}
