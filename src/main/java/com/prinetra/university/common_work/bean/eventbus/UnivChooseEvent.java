/*
 * Packs an Android Context, a Univ and a Bundle into one final-field object that hands back the
 * same references through its getters. Because the Bundle is stored by reference, later changes
 * made to it by the sender are visible to whoever reads it.
 */
package com.prinetra.university.common_work.bean.eventbus;

import android.content.Context;
import android.os.Bundle;

import com.prinetra.university.common_work.bean.Univ;

public class UnivChooseEvent {

    private final Context context;
    private final Univ univ;
    private final Bundle bundle;

    public UnivChooseEvent(Context context, Univ univ, Bundle bundle) {
        this.context = context;
        this.univ = univ;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Context getContext() {
        return context;
    }

    public Univ getUniv() {
        return univ;
    }
}
