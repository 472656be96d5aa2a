/*
 * Callback for the subject-combination delete request that removes the deleted combination's row
 * from its list.
 */
package com.prinetra.university.component_career.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class DeleteCallback implements OnItemClickListener<Void> {

    final SubjectLongClickListener.DeleteConfirmAction action;

    DeleteCallback(SubjectLongClickListener.DeleteConfirmAction action) {
        this.action = action;
    }

    @Override
    public void onClick(Void data) {
        // Follows action, then listener, then holder to get the row's binder; the Void argument is
        // ignored.
        MultiTypeAdapter.ItemBinder binder = action.listener.holder;
        binder.adapter.removeItem(binder.position);
    }
}
