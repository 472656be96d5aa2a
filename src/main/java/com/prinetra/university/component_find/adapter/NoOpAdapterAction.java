/*
 * Kotlin no-argument callback whose invoke does nothing and returns null. invoke does not use the
 * adapter it stores.
 */
package com.prinetra.university.component_find.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class NoOpAdapterAction implements Function0<Unit> {
    final UpdateRecyclerAdapter adapter;

    NoOpAdapterAction(UpdateRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        return null;
    }
}
