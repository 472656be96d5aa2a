/*
 * Event carrying one Univ, kept in a final field set at construction and only read afterwards.
 */
package com.prinetra.university.component_form.bean.eventbus;

import com.prinetra.university.common_work.bean.Univ;

public class UnivDeleteEvent {
    private final Univ univ;

    public UnivDeleteEvent( Univ univ ) {
        this.univ = univ;
    }

    public Univ getUniv() {
        return univ;
    }

}
