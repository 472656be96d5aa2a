/*
 * Describes a change to majors: one Major or a list of them, an Operate kind (ADD, DELETE or
 * RESORT) and a flag forbidding the edit page. The setters for the list, the operation and the
 * flag return this so calls can chain, but setMajor returns nothing.
 */
package com.prinetra.university.bean.EventBusEvent;

import com.prinetra.university.common_work.bean.Major;

import java.util.ArrayList;

public class FormEvent {
    private ArrayList<Major> majors;
    private Major major;
    private Operate operate;
    /**
     * Stays false unless setForbidEditPage(true) is called, since neither constructor assigns it.
     */
    private boolean forbidEditPage = false;

    public Major getMajor() {
        return major;
    }

    public ArrayList<Major> getMajors() {
        return majors;
    }

    public Operate getOperate() {
        return operate;
    }

    public boolean isForbidEditPage() {
        return forbidEditPage;
    }

    public FormEvent setForbidEditPage(boolean forbidEditPage) {
        this.forbidEditPage = forbidEditPage;
        return this;
    }

    public void setMajor(Major major) {
        this.major = major;
    }

    public FormEvent setMajors(ArrayList<Major> majors) {
        this.majors = majors;
        return this;
    }

    public FormEvent setOperate(Operate operate) {
        this.operate = operate;
        return this;
    }

    public FormEvent() {
        super();
    }

    public FormEvent(Major major, Operate operate) {
        this.major = major;
        this.operate = operate;
    }

    public enum Operate {
        ADD, DELETE, RESORT
    }
}
