/*
 * Serializable snapshot of one practice session. UserExerciseInfo holds the session summary as
 * strings, and userExerciseDetailList holds one OneExerciseInfo per exercise. None of the three
 * classes declares setters or a constructor taking values, so the code here only reads fields.
 * getTitle picks a title by exercise type, and hasAnswer and whetherRight turn the answer and
 * right flag strings into booleans.
 */
package com.prinetra.university.component_raise.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RaisePracticeInfoBean implements Serializable {

    /**
     * The getter returns this stored reference directly, so changes a caller makes to the list
     * show up in this object.
     */
    private List<OneExerciseInfo> userExerciseDetailList;
    private UserExerciseInfo userExerciseInfo;

    public List<OneExerciseInfo> getUserExerciseDetailList() {
        return userExerciseDetailList;
    }

    public UserExerciseInfo getUserExerciseInfo() {
        return userExerciseInfo;
    }

    /**
     * Session summary in which every value, including counts, times and flags such as isDone and
     * isQuickly, is a raw string, so callers parse numbers themselves and handle null.
     */
    public static class UserExerciseInfo implements Serializable {
        private String beginTime;
        private String bookId;
        private String bookName;
        private String endTime;
        private String examId;
        private String exerciseDegree;
        private String exerciseError;
        private String exerciseRight;
        private String exerciseTime;
        private String exerciseTotal;
        private String exerciseType;
        private String gradeId;
        private String id;
        private String insTime;
        private String isDone;
        private String isQuickly;
        private String knowledgeIds;
        private String knowledgeNames;
        private String menuIds;
        private String menuNames;
        private String status;
        private String subjectId;
        private String subjectName;
        private String upTime;
        private String userId;


        public String getBeginTime() {
            return this.beginTime;
        }

        public String getBookId() {
            return this.bookId;
        }

        public String getBookName() {
            return this.bookName;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getExamId() {
            return this.examId;
        }

        public String getExerciseDegree() {
            return this.exerciseDegree;
        }

        public String getExerciseError() {
            return this.exerciseError;
        }

        public String getExerciseRight() {
            return this.exerciseRight;
        }

        public String getExerciseTime() {
            return this.exerciseTime;
        }

        public String getExerciseTotal() {
            return this.exerciseTotal;
        }

        public String getExerciseType() {
            return this.exerciseType;
        }

        public String getGradeId() {
            return this.gradeId;
        }

        public String getId() {
            return this.id;
        }

        public String getInsTime() {
            return this.insTime;
        }

        public String getIsDone() {
            return this.isDone;
        }

        public String getIsQuickly() {
            return this.isQuickly;
        }

        public String getKnowledgeIds() {
            return this.knowledgeIds;
        }

        public String getKnowledgeNames() {
            return this.knowledgeNames;
        }

        public String getMenuIds() {
            return this.menuIds;
        }

        public String getMenuNames() {
            return this.menuNames;
        }

        public String getStatus() {
            return this.status;
        }

        public String getSubjectId() {
            return this.subjectId;
        }

        public String getSubjectName() {
            return this.subjectName;
        }

        /**
         * Exercise type "2" takes knowledgeNames as the title; any other type, including null,
         * takes menuNames. E.g. type "1" returns menuNames. Either field may itself be null.
         */
        public String getTitle(){
            if (TextUtils.equals(getExerciseType(),"2")){
                return knowledgeNames;
            }else {
                return menuNames;
            }
        }

        public String getUpTime() {
            return this.upTime;
        }

        public String getUserId() {
            return this.userId;
        }
    }

    /**
     * Result of one exercise within the session, with every value kept as a string.
     */
    public static class OneExerciseInfo implements Serializable {
        private String examId;
        private String exerciseDegree;
        private String exerciseId;
        private String isRight;
        private String userAnswer;

        public String getExamId() {
            return this.examId;
        }

        public String getExerciseDegree() {
            return this.exerciseDegree;
        }

        public String getExerciseId() {
            return this.exerciseId;
        }

        public String getIsRight() {
            return this.isRight;
        }

        public String getUserAnswer() {
            return this.userAnswer;
        }

        /**
         * True only for a non-empty answer other than "-1": null, "" and "-1" all count as
         * unanswered, while "0" or "A" count as answered.
         */
        public boolean hasAnswer() {
            return !TextUtils.isEmpty(this.userAnswer) && !TextUtils.equals(this.userAnswer, "-1");
        }

        /**
         * True only when isRight is exactly "1"; null, "0" or any other text count as not right,
         * so an unanswered exercise also reads as not right.
         */
        public boolean whetherRight() {
            return TextUtils.equals(this.isRight, "1");
        }
    }

}
