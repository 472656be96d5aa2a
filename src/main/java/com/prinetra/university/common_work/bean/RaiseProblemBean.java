/*
 * Holds one problem entry's exam id, exercise id, id, insert time, subject name, tag, title and
 * view URL, all as read-only strings.
 */
package com.prinetra.university.common_work.bean;

/**
 * No setters or constructor exist, so each field stays null unless it is written reflectively.
 */
public class RaiseProblemBean {
    private String exam_id;
    private String exercise_id;
    private String id;
    private String insert_time;
    private String subject_name;
    private String tag;
    private String title;
    private String view_url;

    public String getExam_id() {
        return exam_id;
    }

    public String getExercise_id() {
        return exercise_id;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getView_url() {
        return view_url;
    }
}
