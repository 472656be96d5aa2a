/*
 * Read-only holder for one daily sign-in record: text, image, date fields, entrance-exam countdown
 * values and an optional related item. Only getters exist, so values reach the fields through
 * reflection-based deserialization or not at all.
 */
package com.prinetra.university.common_work.bean;

public class CareerDailySignBean {

    private String content;
    private String date;
    private String day;
    private String gaokao_diff_day;
    private String gaokao_year;
    private String gk_wish;
    private String image;
    private String is_relation;
    private String relation_id;
    /**
     * Typed as Object, so its shape is not fixed here and callers must check or cast it before
     * use; every other field is a String, including day counts that need parsing.
     */
    private Object relation_info;
    private String relation_type;
    private String source_type;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getGaokao_diff_day() {
        return gaokao_diff_day;
    }

    public String getGaokao_year() {
        return gaokao_year;
    }

    public String getGk_wish() {
        return gk_wish;
    }

    public String getImage() {
        return image;
    }

    public String getIs_relation() {
        return is_relation;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public Object getRelation_info() {
        return relation_info;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getSource_type() {
        return source_type;
    }
}
