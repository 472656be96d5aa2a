/*
 * Pairs a Univ with a toTJ flag, both set only in the constructor and exposed read-only.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.bean.Univ;

public class UnivTJEvent {
    private Univ univ;
    private boolean toTJ;

    public UnivTJEvent(Univ univ, boolean toTJ) {
        this.univ = univ;
        this.toTJ = toTJ;
    }

    public Univ getUniv() {
        return univ;
    }

    public boolean isToTJ() {
        return toTJ;
    }
}
