/*
 * Applied after a successful delete: it sets the bean's intention flag to "0" and redraws only
 * that row, leaving it in the list. It reaches the row through the chain from DeleteConfirmAction
 * back to the holder whose delete icon was tapped.
 */
package com.prinetra.university.component_career.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class DeleteSuccessCallback implements OnItemClickListener<Void> {
    final DeleteConfirmAction confirmAction;

    DeleteSuccessCallback(DeleteConfirmAction confirmAction) {
        this.confirmAction = confirmAction;
    }

    @Override
    public void onClick(Void o) {
        confirmAction.bean.setIs_intention("0");
        MultiTypeAdapter.ItemBinder binder = confirmAction.clickListener.holder;
        binder.adapter.notifyItemChanged(binder.position);
    }
}
