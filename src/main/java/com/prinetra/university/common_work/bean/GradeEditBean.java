/*
 * Pairs a grade with a ranking, both kept as text.
 */
package com.prinetra.university.common_work.bean;

public class GradeEditBean {
    /**
     * Both fields start as empty strings rather than null, though either setter can still store
     * null.
     */
    private String grade = "";
    private String ranking = "";

    public String getGrade() {
        return grade;
    }

    public String getRanking() {
        return ranking;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * For grade "600" and ranking "1200" this yields GradeEditBean{grade='600', ranking='1200'}.
     */
    @Override
    public String toString() {
        return "GradeEditBean{" +
               "grade='" + grade + '\'' +
               ", ranking='" + ranking + '\'' +
               '}';
    }
}
