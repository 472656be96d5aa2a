/*
 * Handles taps on a downloads-list row: it either toggles the row's selection, opens a finished
 * file, or pauses or starts a transfer. The choice depends on the adapter's category and mode,
 * which are read through the row's holder and factory at tap time. Because of that, one listener
 * per bound view follows whichever item is currently bound. In MODIFY mode a tap flips the row's
 * url in the adapter's shared selection set and tells the change listener. In NORMAL mode the
 * volunteer category only opens finished spreadsheet files, while other categories open, stop or
 * start a transfer through HtDlManage.
 */
package com.prinetra.university.component_source.adapter;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.util.FileOpenUtils;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.dialog.DataFlowTipDialog;
import com.prinetra.university.component_source.utils.download.DownloadManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

class SourceClickListener implements View.OnClickListener {
    final SourceItemHolder holder;
    /**
     * Debounces repeated taps for this listener; a rejected tap skips all handling below but still
     * reaches the tracking call at the end.
     */
    private ClickDebouncer clickGuard;

    SourceClickListener(SourceItemHolder holder) {
        this.holder = holder;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            HtDlMsg task = (HtDlMsg) holder.item.getData();
            if (holder.factory.category == SourceCategory.SOURCE_VOLUNTEER) {
                if (holder.factory.adapter.mode == SourceDownloadAdapter.Mode.MODIFY) {
                    // Selection is keyed by url, so a second tap on the same row removes it again.
                    if (holder.factory.adapter.selectedUrls.contains(task.getUrl())) {
                        holder.factory.adapter.selectedUrls.remove(task.getUrl());
                    } else {
                        holder.factory.adapter.selectedUrls.add(task.getUrl());
                    }
                    // Rebinds only this row so its selected state redraws, then signals the change
                    // listener with a null payload.
                    holder.factory.adapter.notifyItemChanged(holder.position);
                    if (holder.factory.adapter.changeListener != null) {
                        holder.factory.adapter.changeListener.onClick(null);
                    }
                } else {
                    if (DownloadManager.isDownloaded(task)) {
                        String extName = ".xlsx";
                        String fileName = FileUtils.getFileName(task.getShowName());
                        // The path is the download directory joined with the show name's file name
                        // and the fixed .xlsx extension; a volunteer task not yet downloaded gets
                        // no reaction at all.
                        File file = new File(DownloadManager.getDirPath(), DownloadManager.joinPath(extName, fileName));
                        FileOpenUtils.openFile((Activity) v.getContext(), file);
                    }
                }
            } else {
                if (holder.factory.adapter.mode == SourceDownloadAdapter.Mode.MODIFY) {
                    if (holder.factory.adapter.selectedUrls.contains(task.getUrl())) {
                        holder.factory.adapter.selectedUrls.remove(task.getUrl());
                    } else {
                        holder.factory.adapter.selectedUrls.add(task.getUrl());
                    }
                    holder.factory.adapter.notifyItemChanged(holder.position);
                    if (holder.factory.adapter.changeListener != null) {
                        holder.factory.adapter.changeListener.onClick(null);
                    }
                } else {
                    if (HtDlManage.isDownloadCompleted(task)) {
                        File file = task.createTargetFile();
                        FileOpenUtils.openFile((Activity) v.getContext(), file);
                    } else {
                        // An unfinished task toggles: a running one is stopped and its row
                        // redrawn, while an idle one starts only through the data-flow dialog's
                        // callback.
                        if (HtDlManage.isWorking(task)) {
                            HtDlManage.stopWork(task);
                            holder.adapter.notifyItemChanged(holder.position);
                        } else {
                            DataFlowTipDialog.showIfNeeded(v.getContext(), new SourceStartWorkCallback(this, task));
                        }
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
