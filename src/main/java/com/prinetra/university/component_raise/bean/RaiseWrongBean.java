/*
 * Read-only record of one exercise for a user: content, options, parse, answers, error counts and
 * knowledge tags, mostly as strings. Two methods decode stored codes. getErrorReasonShow turns the
 * comma-separated reason ids into labels through RaiseReason. getMasteryDegreeType maps
 * masteryDegree to a MasteryDegree constant.
 */
package com.prinetra.university.component_raise.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RaiseWrongBean {
    private String errorNumbers;
    /**
     * Comma-separated {@link RaiseReason} ids
     */
    private String errorReason;
    private String exerciseContent;
    private String exerciseDegree;
    private String exerciseId;
    private String rightNumbers;
    private List<String> exerciseOption;
    private String exerciseParse;
    private String exerciseType;
    private String knowledgeIds;
    private String knowledgeNames;
    private String masteryDegree;
    private String subjectId;
    private String userAnswer;
    private String userId;

    public String getErrorNumbers() {
        return this.errorNumbers;
    }

    public String getErrorReason() {
        return this.errorReason;
    }

    /**
     * Returns a new list on each call, empty when errorReason is null or empty. Ids are split on
     * commas without trimming, so " 2" or an empty piece from "1,,2" is not found and is dropped.
     * E.g. "1,4,9" gives the labels of REASON1 and REASON4.
     */
    public List<String> getErrorReasonShow(){
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(errorReason)){
            List<RaiseReason> raiseReasons = RaiseReason.findList(errorReason.split(","));
            for (RaiseReason r : raiseReasons) {
                list.add(r.getDesc());
            }
        }
        return list;
    }

    public String getExerciseContent() {
        return this.exerciseContent;
    }

    public String getExerciseDegree() {
        return this.exerciseDegree;
    }

    public String getExerciseId() {
        return this.exerciseId;
    }

    public List<String> getExerciseOption() {
        return this.exerciseOption;
    }

    public String getExerciseParse() {
        return this.exerciseParse;
    }

    public String getExerciseType() {
        return this.exerciseType;
    }

    /**
     * Returns the knowledgeIds field, although the getter name is singular.
     */
    public String getKnowledgeId() {
        return this.knowledgeIds;
    }

    public String getKnowledgeNames() {
        return this.knowledgeNames;
    }

    public String getMasteryDegree() {
        return this.masteryDegree;
    }

    /**
     * A null or empty masteryDegree maps to ALL; any id outside "1" to "4" gives null, which
     * callers must check.
     */
    public MasteryDegree getMasteryDegreeType() {
        return MasteryDegree.find(masteryDegree);
    }

    public String getRightNumbers() {
        return this.rightNumbers;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public String getUserId() {
        return this.userId;
    }

}
