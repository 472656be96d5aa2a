/*
 * Names the three score and plan categories, each carrying a fixed Chinese display title that
 * getTitle returns.
 */
package com.prinetra.university.component_univ.bean;

public enum UnivScorePlanType {
    COLLEGE_SCORE("院校分数线"),
    MAJOR_SCORE("专业分数线"),
    PLAN("招生计划");

    private final String title;

    UnivScorePlanType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
