package com.prinetra.university.component_find.adapter;

import com.prinetra.university.util.NotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback that opens the system notification settings with the adapter's context when invoked.
 */
class AdapterRefreshAction implements Function0<Unit> {
    final UpdateRecyclerAdapter adapter;

    AdapterRefreshAction(UpdateRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        NotificationUtils.Companion.openNotificationSettings(adapter.context);
        return null;
    }
}
