/*
 * Creates, drops and registers the sixteen record tables of one greenDAO database, and hands out
 * DaoSession2 instances built from the registered DAO configs. The constructor registers each DAO
 * class before any newSession call can build a session from daoConfigMap. OpenHelper creates every
 * table when the database is first made. DevOpenHelper, on an upgrade, drops all the tables and
 * creates them again.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO of the app's record database (schema version 1), in the form greenDAO 3's generator gives it
 * for the sixteen record DAOs that DaoSession2 holds.
 */
public class DaoMaster2 extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers; raising it sends an existing database
     * through onUpgrade, which in DevOpenHelper discards all stored records.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table; with ifNotExists true, tables that already exist are
        // left as they are.
        ActivityShowRecordDao.createTable(db, ifNotExists);
        AdvertiseShowRecordDao.createTable(db, ifNotExists);
        AlertShowRecordDao.createTable(db, ifNotExists);
        FormTipRecordDao.createTable(db, ifNotExists);
        InteractRecordDao.createTable(db, ifNotExists);
        InteractTipRecordDao.createTable(db, ifNotExists);
        MajorRecordDao.createTable(db, ifNotExists);
        NewsRecordDao.createTable(db, ifNotExists);
        ProbTipRecordDao.createTable(db, ifNotExists);
        ProbUnivRecordDao.createTable(db, ifNotExists);
        SearchGlobalRecordDao.createTable(db, ifNotExists);
        SearchUnivMajorRecordDao.createTable(db, ifNotExists);
        SpringRecordDao.createTable(db, ifNotExists);
        UnivDetailRecordDao.createTable(db, ifNotExists);
        UnivRecordDao.createTable(db, ifNotExists);
        UserRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, missing tables are skipped instead of making the DROP fail.
        ActivityShowRecordDao.dropTable(db, ifExists);
        AdvertiseShowRecordDao.dropTable(db, ifExists);
        AlertShowRecordDao.dropTable(db, ifExists);
        FormTipRecordDao.dropTable(db, ifExists);
        InteractRecordDao.dropTable(db, ifExists);
        InteractTipRecordDao.dropTable(db, ifExists);
        MajorRecordDao.dropTable(db, ifExists);
        NewsRecordDao.dropTable(db, ifExists);
        ProbTipRecordDao.dropTable(db, ifExists);
        ProbUnivRecordDao.dropTable(db, ifExists);
        SearchGlobalRecordDao.dropTable(db, ifExists);
        SearchUnivMajorRecordDao.dropTable(db, ifExists);
        SpringRecordDao.dropTable(db, ifExists);
        UnivDetailRecordDao.dropTable(db, ifExists);
        UnivRecordDao.dropTable(db, ifExists);
        UserRecordDao.dropTable(db, ifExists);
    }

    public DaoMaster2(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so that both constructors
        // share the one below.
        this(new StandardDatabase(db));
    }

    public DaoMaster2(Database db) {
        // registerDaoClass records a config for each DAO in daoConfigMap; a DAO left out here is
        // not in the map that newSession passes on.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ActivityShowRecordDao.class);
        registerDaoClass(AdvertiseShowRecordDao.class);
        registerDaoClass(AlertShowRecordDao.class);
        registerDaoClass(FormTipRecordDao.class);
        registerDaoClass(InteractRecordDao.class);
        registerDaoClass(InteractTipRecordDao.class);
        registerDaoClass(MajorRecordDao.class);
        registerDaoClass(NewsRecordDao.class);
        registerDaoClass(ProbTipRecordDao.class);
        registerDaoClass(ProbUnivRecordDao.class);
        registerDaoClass(SearchGlobalRecordDao.class);
        registerDaoClass(SearchUnivMajorRecordDao.class);
        registerDaoClass(SpringRecordDao.class);
        registerDaoClass(UnivDetailRecordDao.class);
        registerDaoClass(UnivRecordDao.class);
        registerDaoClass(UserRecordDao.class);
    }

    public DaoSession2 newSession() {
        // Uses the Session identity scope, in which greenDAO keeps one object per loaded key for
        // the life of the session.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession2 newSession(IdentityScopeType type) {
        // The caller picks the scope; for example, IdentityScopeType.None turns off the entity
        // cache.
        return new DaoSession2(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs when the database is first created, so
            // none of the tables can exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so that tables missing from the old schema do not fail, then
            // recreates them all through onCreate; every stored record is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
