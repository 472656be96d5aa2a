/*
 * Holds the download database at schema version 3 and builds sessions over it. The constructor
 * registers the one DAO class so that its config lands in daoConfigMap, and each newSession hands
 * that map to a DaoSession, which clones the config for itself. createAllTables and dropAllTables
 * pass their flag on to HtDlFileRecordDao's static table statements. OpenHelper opens the database
 * with SCHEMA_VERSION and creates the table when the database is new.
 */
package com.prinetra.baselibrary.library_download.greendao.gen;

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
 * Master of DAO of the download database (schema version 3: FormalOpenHelper upgrades from 1 and 2),
 * in the form greenDAO 3's generator gives it.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HtDlFileRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        HtDlFileRecordDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the platform database in StandardDatabase so that both constructors take the same
     * Database path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering the DAO class here is what puts its config in daoConfigMap; DaoSession fails
        // to find it otherwise.
        registerDaoClass(HtDlFileRecordDao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope means that loading the same key twice in one session returns
        // the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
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
            // ifNotExists is false because onCreate runs only on a new database, where the table
            // cannot exist yet.
            createAllTables(db, false);
        }
    }
}
