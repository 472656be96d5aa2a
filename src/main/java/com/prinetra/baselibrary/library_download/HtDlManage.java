/*
 * Static registry of downloads keyed by HtDlMsg, which compares by url only. startWork prepares
 * the stored record and target file, then wraps the message in an HtDlWork, tracks it in the map
 * and submits it to the executor. The work reports back through WorkCall into the static
 * callbacks, which fan out to every registered DlCallback and drop the map entry. A message whose
 * earlier work is still cancelling waits in the pending set, and the error, cancel and rejection
 * paths restart every pending message. Every method synchronizes on the class, so the map, pending
 * set and callback list share one lock.
 */
package com.prinetra.baselibrary.library_download;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.prinetra.baselibrary.library_download.greendao.daowork.HtDlFileRecordWork;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class HtDlManage {

    /**
     * HtDlMsg.createTargetFile reads this at each call, so setDir changes where files of existing
     * records are looked up.
     */
    private static File dir = new File(Utils.getApp().getFilesDir(), "htjyDL");

    private static final HtDlFileRecordWork htDlFileRecordWork = new HtDlFileRecordWork();

    private static final List<DlCallback> dlCallbacks = new ArrayList<>();

    /**
     * Replaced by setExecutorService. An executor that refuses the task sends startWork into its
     * RejectedExecutionException branch.
     */
    private static ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Messages waiting for a cancelling work with the same url to end. checkTaskToStart passes
     * each one to startWork.
     */
    private static final Set<HtDlMsg> htDlMsgAddPendingSet = new HashSet<>();

    /**
     * At most one work per url. Entries leave on success, error, cancel or rejection, not on
     * stopWork.
     */
    private static final Map<HtDlMsg, HtDlWork> htDlMsgMap = new LinkedHashMap<>();

    public static File getDir() {
        return dir;
    }

    public static void setDir(File dir) {
        HtDlManage.dir = dir;
    }

    public static HtDlFileRecordWork getHtDlFileRecordWork() {
        return htDlFileRecordWork;
    }

    public static void setExecutorService(ExecutorService executorService) {
        HtDlManage.executorService = executorService;
    }

    public static synchronized void addDlCallback(DlCallback dlCallback) {
        dlCallbacks.add(dlCallback);
    }

    public static synchronized void removeDlCallback(DlCallback dlCallback) {
        dlCallbacks.remove(dlCallback);
    }

    public static synchronized void updateProgress(HtDlMsg htDlMsg, long total, long progress) {
        // Looping over a copy lets a callback add or remove listeners without breaking the loop.
        // Listeners run while the class lock is held.
        for (DlCallback dlCallback : new ArrayList<>(dlCallbacks)) {
            dlCallback.updateProgress(htDlMsg, total, progress);
        }
    }

    /**
     * Unlike the error, cancel and rejection paths, success does not call checkTaskToStart.
     */
    public static synchronized void onSuccess(HtDlMsg htDlMsg) {
        for (DlCallback dlCallback : new ArrayList<>(dlCallbacks)) {
            dlCallback.onSuccess(htDlMsg);
        }
        htDlMsgMap.remove(htDlMsg);
    }

    public static synchronized void onError(HtDlMsg htDlMsg, Exception e) {
        for (DlCallback dlCallback : new ArrayList<>(dlCallbacks)) {
            dlCallback.onError(htDlMsg, e);
        }
        htDlMsgMap.remove(htDlMsg);
        checkTaskToStart();
    }

    public static synchronized void onCancel(HtDlMsg htDlMsg) {
        for (DlCallback dlCallback : new ArrayList<>(dlCallbacks)) {
            dlCallback.onCancel(htDlMsg);
        }
        htDlMsgMap.remove(htDlMsg);
        checkTaskToStart();
    }

    public static synchronized void rejectedFileCallback(HtDlMsg htDlMsg) {
        for (DlCallback dlCallback : new ArrayList<>(dlCallbacks)) {
            dlCallback.rejectedFile(htDlMsg);
        }
        htDlMsgMap.remove(htDlMsg);
        checkTaskToStart();
    }

    /**
     * Loops over a copy because startWork removes started messages from the pending set and adds
     * back any whose work is still cancelling.
     */
    private static synchronized void checkTaskToStart() {
        Set<HtDlMsg> copySet = new HashSet<>(htDlMsgAddPendingSet);
        for (HtDlMsg htDlMsg : copySet) {
            startWork(htDlMsg);
        }
    }

    /**
     * A record must exist and the file length must equal its stored size. The >= 0 test keeps a
     * negative length from matching a stored size of -1.
     */
    public static synchronized boolean isDownloadCompleted(HtDlMsg htDlMsg) {
        HtDlFileRecord htDlFileRecord = htDlFileRecordWork.find(htDlMsg.getUrl());
        if (htDlFileRecord != null) {
            long fileSize = FileUtils.getLength(htDlMsg.createTargetFile());
            return fileSize >= 0 && fileSize == htDlFileRecord.getFileSize();
        }
        return false;
    }

    /**
     * Does nothing while a work is tracked for the message. A url without a record gets one with
     * size -1, meaning unknown. An existing record gets its category synced, its hide flag cleared
     * and is passed to update2Top.
     */
    public static synchronized void prepareWork(HtDlMsg htDlMsg) {
        HtDlWork htDlWork = htDlMsgMap.get(htDlMsg);
        if (htDlWork == null) {
            long fileSize;
            HtDlFileRecord htDlFileRecord = htDlFileRecordWork.find(htDlMsg.getUrl());
            if (htDlFileRecord == null) {
                fileSize = -1;
                htDlFileRecordWork.insert(htDlMsg, fileSize);
            } else {
                fileSize = htDlFileRecord.getFileSize();
                if (!TextUtils.equals(htDlFileRecord.getCategory(), htDlMsg.getCategory())) {
                    htDlFileRecord.setCategory(htDlMsg.getCategory());
                    htDlFileRecordWork.update(htDlFileRecord);
                }
                if (htDlFileRecord.getHide()) {
                    htDlFileRecord.setHide(false);
                }
                htDlFileRecordWork.update2Top(htDlFileRecord);
            }
            // A known size keeps the existing target file. Only a size below zero combined with an
            // existing file reaches FileUtils.delete.
            if (fileSize < 0 && htDlMsg.createTargetFile().exists()) {
                FileUtils.delete(htDlMsg.createTargetFile());
            }
        }
    }

    public static synchronized long getTaskTotalSize(HtDlMsg htDlMsg) {
        HtDlFileRecord htDlFileRecord = htDlFileRecordWork.find(htDlMsg.getUrl());
        // No record and a stored -1 both give 0. A stored 2048 gives 2048.
        return Math.max(htDlFileRecord != null ? htDlFileRecord.getFileSize() : -1, 0);
    }

    public static synchronized long getTaskProgress(HtDlMsg htDlMsg) {
       // Bytes on disk so far, clamped to 0 when the length is negative.
       return Math.max(FileUtils.getLength(htDlMsg.createTargetFile()), 0);
    }

    /**
     * There are three cases for the tracked work. With none, a new HtDlWork is wired to the static
     * callbacks, tracked and submitted. With one being cancelled, the message waits in the pending
     * set. With one still running, nothing new starts and any pending entry is dropped.
     */
    public static synchronized void startWork(HtDlMsg htDlMsg) {
        prepareWork(htDlMsg);
        HtDlWork htDlWork = htDlMsgMap.get(htDlMsg);
        if (htDlWork == null) {
            try {
                htDlWork = new HtDlWork(htDlMsg);
                // Callbacks from this work also synchronize on the class, so they wait until the
                // current call that holds the lock returns.
                htDlWork.setWorkCall(new HtDlWork.WorkCall() {
                    @Override
                    public void updateProgress(long total, long progress) {
                        HtDlManage.updateProgress(htDlMsg, total, progress);
                    }

                    @Override
                    public void onSuccess() {
                        HtDlManage.onSuccess(htDlMsg);
                    }

                    @Override
                    public void onError(Exception e) {
                        HtDlManage.onError(htDlMsg, e);
                    }

                    @Override
                    public void onCancel() {
                        HtDlManage.onCancel(htDlMsg);
                    }
                });
                htDlMsgAddPendingSet.remove(htDlMsg);
                htDlMsgMap.put(htDlMsg, htDlWork);
                executorService.execute(htDlWork);
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
                htDlMsgMap.remove(htDlMsg);
                // This also removes the entry and then runs checkTaskToStart, which calls
                // startWork for each pending message under the same lock.
                rejectedFileCallback(htDlMsg);
            }
        } else if (htDlWork.isCancelDl()) {
            // the previous work is still stopping; start again once it has finished
            htDlMsgAddPendingSet.add(htDlMsg);
        } else {
            htDlMsgAddPendingSet.remove(htDlMsg);
        }
    }

    public static synchronized boolean isWorking(HtDlMsg htDlMsg) {
        HtDlWork work = htDlMsgMap.get(htDlMsg);
        // && binds tighter than ||, so a message counts as working when its tracked work is not
        // being cancelled, or when it waits in the pending set.
        return work != null && !work.isCancelDl() || htDlMsgAddPendingSet.contains(htDlMsg);
    }

    public static synchronized void removeAllWork() {
        // removeWork only sets the cancel flag and deletes the record and file. It leaves the map
        // unchanged, so iterating the entry set directly is not disturbed.
        for (Map.Entry<HtDlMsg, HtDlWork> entry : htDlMsgMap.entrySet()) {
            removeWork(entry.getKey(), true);
        }
        htDlMsgAddPendingSet.clear();
    }

    public static synchronized void stopWork(HtDlMsg htDlMsg) {
        HtDlWork htDlWork = htDlMsgMap.get(htDlMsg);
        if (htDlWork != null) {
            // Only flags the work. Its map entry stays until one of the outcome callbacks removes
            // it.
            htDlWork.setCancelDl(true);
        }
        htDlMsgAddPendingSet.remove(htDlMsg);
    }

    /**
     * With deleteFile false, the bytes stay but the record goes. A later prepareWork, once the
     * work has left the map, inserts size -1 and then deletes that file.
     */
    public static synchronized void removeWork(HtDlMsg htDlMsg, boolean deleteFile) {
        stopWork(htDlMsg);
        htDlFileRecordWork.delete(htDlMsg.getUrl());
        if (deleteFile) {
            FileUtils.delete(htDlMsg.createTargetFile());
        }
    }

    public static synchronized void cleanCache() {
        // Running works are flagged to stop before the directory is passed to FileUtils.delete and the records
        // are cleaned.
        removeAllWork();
        FileUtils.delete(getDir());
        htDlFileRecordWork.clean();
    }


    /**
     * Listener for every download. Each method receives the message it concerns, and rejectedFile
     * reports a work the executor refused. Methods are called while HtDlManage's class lock is
     * held.
     */
    public interface DlCallback {

        void updateProgress(HtDlMsg htDlMsg, long total, long progress);

        void onSuccess(HtDlMsg htDlMsg);

        void onError(HtDlMsg htDlMsg, Exception e);

        void onCancel(HtDlMsg htDlMsg);

        void rejectedFile(HtDlMsg htDlMsg);
    }
}
