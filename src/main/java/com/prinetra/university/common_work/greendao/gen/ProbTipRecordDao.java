/*
 * Maps LogRecord objects to rows of the SQLite table PROB_TIP_RECORD for greenDAO's AbstractDao,
 * which calls the hooks below. Writing goes through bindValues, which puts the record id, the
 * getMessage text and the getCreatedAt time into numbered statement parameters. Reading goes
 * through readKey and the two readEntity methods, which take the same columns in the same order,
 * starting at a cursor offset. After an insert, updateKeyAfterInsert writes the new row id into
 * the object. The column order in Properties, createTable, bindValues and readEntity must stay the
 * same.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.LogRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROB_TIP_RECORD", in the form greenDAO 3's generator gives it for the entity LogRecord
 * (property names as the record managers use them).
 */
public class ProbTipRecordDao extends AbstractDao<LogRecord, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable build into their SQL.
     */
    public static final String TABLENAME = "PROB_TIP_RECORD";

    /**
     * Properties of entity LogRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: bind index minus one, and the amount added to
         * offset in readEntity. Column UID holds getMessage's value, and DATE holds getCreatedAt
         * in milliseconds.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property date = new Property(2, java.util.Date.class, "date", false, "DATE");
    }

    public ProbTipRecordDao(DaoConfig config) {
        super(config);
    }

    public ProbTipRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROB_TIP_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"UID\" TEXT,"  + // 1: uid
                "\"DATE\" INTEGER);"); // 2: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROB_TIP_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogRecord entity) {
        // Drops parameters left over from an earlier bind, so that a null field below, which binds
        // nothing, is stored as NULL rather than as a stale value.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            // A null id leaves parameter 1 unbound, so SQLite chooses the INTEGER PRIMARY KEY
            // value, and updateKeyAfterInsert copies it back.
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getMessage();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            // Dates are kept as epoch milliseconds: a Date whose getTime() is 1500 is written as
            // 1500, and readEntity rebuilds an equal Date from it.
            stmt.bindLong(3, dateValue.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LogRecord entity) {
        // Does the same binding as the DatabaseStatement overload, for Android's own statement
        // type. Both overloads must use the same indexes.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getMessage();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            stmt.bindLong(3, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LogRecord readEntity(Cursor cursor, int offset) {
        LogRecord entity = new LogRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LogRecord entity, int offset) {
        // Refills an existing object in place, reading the same column offsets as the constructor
        // call above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedAt(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(LogRecord entity, long rowId) {
        // rowId is the value SQLite assigned to the new row. Storing it gives the object a key, so
        // hasKey then reports it as stored.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LogRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LogRecord entity) {
        // Unlike getKey, this needs a non-null entity. A null id marks an object that has not been
        // stored yet.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
