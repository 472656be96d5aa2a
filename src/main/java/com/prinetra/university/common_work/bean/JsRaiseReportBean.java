/*
 * Holds an exam id, subject id, knowledge id string and an integer type behind getters only; with
 * no setters or constructor, a new instance returns null for the strings and 0 for the type.
 */
package com.prinetra.university.common_work.bean;

public class JsRaiseReportBean {
    private String knowledgeIds;
    private int type;
    private String subjectId;
    private String examId;

    public String getExamId() {
        return examId;
    }

    public String getKnowledgeId() {
        return knowledgeIds;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getType() {
        return type;
    }
}
