/*
 * Event carrying one Univ given to the constructor. There is no setter, so it is read only after
 * creation.
 */
package com.prinetra.university.component_form.bean.eventbus;

import com.prinetra.university.common_work.bean.Univ;

public class UnivClickEvent {
    private Univ univ;
    public UnivClickEvent( Univ univ ) {
        this.univ = univ;
    }

    public Univ getUniv() {
        return univ;
    }
}
