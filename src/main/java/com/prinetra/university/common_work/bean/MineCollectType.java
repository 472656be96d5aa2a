/*
 * Lists the kinds of content that can be collected, each with a fixed Chinese display title
 * returned by getTitle. The declaration order fixes ordinal() and the order of values().
 */
package com.prinetra.university.common_work.bean;

public enum MineCollectType {
    Univ("大学"), Major("专业"), Job("职业"), Subject("选科"), Update("动态"), Topic("话题"), Special("专题"), Video("名师视频"), Practice("练习");
    private final String title;

    MineCollectType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
