/*
 * Holds one process-wide connection to the "ht_dl_db" database and the single DaoSession that all
 * record work shares.
 */
package com.prinetra.baselibrary.library_download.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.prinetra.baselibrary.library_download.greendao.gen.DaoMaster;
import com.prinetra.baselibrary.library_download.greendao.gen.DaoSession;

public class GreenDataBase {

    private SQLiteDatabase db;
    private FormalOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private static volatile GreenDataBase greenDataBase;

    private GreenDataBase(Context context) {
        mHelper = new FormalOpenHelper(context, "ht_dl_db", null);
        // The first writable open runs FormalOpenHelper's create or upgrade.
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * Double-checked locking builds one instance on first use; the volatile field lets other
     * threads see it fully built. The context comes from Utils.getApp, which relies on the
     * application passed to Utils.init, as HtDownloadInit.init does.
     */
    public static GreenDataBase getInstance() {
        if (greenDataBase == null) {
            synchronized (GreenDataBase.class) {
                if (greenDataBase == null) {
                    greenDataBase = new GreenDataBase(Utils.getApp());
                }
            }
        }
        return greenDataBase;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
