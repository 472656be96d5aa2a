package com.prinetra.university.component_find.adapter;

import com.prinetra.university.util.UpdateHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback that runs the update helper with the adapter's context when invoked.
 */
class AdapterRefreshAction implements Function0<Unit> {
    final UpdateRecyclerAdapter adapter;

    AdapterRefreshAction(UpdateRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        UpdateHelper.INSTANCE.update(adapter.context);
        return null;
    }
}
