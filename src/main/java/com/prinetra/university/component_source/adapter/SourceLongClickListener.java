/*
 * Turns a long press in NORMAL mode into MODIFY mode with the pressed row preselected, and
 * consumes the press. In MODIFY mode it returns false, leaving the press unconsumed.
 */
package com.prinetra.university.component_source.adapter;

import android.view.View;

import com.prinetra.baselibrary.library_download.HtDlMsg;

class SourceLongClickListener implements View.OnLongClickListener {
    final SourceItemHolder holder;

    SourceLongClickListener(SourceItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.factory.adapter.mode == SourceDownloadAdapter.Mode.NORMAL) {
            HtDlMsg task = (HtDlMsg) holder.item.getData();
            holder.factory.adapter.changeMode(SourceDownloadAdapter.Mode.MODIFY, task.getUrl());
            return true;
        }
        return false;
    }
}
