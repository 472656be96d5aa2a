/*
 * Process-wide holder of the single database connection and greenDAO session. The first
 * getInstance call opens or creates the "bkdx_db" database using the application context. It wraps
 * the database in DaoMaster2 and starts one session that every manager shares.
 */
package com.prinetra.university.common_work.h;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.greendao.gen.DaoMaster2;
import com.prinetra.university.common_work.greendao.gen.DaoSession2;

public class DbManager {
    private DaoMaster2.DevOpenHelper helper;
    private SQLiteDatabase database;
    private DaoMaster2 daoMaster;
    private DaoSession2 daoSession;

    /**
     * volatile, so that with double-checked locking another thread never sees a partly built
     * instance.
     */
    private static volatile DbManager instance;

    private DbManager(Context context) {
        helper = new DaoMaster2.DevOpenHelper(context, "bkdx_db", null);
        // Opens or creates the database file on the first getInstance call, so that call does disk
        // work on whichever thread makes it.
        database = helper.getWritableDatabase();
        daoMaster = new DaoMaster2(database);
        // A single session serves the whole process, so all managers share its identity scopes.
        daoSession = daoMaster.newSession();
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    // The application object is used as the context, so this long-lived singleton
                    // holds no shorter-lived context.
                    instance = new DbManager(IBaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public DaoSession2 getDaoSession() {
        return daoSession;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
