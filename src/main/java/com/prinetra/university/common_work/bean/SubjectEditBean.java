/*
 * Groups one GradeEditBean per school subject, ten in all, so a single object carries a whole set
 * of per-subject grade edits. Each slot starts with its own new GradeEditBean, so callers can read
 * a subject and edit it in place without creating one first. Setters swap the whole instance, and
 * toString lists all ten in declaration order.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class SubjectEditBean implements Serializable {
    /**
     * Because each field starts with a new instance, getters return non-null until a setter passes
     * null. No two SubjectEditBean objects share a slot object.
     */
    private GradeEditBean chinese = new GradeEditBean();
    private GradeEditBean mathematics = new GradeEditBean();
    private GradeEditBean english = new GradeEditBean();
    private GradeEditBean physical = new GradeEditBean();
    private GradeEditBean chemical = new GradeEditBean();
    private GradeEditBean biological = new GradeEditBean();
    private GradeEditBean political = new GradeEditBean();
    private GradeEditBean history = new GradeEditBean();
    private GradeEditBean geographic = new GradeEditBean();
    private GradeEditBean it = new GradeEditBean();

    public GradeEditBean getBiological() {
        return biological;
    }

    public GradeEditBean getChemical() {
        return chemical;
    }

    public GradeEditBean getChinese() {
        return chinese;
    }

    public GradeEditBean getEnglish() {
        return english;
    }

    public GradeEditBean getGeographic() {
        return geographic;
    }

    public GradeEditBean getHistory() {
        return history;
    }

    public GradeEditBean getIt() {
        return it;
    }

    public GradeEditBean getMathematics() {
        return mathematics;
    }

    public GradeEditBean getPhysical() {
        return physical;
    }

    public GradeEditBean getPolitical() {
        return political;
    }

    /**
     * This stores the passed reference rather than copying into the held object, so later changes
     * to that object show through this bean.
     */
    public void setBiological(GradeEditBean biological) {
        this.biological = biological;
    }

    public void setChemical(GradeEditBean chemical) {
        this.chemical = chemical;
    }

    public void setChinese(GradeEditBean chinese) {
        this.chinese = chinese;
    }

    public void setEnglish(GradeEditBean english) {
        this.english = english;
    }

    public void setGeographic(GradeEditBean geographic) {
        this.geographic = geographic;
    }

    public void setHistory(GradeEditBean history) {
        this.history = history;
    }

    public void setIt(GradeEditBean it) {
        this.it = it;
    }

    public void setMathematics(GradeEditBean mathematics) {
        this.mathematics = mathematics;
    }

    public void setPhysical(GradeEditBean physical) {
        this.physical = physical;
    }

    public void setPolitical(GradeEditBean political) {
        this.political = political;
    }

    /**
     * Each part comes from the GradeEditBean's own toString. A slot set to null prints as null
     * instead of throwing, since string concatenation turns a null reference into the text null.
     */
    @Override
    public String toString() {
        return "SubjectEditBean{" +
                "chinese=" + chinese +
                ", mathematics=" + mathematics +
                ", english=" + english +
                ", physical=" + physical +
                ", chemical=" + chemical +
                ", biological=" + biological +
                ", political=" + political +
                ", history=" + history +
                ", geographic=" + geographic +
                ", it=" + it +
                '}';
    }
}
