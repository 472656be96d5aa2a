/*
 * Toggles a university in or out of the EnjoyCollegeAdapter's selection when its row is tapped,
 * reaching the adapter through the holder's factory.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;

class ToggleClickListener implements View.OnClickListener {
    final EnjoyCollegeHolder holder;
    private ClickDebouncer debouncer;

    ToggleClickListener(EnjoyCollegeHolder holder) {
        this.holder = holder;
        debouncer = new ClickDebouncer();
    }

    @Override
    public void onClick(View v) {
        if (debouncer.isValidClick(v)) {
            // Reads the holder's current item, so the toggle acts on the university the row shows
            // now.
            Univ itemData = (Univ) holder.item.getData();
            if (holder.factory.adapter.containsUniv(itemData)) {
                holder.factory.adapter.removeUniv(itemData);
            } else {
                holder.factory.adapter.addUniv(itemData);
            }
        }
    }
}
