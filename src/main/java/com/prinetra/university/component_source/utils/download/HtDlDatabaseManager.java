/*
 * Lazily creates one process-wide holder that opens the "ht_dl_form_db" database through
 * HtDlUpgradeHelper and keeps a single master and session, which DownloadRecordStore uses for
 * every query.
 */
package com.prinetra.university.component_source.utils.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;

public class HtDlDatabaseManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HtDlDatabaseManager instance;
    private final HtDlUpgradeHelper helper;
    private final SQLiteDatabase database;
    private final HtDlDaoMaster daoMaster;
    private final HtDlDaoSession daoSession;

    private HtDlDatabaseManager(Context context) {
        helper = new HtDlUpgradeHelper(context, "ht_dl_form_db", null);
        // The first writable open is when SQLite runs onCreate or onUpgrade.
        database = helper.getWritableDatabase();
        daoMaster = new HtDlDaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public static HtDlDatabaseManager getInstance() {
        if (instance == null) {
            synchronized (HtDlDatabaseManager.class) {
                if (instance == null) {
                    instance = new HtDlDatabaseManager(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public HtDlDaoSession getDaoSession() {
        return daoSession;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

}
