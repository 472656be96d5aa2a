package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A share that an H5 page asks for: its kind, title, text and address, and for a practice share
 * its exam, subject and knowledge point.
 */
public class JsShareBean implements Serializable {
    private String type;
    private String title;
    private String text;
    private String url;
    private String examId;
    private String subjectId;
    private String knowledgeId;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getExamId() {
        return examId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }
}
