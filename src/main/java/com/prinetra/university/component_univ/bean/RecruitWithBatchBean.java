/*
 * Pairs a pici string with a list of RecruitBean records, and implements Serializable so the pair
 * can be passed as one unit.
 */
package com.prinetra.university.component_univ.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RecruitWithBatchBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String pici;
    /**
     * The field is reached through getRecruits and setRecruits. It holds whatever list was passed
     * and is null until setRecruits runs.
     */
    private ArrayList<RecruitBean> mRecruits;

    public String getPici() {
        return pici;
    }

    public ArrayList<RecruitBean> getRecruits() {
        return mRecruits;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setRecruits(ArrayList<RecruitBean> recruits) {
        this.mRecruits = recruits;
    }
}
