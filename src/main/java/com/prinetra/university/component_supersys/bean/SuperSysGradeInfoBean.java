/*
 * Holds one set of exam results as strings. These are an exam type, an is_gaokao value, an overall
 * rank, grade_sum and total, and a score with a matching _rank value for each of ten subjects,
 * plus id, uid, status and timestamps. Each field has a plain getter and setter, and toString
 * prints them all. All fields start as "", and nothing here computes grade_sum or total from the
 * subject scores or checks that any value is numeric. Callers that need numbers must parse them
 * and deal with "" themselves.
 */
package com.prinetra.university.component_supersys.bean;

public class SuperSysGradeInfoBean {

    private String id = "", uid = "", is_gaokao = "", exam_type = "", rank = "", grade_sum = "",
            total = "", chinese = "", math = "", english = "", physics = "", chemistry = "",
            biology = "", politics = "", history = "", geography = "", technology = "",
            chinese_rank = "", math_rank = "", english_rank = "", physics_rank = "",
            chemistry_rank = "", biology_rank = "", politics_rank = "", history_rank = "",
            geography_rank = "", technology_rank = "", status = "", insert_time = "",
            update_time = "";

    /**
     * Each subject has a pair of accessors, the score (getBiology) and its rank (getBiology_rank).
     * These are independent strings, so setting one never changes the other.
     */
    public String getBiology() {
        return biology;
    }

    public String getBiology_rank() {
        return biology_rank;
    }

    public String getChemistry() {
        return chemistry;
    }

    public String getChemistry_rank() {
        return chemistry_rank;
    }

    public String getChinese() {
        return chinese;
    }

    public String getChinese_rank() {
        return chinese_rank;
    }

    public String getEnglish() {
        return english;
    }

    public String getEnglish_rank() {
        return english_rank;
    }

    public String getExam_type() {
        return exam_type;
    }

    public String getGeography() {
        return geography;
    }

    public String getGeography_rank() {
        return geography_rank;
    }

    /**
     * grade_sum and total are separate fields with no link in this class; reading one says nothing
     * about the other.
     */
    public String getGrade_sum() {
        return grade_sum;
    }

    public String getHistory() {
        return history;
    }

    public String getHistory_rank() {
        return history_rank;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    /**
     * is_gaokao is stored as a string, not a boolean, and this class places no limit on its
     * values, so any test on it is a text comparison.
     */
    public String getIs_gaokao() {
        return is_gaokao;
    }

    public String getMath() {
        return math;
    }

    public String getMath_rank() {
        return math_rank;
    }

    public String getPhysics() {
        return physics;
    }

    public String getPhysics_rank() {
        return physics_rank;
    }

    public String getPolitics() {
        return politics;
    }

    public String getPolitics_rank() {
        return politics_rank;
    }

    /**
     * The overall rank is kept apart from the ten per-subject _rank fields, and none of them is
     * derived from the others.
     */
    public String getRank() {
        return rank;
    }

    public String getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public String getTechnology_rank() {
        return technology_rank;
    }

    public String getTotal() {
        return total;
    }

    /**
     * uid is stored beside id as a separate value; nothing here ties the two together or requires
     * either to be set.
     */
    public String getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Setters store the argument as given, including null, which replaces the initial "" and makes
     * the matching getter return null.
     */
    public void setBiology(String biology) {
        this.biology = biology;
    }

    public void setBiology_rank(String biology_rank) {
        this.biology_rank = biology_rank;
    }

    public void setChemistry(String chemistry) {
        this.chemistry = chemistry;
    }

    public void setChemistry_rank(String chemistry_rank) {
        this.chemistry_rank = chemistry_rank;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setChinese_rank(String chinese_rank) {
        this.chinese_rank = chinese_rank;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setEnglish_rank(String english_rank) {
        this.english_rank = english_rank;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public void setGeography(String geography) {
        this.geography = geography;
    }

    public void setGeography_rank(String geography_rank) {
        this.geography_rank = geography_rank;
    }

    /**
     * Example: setGrade_sum("600") changes only grade_sum, and total stays "" until setTotal is
     * called too.
     */
    public void setGrade_sum(String grade_sum) {
        this.grade_sum = grade_sum;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setHistory_rank(String history_rank) {
        this.history_rank = history_rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setIs_gaokao(String is_gaokao) {
        this.is_gaokao = is_gaokao;
    }

    public void setMath(String math) {
        this.math = math;
    }

    public void setMath_rank(String math_rank) {
        this.math_rank = math_rank;
    }

    public void setPhysics(String physics) {
        this.physics = physics;
    }

    public void setPhysics_rank(String physics_rank) {
        this.physics_rank = physics_rank;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public void setPolitics_rank(String politics_rank) {
        this.politics_rank = politics_rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setTechnology_rank(String technology_rank) {
        this.technology_rank = technology_rank;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Follows declaration order, not the alphabetical order of the accessors. The order is id,
     * uid, exam type and totals, then the ten scores, then the ten ranks, then status and
     * timestamps. A null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SuperSysGradeInfoBean{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", is_gaokao='" + is_gaokao + '\'' +
                ", exam_type='" + exam_type + '\'' +
                ", rank='" + rank + '\'' +
                ", grade_sum='" + grade_sum + '\'' +
                ", total='" + total + '\'' +
                ", chinese='" + chinese + '\'' +
                ", math='" + math + '\'' +
                ", english='" + english + '\'' +
                ", physics='" + physics + '\'' +
                ", chemistry='" + chemistry + '\'' +
                ", biology='" + biology + '\'' +
                ", politics='" + politics + '\'' +
                ", history='" + history + '\'' +
                ", geography='" + geography + '\'' +
                ", technology='" + technology + '\'' +
                ", chinese_rank='" + chinese_rank + '\'' +
                ", math_rank='" + math_rank + '\'' +
                ", english_rank='" + english_rank + '\'' +
                ", physics_rank='" + physics_rank + '\'' +
                ", chemistry_rank='" + chemistry_rank + '\'' +
                ", biology_rank='" + biology_rank + '\'' +
                ", politics_rank='" + politics_rank + '\'' +
                ", history_rank='" + history_rank + '\'' +
                ", geography_rank='" + geography_rank + '\'' +
                ", technology_rank='" + technology_rank + '\'' +
                ", status='" + status + '\'' +
                ", insert_time='" + insert_time + '\'' +
                ", update_time='" + update_time + '\'' +
                '}';
    }
}
