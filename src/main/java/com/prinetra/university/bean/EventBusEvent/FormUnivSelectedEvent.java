/*
 * Carries one Univ value, given at construction and replaceable through setUniv; nothing is
 * checked, so null passes straight through.
 */
package com.prinetra.university.bean.EventBusEvent;

import com.prinetra.university.common_work.bean.Univ;

public class FormUnivSelectedEvent {
    public Univ getUniv() {
        return univ;
    }

    public void setUniv(Univ univ) {
        this.univ = univ;
    }

    private Univ univ;

    public FormUnivSelectedEvent(Univ univ) {
        this.univ = univ;
    }
}
