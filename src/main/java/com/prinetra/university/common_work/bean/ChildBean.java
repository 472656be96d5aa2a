/*
 * Serializable record of one child linked to a member: names, school, class, location and status.
 * A child is the default one when is_default is exactly "1", and findDefault picks that child out
 * of a list.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ChildBean implements Serializable  {

    private String area;
    private String child_id;
    private String child_name;
    private String city;
    private String class_name;
    private String grade;
    private String id;
    private String insert_time;
    private String is_default;
    private String memberId;
    private String province;
    private String relation;
    private String school_name;
    private String status;
    private String update_time;

    public String getArea() {
        return area;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getChild_name() {
        return child_name;
    }

    public String getCity() {
        return city;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProvince() {
        return province;
    }

    public String getRelation() {
        return relation;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Uses TextUtils.equals, so only the exact string "1" counts; null, "0" or "true" all give
     * false.
     */
    public boolean isDefault() {
        return TextUtils.equals(getIs_default(), "1");
    }

    /**
     * Walks the list in order and returns the first default child, so if the list has more than
     * one default, the earlier one wins. An empty list, or one with no default, gives null, and a
     * null list throws NullPointerException.
     */
    public static ChildBean findDefault(List<ChildBean> data) {
        for (ChildBean datum : data) {
            if (datum.isDefault())
                return datum;
        }

        return null;
    }
}
