/*
 * Runs once the data-flow dialog lets a transfer proceed: it starts the task through HtDlManage,
 * then redraws the row at the holder's position at that moment so the row's controls are rebound.
 */
package com.prinetra.university.component_source.adapter;

import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class SourceStartWorkCallback implements OnItemClickListener<Void> {
    final SourceClickListener clickListener;
    final HtDlMsg task;

    SourceStartWorkCallback(SourceClickListener clickListener, HtDlMsg task) {
        this.clickListener = clickListener;
        this.task = task;
    }

    @Override
    public void onClick(Void aVoid) {
        HtDlManage.startWork(task);
        clickListener.holder.adapter.notifyItemChanged(clickListener.holder.position);
    }
}
