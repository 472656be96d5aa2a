/*
 * Lists the three kinds of yearly university data, each with a Chinese label fixed at declaration
 * and read through getLabel.
 */
package com.prinetra.university.common_work.constant;

/**
 * Function: 大学历年数据展示类型枚举
 */
public enum UnivScorePlanType {

    COLLEGE_SCORE("院校分数线"),
    MAJOR_SCORE("专业分数线"),
    PLAN("招生计划");

    private final String label;

    UnivScorePlanType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
