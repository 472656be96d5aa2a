/*
 * Sets up greenDAO for schema version 2 with a single entity, HtDlFormFileRecord. The static
 * createAllTables and dropAllTables pass through to the DAO's table SQL. HtDlOpenHelper creates
 * the table on first open, and HtDlDropUpgradeHelper wipes and recreates it on any upgrade.
 * openSession chains helper, writable database, master and session together. HtDlDatabaseManager
 * uses HtDlUpgradeHelper instead, which keeps rows when upgrading from version 1.
 */
package com.prinetra.university.component_source.utils.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class HtDlDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every open helper; raising it makes an existing database go through onUpgrade on
     * its next open.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HtDlFormFileRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        HtDlFormFileRecordDao.dropTable(db, ifExists);
    }

    /**
     * Builds a new helper and connection on each call, and its drop-on-upgrade helper discards the
     * rows of an older database file.
     */
    public static HtDlDaoSession openSession(Context context, String path) {
        HtDlDropUpgradeHelper helper = new HtDlDropUpgradeHelper(context, path);
        Database database = helper.getWritableDb();
        HtDlDaoMaster daoMaster = new HtDlDaoMaster(database);
        HtDlDaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }

    /**
     * Drops all tables on upgrade.
     */
    public static class HtDlDropUpgradeHelper extends HtDlOpenHelper {
        public HtDlDropUpgradeHelper(Context context, String name) {
            super(context, name);
        }

        public HtDlDropUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come first, because onCreate issues CREATE TABLE without IF NOT
            // EXISTS, and that fails while the table still exists.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class HtDlOpenHelper extends DatabaseOpenHelper {
        public HtDlOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public HtDlOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because this runs only for a freshly created database file.
            createAllTables(db, false);
        }
    }

    /**
     * Creates a new database access master instance. You might want to consider using {@link #openSession(Context, String)} as convenient alternative.
     */
    public HtDlDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Creates a new database access master instance. You might want to consider using {@link #openSession(Context, String)} as convenient alternative.
     */
    public HtDlDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Builds the DAO's DaoConfig into daoConfigMap; each new session clones it from there.
        registerDaoClass(HtDlFormFileRecordDao.class);
    }

    @Override
    public HtDlDaoSession newSession() {
        // With the Session identity scope, loading the same row twice in one session returns the
        // same entity object.
        return new HtDlDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public HtDlDaoSession newSession(IdentityScopeType type) {
        return new HtDlDaoSession(db, type, daoConfigMap);
    }

}
