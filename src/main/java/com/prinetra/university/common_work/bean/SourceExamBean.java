/*
 * Holds an exam paper's name and id, a hot flag and a paper count as strings. It has only getters,
 * so nothing here assigns the fields and they stay null unless set reflectively.
 */
package com.prinetra.university.common_work.bean;

public class SourceExamBean {

    /**
     * 试卷名称
     */
    private String exam_name;
    /**
     * 试卷id
     */
    private String exam_id;
    /**
     * 是否热门专业
     */
    private String is_hot;
    /**
     * 该专业的试卷数量
     */
    private String paper_num;

    public String getExam_id() {
        return exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getPaper_num() {
        return paper_num;
    }
}
