/*
 * Maps FlagRecord objects to rows of the USER_RECORD table for greenDAO: a two-column table of a
 * text key and a boolean flag. The key column UID holds the entity's getName value and FLAG its
 * getEnabled value as 1 or 0. bindValues writes them, the readEntity overloads read them back at
 * offset+0 and offset+1, and getKey, hasKey and updateKeyAfterInsert all go through getName.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.FlagRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RECORD", in the form greenDAO 3's generator gives it for the entity FlagRecord
 * (property names as the record managers use them).
 */
public class UserRecordDao extends AbstractDao<FlagRecord, String> {

    public static final String TABLENAME = "USER_RECORD";

    /**
     * Properties of entity FlagRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, String.class, "Uid", true, "UID");
        public final static Property Flag = new Property(1, boolean.class, "Flag", false, "FLAG");
    }

    public UserRecordDao(DaoConfig config) {
        super(config);
    }

    public UserRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UID is a TEXT primary key, not a rowid alias, so the key must come from the entity: a
        // record whose name is null leaves parameter 1 unbound, which is NULL and is rejected by
        // the NOT NULL constraint on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RECORD\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL,"  + // 0: Uid
                "\"FLAG\" INTEGER NOT NULL);"); // 1: Flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FlagRecord entity) {
        stmt.clearBindings();
        String UidValue = entity.getName();
        if (UidValue != null) {
            stmt.bindString(1, UidValue);
        }
        // The boolean is stored as an integer, true as 1 and false as 0.
        stmt.bindLong(2, entity.getEnabled() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FlagRecord entity) {
        stmt.clearBindings();
        String UidValue = entity.getName();
        if (UidValue != null) {
            stmt.bindString(1, UidValue);
        }
        stmt.bindLong(2, entity.getEnabled() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public FlagRecord readEntity(Cursor cursor, int offset) {
        // Any nonzero FLAG reads as true, e.g. a stored 1 gives true and 0 gives false.
        FlagRecord entity = new FlagRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Uid
                cursor.getShort(offset + 1) != 0 // Flag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FlagRecord entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEnabled(cursor.getShort(offset + 1) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(FlagRecord entity, long rowId) {
        // The rowid is ignored because the key is the name text, which the entity already holds
        // before the insert.
        return entity.getName();
    }

    @Override
    public String getKey(FlagRecord entity) {
        if (entity != null) {
            return entity.getName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FlagRecord entity) {
        return entity.getName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
