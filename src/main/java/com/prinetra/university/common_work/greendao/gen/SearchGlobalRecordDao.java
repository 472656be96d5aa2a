/*
 * Maps SummaryRecord objects to rows of the SQLite table SEARCH_GLOBAL_RECORD for greenDAO's
 * AbstractDao. bindValues turns an object into five statement parameters. readEntity turns a
 * cursor row back into an object, and readKey reads only its id. updateKeyAfterInsert writes the
 * id SQLite chose back into the object. One column, DATABASE_ID, is a primitive int declared NOT
 * NULL, so it is always bound and always read, while every other column may be NULL and is skipped
 * or read as null. Properties, the table definition, the bind indexes and the read offsets share
 * one column order.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.SummaryRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_GLOBAL_RECORD", in the form greenDAO 3's generator gives it for the entity SummaryRecord
 * (property names as the record managers use them).
 */
public class SearchGlobalRecordDao extends AbstractDao<SummaryRecord, Long> {

    /**
     * Kept equal to the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "SEARCH_GLOBAL_RECORD";

    /**
     * Properties of entity SummaryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UID holds getTitle, DATABASE_ID holds getScore, DATE holds getCreatedAt in milliseconds,
         * and KEYWORD holds getNote. Each ordinal is the column's bind index minus one and its
         * offset in readEntity.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * Declared with int.class, which is why the table gives this column NOT NULL.
         */
        public final static Property databaseId = new Property(2, int.class, "databaseId", false, "DATABASE_ID");
        public final static Property date = new Property(3, java.util.Date.class, "date", false, "DATE");
        public final static Property keyword = new Property(4, String.class, "keyword", false, "KEYWORD");
    }

    public SearchGlobalRecordDao(DaoConfig config) {
        super(config);
    }

    public SearchGlobalRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is false and the table exists, execSQL fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_GLOBAL_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"UID\" TEXT,"  + // 1: uid
                "\"DATABASE_ID\" INTEGER NOT NULL,"  + // 2: databaseId
                "\"DATE\" INTEGER,"  + // 3: date
                "\"KEYWORD\" TEXT);"); // 4: keyword
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_GLOBAL_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SummaryRecord entity) {
        // Clears earlier bindings so that the nullable fields skipped below end up as NULL and not
        // as a previous entity's values.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            // Left unbound when null, so SQLite assigns the primary key, which
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        // No null check is needed, because getScore's value is bound directly as an integer. The
        // NOT NULL column always receives it.
        stmt.bindLong(3, entity.getScore());
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            // Kept as epoch milliseconds. A getTime() of 500 is stored as 500.
            stmt.bindLong(4, dateValue.getTime());
        }
        String keywordValue = entity.getNote();
        if (keywordValue != null) {
            stmt.bindString(5, keywordValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SummaryRecord entity) {
        // Does the same work as the DatabaseStatement overload, for Android's SQLiteStatement. The
        // indexes in both must match.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        stmt.bindLong(3, entity.getScore());
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            stmt.bindLong(4, dateValue.getTime());
        }
        String keywordValue = entity.getNote();
        if (keywordValue != null) {
            stmt.bindString(5, keywordValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SummaryRecord readEntity(Cursor cursor, int offset) {
        // Reads the column at offset plus each ordinal. databaseId is read with getInt without an
        // isNull test, because the column is NOT NULL.
        SummaryRecord entity = new SummaryRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.getInt(offset + 2), // databaseId
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // date
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // keyword
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SummaryRecord entity, int offset) {
        // Refills an existing object from the row. The int field is set unconditionally, the same
        // way it is bound.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScore(cursor.getInt(offset + 2));
        entity.setCreatedAt(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SummaryRecord entity, long rowId) {
        // rowId is the id SQLite gave the new row. Putting it on the object makes hasKey true
        // afterwards.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SummaryRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SummaryRecord entity) {
        // Unlike getKey, this does not guard against a null entity.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
