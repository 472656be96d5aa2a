/*
 * Marks the long-pressed row as selected so that its remove panel appears after the full refresh.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

class LongClickSelectListener implements View.OnLongClickListener {
    final RaiseVideoItemHolder holder;

    LongClickSelectListener(RaiseVideoItemHolder container) {
        holder = container;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.factory.adapter.selectedPosition = holder.position;
        holder.factory.adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so the row's click listener does not also open
        // the video.
        return true;
    }
}
