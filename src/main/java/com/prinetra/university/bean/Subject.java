/*
 * Holds one subject's id, name and error total as strings, and maps the name to an icon drawable.
 */
package com.prinetra.university.bean;

import android.text.TextUtils;

import com.prinetra.university.common_work.R;

import java.io.Serializable;

public class Subject implements Serializable{
    private String subjectId;
    private String subjectName;
    /**
     * errorTotals is text, so any numeric use needs parsing by the caller.
     */
    private String errorTotals;

    public String getErrorTotals() {
        return errorTotals;
    }

    /**
     * Compares subjectName to each fixed name with TextUtils.equals, so a match must be exact and
     * a null name matches none. The first equal name wins, and anything else, such as "化学 " with a
     * trailing space or null, falls through to raise_subject_icon_else. For example, "化学" fails
     * the eight earlier checks and returns raise_subject_icon_chemistry.
     */
    public int getIcon(){
        if(TextUtils.equals(subjectName,"数学")){
            return R.drawable.raise_subject_icon_math;
        }else if(TextUtils.equals(subjectName,"语文")){
            return R.drawable.raise_subject_icon_chinese;
        }else if(TextUtils.equals(subjectName,"英语")){
            return R.drawable.raise_subject_icon_english;
        }else if(TextUtils.equals(subjectName,"物理")){
            return R.drawable.raise_subject_icon_physics;
        }else if(TextUtils.equals(subjectName,"生物")){
            return R.drawable.raise_subject_icon_biology;
        }else if(TextUtils.equals(subjectName,"政治")){
            return R.drawable.raise_subject_icon_politics;
        }else if(TextUtils.equals(subjectName,"历史")){
            return R.drawable.raise_subject_icon_history;
        }else if(TextUtils.equals(subjectName,"地理")){
            return R.drawable.raise_subject_icon_geography;
        }else if(TextUtils.equals(subjectName,"化学")){
            return R.drawable.raise_subject_icon_chemistry;
        }else {
            return R.drawable.raise_subject_icon_else;
        }
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setErrorTotals(String errorTotals) {
        this.errorTotals = errorTotals;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Quotes each value and prints a null field as null.
     */
    @Override
    public String toString() {
        return "Subject{" +
                "subjectId='" + subjectId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", errorTotals='" + errorTotals + '\'' +
                '}';
    }
}
