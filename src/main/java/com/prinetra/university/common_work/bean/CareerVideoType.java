/*
 * Enum of video course categories, each with a display title and an HTTP id string; DATA has no
 * id.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.util.CommonUtils2;

public enum CareerVideoType {


    ALL("全部", "0"),
    MAJOR("专业课", "1"),
    JOB("职业课", "2"),
    FORM("志愿填报", "3"),
    DATA("视频", null);


    private final String title;
    private final String httpID;

    CareerVideoType(String title, String httpID) {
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
     * Parses the argument and each id with parseIntSafe and returns the first constant in
     * declaration order whose numbers match, for example "2" gives JOB. Returns null when nothing
     * matches.
     */
    public static CareerVideoType getType(String type) {
        int pt = CommonUtils2.parseIntSafe(type);
        for (CareerVideoType value : values()) {
            if (CommonUtils2.parseIntSafe(value.httpID) == pt) {
                return value;
            }
        }
        return null;
    }


}
