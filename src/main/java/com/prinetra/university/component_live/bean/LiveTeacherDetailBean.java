/*
 * Groups a teacher profile (LiveTeacherInfoBean) with a list of CourseBean classrooms.
 * objectFromData decodes both from one JSON object with Gson, which fills the nested types by
 * their field names.
 */
package com.prinetra.university.component_live.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class LiveTeacherDetailBean implements Serializable {

    private static final long serialVersionUID = -6935485832177446588L;
    private LiveTeacherInfoBean teacher_info;
    /**
     * Stays null when the JSON has no classroom_list key, so check it before iterating.
     */
    private List<CourseBean> classroom_list;

    public static LiveTeacherDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, LiveTeacherDetailBean.class);
    }

    public LiveTeacherInfoBean getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(LiveTeacherInfoBean teacher_info) {
        this.teacher_info = teacher_info;
    }

    public List<CourseBean> getClassroom_list() {
        return classroom_list;
    }

    public void setClassroom_list(List<CourseBean> classroom_list) {
        this.classroom_list = classroom_list;
    }

}
