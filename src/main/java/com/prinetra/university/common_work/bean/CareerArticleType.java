/*
 * Enum of article categories, each pairing a Chinese display title with the id string used in HTTP
 * requests; DATA is the only constant with no id.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.util.CommonUtils2;

public enum CareerArticleType {

    ALL("全部", "0"),
    LOCAL("本地动态", "1"),
    COLLEGE_EXAM("高考攻略", "2"),
    COLLEGE_NEWS("院校资讯", "3"),
    ACKNOWLEDGE("生涯认知", "5"),
    MAJOR("专业", "6"),
    JOB("职业", "7"),
    FORM("志愿填报", "8"),
    DATA("文章", null);


    private final String title;
    private final String httpID;

    CareerArticleType(String title, String httpID) {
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
     * Parses both the argument and each constant's id with CommonUtils2.parseIntSafe and returns
     * the first constant in declaration order whose numbers match, so "08" finds FORM; returns
     * null when nothing matches.
     */
    public static CareerArticleType getType(String type) {
        int parsedType = CommonUtils2.parseIntSafe(type);
        for (CareerArticleType value : values()) {
            if (CommonUtils2.parseIntSafe(value.httpID) == parsedType) {
                return value;
            }
        }
        return null;
    }


}
