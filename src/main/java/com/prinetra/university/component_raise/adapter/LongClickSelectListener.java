/*
 * Long-pressing a row stores that row's position as the adapter's selected position and rebinds
 * the list, so only that row shows the remove icon.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

class LongClickSelectListener implements View.OnLongClickListener {
    final PracticeViewHolder holder;

    LongClickSelectListener(PracticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.factory.adapter.selectedPosition = holder.position;
        holder.factory.adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
