/*
 * Describes one practice record and derives display values from it. getExerciseType falls back to
 * es_type when exerciseType is empty. getTitle uses that result to choose between knowledge names
 * and menu names, and getIcon picks a drawable from the subject name. Gson's @SerializedName
 * alternates let the menu and knowledge id and name fields be filled from either plural or
 * singular JSON keys.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.R;

public class RaisePracticeBean {

    private String bookId;
    private String gradeId;
    private String subjectName;

    private String id;
    private String subjectId;
    @SerializedName(value = "menuNames",alternate = {"menuName"})
    private String menuNames;
    private String exerciseType;
    private String userId;
    /**
     * Exercise counts are primitive ints, so missing values read as 0.
     */
    private int exerciseTotal;
    private int exerciseError;

    private String exerciseDegree;

    private String bookName;
    private int exerciseRight;
    private String beginTime;
    @SerializedName(value = "menuIds",alternate = {"menuId"})
    private String menuIds;
    private String endTime;
    private String es_type;
    private String examId;
    /**
     * status and isDone are ints and default to 0 when never assigned.
     */
    private int status;
    private int isDone;
    private String menuLevel;
    @SerializedName(value = "knowledgeIds",alternate ={"knowledgeId"})
    private String knowledgeIds;
    @SerializedName(value = "knowledgeNames",alternate = {"knowledgeName"})
    private String knowledgeNames;

    public String getBeginTime() {
        return beginTime;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEs_type() {
        return es_type;
    }

    public String getExamId() {
        return examId;
    }

    public String getExerciseDegree() {
        return exerciseDegree;
    }

    public int getExerciseError() {
        return exerciseError;
    }

    public int getExerciseRight() {
        return exerciseRight;
    }

    public int getExerciseTotal() {
        return exerciseTotal;
    }

    /**
     * When the stored value is null or empty, the result comes from es_type: "12" gives "2", and
     * any other es_type, including null, gives "1". A non-empty exerciseType is returned
     * unchanged, and es_type is then ignored.
     */
    public String getExerciseType() {
        if (TextUtils.isEmpty(exerciseType)) {
            // For example, exerciseType "" with es_type "12" returns "2", while exerciseType ""
            // with es_type "11" returns "1".
            if (TextUtils.equals(es_type, "12")) {
                return "2";
            } else {
                return "1";
            }
        } else {
            return exerciseType;
        }
    }

    public String getGradeId() {
        return gradeId;
    }

    /**
     * Matches the exact subject name text. Any name not listed, and null, falls through to
     * raise_label_bg_else.
     */
    public int getIcon() {
        if (TextUtils.equals(subjectName, "数学")) {
            return R.drawable.raise_label_bg_maths;
        } else if (TextUtils.equals(subjectName, "语文")) {
            return R.drawable.raise_label_bg_chinese;
        } else if (TextUtils.equals(subjectName, "英语")) {
            return R.drawable.raise_label_bg_english;
        } else if (TextUtils.equals(subjectName, "物理")) {
            return R.drawable.raise_label_bg_physics;
        } else if (TextUtils.equals(subjectName, "生物")) {
            return R.drawable.raise_label_bg_biology;
        } else if (TextUtils.equals(subjectName, "政治")) {
            return R.drawable.raise_label_bg_politics;
        } else if (TextUtils.equals(subjectName, "历史")) {
            return R.drawable.raise_label_bg_history;
        } else if (TextUtils.equals(subjectName, "地理")) {
            return R.drawable.raise_label_bg_geography;
        } else if (TextUtils.equals(subjectName, "化学")) {
            return R.drawable.raise_label_bg_chemistry;
        } else if (TextUtils.equals(subjectName, "信息")) {
            return R.drawable.raise_label_bg_information;
        } else {
            return R.drawable.raise_label_bg_else;
        }
    }

    public String getId() {
        return id;
    }

    public int getIsDone() {
        return isDone;
    }

    public String getKnowledgeIds() {
        return knowledgeIds;
    }

    public String getKnowledgeNames() {
        return knowledgeNames;
    }

    public String getMenuIds() {
        return menuIds;
    }

    public String getMenuLevel() {
        return menuLevel;
    }

    public String getMenuNames() {
        return menuNames;
    }

    public int getStatus() {
        return status;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Goes through getExerciseType, so the es_type fallback applies: type "2" shows knowledgeNames
     * and every other type shows menuNames. The chosen field may be null if it was never filled.
     */
    public String getTitle() {
        if (TextUtils.equals(getExerciseType(), "2")) {
            return knowledgeNames;
        } else {
            return menuNames;
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * This is the only setter. Changing subjectName also changes the drawable that getIcon
     * returns.
     */
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
