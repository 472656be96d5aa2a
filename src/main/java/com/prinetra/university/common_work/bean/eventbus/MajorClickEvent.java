/*
 * Bundles a Univ, a Major and two flags, isTJ and toAdd, all fixed by the constructor and exposed
 * through read-only getters. No setters exist, so a receiver sees exactly the values passed at
 * creation, nulls included.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

public class MajorClickEvent {
    private Univ univ;
    private Major major;
    private boolean isTJ;
    private boolean toAdd;

    public MajorClickEvent(Univ univ, Major major, boolean isTJ, boolean toAdd) {
        this.univ = univ;
        this.major = major;
        this.isTJ = isTJ;
        this.toAdd = toAdd;
    }

    public Major getMajor() {
        return major;
    }

    public Univ getUniv() {
        return univ;
    }

    public boolean isTJ() {
        return isTJ;
    }

    public boolean isToAdd() {
        return toAdd;
    }
}
