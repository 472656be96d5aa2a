/*
 * Coordinates downloads through static state guarded by the class lock. startTask first calls
 * prepare to bring the database record in line with the item, then wraps the item in a
 * DownloadWorker, moves it from pending to running and hands it to the executor. The worker's
 * callbacks come back through onSucceeded or onFailed, which notify every registered listener and
 * drop the item from running; onFailed and onCancelled then call startPending to try whatever is
 * left in pending. Record reads and writes go through the shared DownloadRecordStore, keyed by the
 * item URL.
 */
package com.prinetra.university.component_source.utils.download;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;
import com.prinetra.baselibrary.library_download.HtDlMsg;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class DownloadManager {



    /**
     * Built at class load from the application's internal files directory, so Utils must already
     * hold the app; setDir swaps it, and getLocalFile reads it on each call.
     */
    private static File dir = new File(Utils.getApp().getFilesDir(), "htjyDL");//下载表格存放路径

    private static final DownloadRecordStore recordStore = new DownloadRecordStore();

    private static final List<DownloadListener2> listeners = new ArrayList<>();

    /**
     * Replaceable through setExecutor; if it refuses a worker, startTask reports the item as
     * cancelled.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();


    private static final Set<DownloadItem> pending = new HashSet<>();

    /**
     * Keyed by item, so by URL, which lets prepare and startTask tell whether a download for that
     * URL is already under way.
     */
    private static final Map<DownloadItem, DownloadWorker> running = new LinkedHashMap<>();


    public static synchronized void addListener(DownloadListener2 listener) {
        listeners.add(listener);
    }

    private static synchronized void startPending() {
        // Iterates a copy because startTask removes items from pending; walking the live set while
        // it changes would throw ConcurrentModificationException.
        Iterator<DownloadItem> iterator = new HashSet<>(pending).iterator();
        while (iterator.hasNext()) {
            DownloadItem item = iterator.next();
            startTask(item);
        }
    }

    /**
     * The suffix comes first in the arguments but last in the result: joinPath(".xlsx", "report")
     * gives "report.xlsx".
     */
    public static String joinPath(String suffix, String name) {
        return String.format("%s%s", name, suffix);
    }

    public static File getDir() {
        return dir;
    }

    public static String getDirPath() {
        return getDir().getPath();
    }

    public static DownloadRecordStore getRecordStore() {
        return recordStore;
    }

    /**
     * Both a missing record and the -1 that prepare stores before any completed download come out
     * as 0, so callers never see a negative size.
     */
    public static synchronized long getDownloadedSize(HtDlMsg item) {
        HtDlFormFileRecord record = recordStore.findByTag(item.getUrl());

        long savedBytes = record != null ? record.getFileSize() : -1;

        return Math.max(savedBytes, 0L);
    }

    /**
     * Only a stored size above zero counts, so a fresh record (-1), one reset by deleteTask (-1)
     * or a zero-byte file all read as not downloaded.
     */
    public static synchronized boolean isDownloaded(HtDlMsg item) {
        HtDlFormFileRecord record = recordStore.findByTag(item.getUrl());
        if (record == null) {
            return false;
        }
        return record.getFileSize() > 0;
    }

    /**
     * Listeners are called while the class lock is held, then the slot is freed and the remaining
     * pending items are started.
     */
    public static synchronized void onFailed(DownloadItem item, Exception e) {
        for (DownloadListener2 listener : listeners) {
            listener.onFailed(item, e);
        }
        running.remove(item);
        startPending();
    }

    /**
     * Unlike onFailed and onCancelled, this does not call startPending.
     */
    public static synchronized void onSucceeded(DownloadItem item) {
        for (DownloadListener2 listener : listeners) {
            listener.onSucceeded(item);
        }
        running.remove(item);
    }

    public static synchronized void prepare(DownloadItem item) {

        // Returning while a worker runs keeps the record from being rewritten in the middle of its
        // download.
        DownloadWorker worker = running.get(item);
        if(worker!=null) {
            return;
        }
        HtDlFormFileRecord record = recordStore.findByTag(item.getUrl());

        long savedBytes;
        // A new URL gets a row with size -1, which marks it as started but not finished.
        if (record == null) {
            savedBytes = -1;
            recordStore.saveItem(item, savedBytes);
        } else {
            savedBytes = record.getFileSize();
            if (!TextUtils.equals(record.getCategory(),item.getCategory())) {
                record.setCategory(item.getCategory());
                recordStore.updateRecord(record);
            }
            if (record.isHide()) {
                record.setHide(false);
            }
            // replaceRecord deletes the row and inserts a fresh one with a new auto-increment id
            // and hide false, so the item moves to the front of the id-descending listings.
            recordStore.replaceRecord(record);
        }

        // With no completed size on record, any file already at the local path is left over from
        // an earlier attempt or a deleteTask reset, so it is removed before the new download
        // writes there.
        if (savedBytes < 0 && item.getLocalFile().exists()) {
            FileUtils.delete(item.getLocalFile());
        }
    }

    public static synchronized void onCancelled(DownloadItem item) {
        for (DownloadListener2 listener : listeners) {
            listener.onCancelled(item);
        }
        running.remove(item);
        startPending();
    }

    public static synchronized void removeListener(DownloadListener2 listener) {
        listeners.remove(listener);
    }


    /**
     * Hides the record rather than deleting it; a later prepare for the same URL makes it visible
     * again. Deleting the file also resets the record's size to -1, so it no longer counts as
     * downloaded.
     */
    public static synchronized void deleteTask(DownloadItem item, boolean deleteFile) {
        // Clearing pending stops startPending from restarting the item; the running map is left as
        // it is.
        unmarkPending(item);
        recordStore.markHidden(item.getUrl());
        if (deleteFile) {
            FileUtils.delete(item.getLocalFile());
            HtDlFormFileRecord record = recordStore.findByTag(item.getUrl());
            if (record != null) {
                record.setFileSize(-1L);
                recordStore.updateRecord(record);
            }
        }
    }

    public static void setDir(File dir) {
        DownloadManager.dir = dir;
    }

    public static void setExecutor(ExecutorService executor) {
        DownloadManager.executor = executor;
    }

    public static synchronized void startTask(DownloadItem item) {

        // Runs on every call, even when the item is already running, though prepare itself returns
        // early in that case.
        prepare(item);


        if (running.get(item) == null) {
            try {
                DownloadWorker worker = new DownloadWorker(item);
                // The callbacks re-enter the manager through its synchronized static methods, so
                // they wait for the class lock before touching running.
                worker.setListener(new DownloadWorker.DownloadCallback() {
                    @Override
                    public void onError(Exception e) {
                        DownloadManager.onFailed(item, e);
                    }

                    @Override
                    public void onSuccess() {
                        DownloadManager.onSucceeded(item);
                    }
                });
                pending.remove(item);
                // The entry goes in before execute, and the callbacks need the same lock, so a
                // worker that finishes at once still finds and removes its entry.
                running.put(item, worker);
                executor.execute(worker);
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
                running.remove(item);
                onCancelled(item);
            }
        } else {
            // Already running, so the item only leaves pending and no second worker is made.
            pending.remove(item);
        }
    }

    public static synchronized void unmarkPending(DownloadItem item) {
        pending.remove(item);
    }



    public interface DownloadListener2 {
        void onFailed(DownloadItem item, Exception e);

        void onSucceeded(DownloadItem item);

        void onCancelled(DownloadItem item);
    }
}
