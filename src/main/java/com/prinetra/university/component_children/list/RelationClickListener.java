/*
 * Handles a tap on a relation row by passing that row's ChildRelationBean to the listener held by
 * the RelationFactory, once the debouncer accepts the tap.
 */
package com.prinetra.university.component_children.list;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RelationClickListener implements View.OnClickListener {
    final RelationHolder holder;

    RelationClickListener(RelationHolder holder) {
        this.holder = holder;
    }

    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            // The listener comes from the factory and the bean from the holder's item, both read
            // at tap time. With a null listener the tap is only tracked.
            OnItemClickListener listener = holder.factory.listener;
            if (listener != null) {
                listener.onClick((ChildRelationBean) holder.item.getData());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
