/*
 * Maps PairRecord objects to the two-column SQLite table SEARCH_UNIV_MAJOR_RECORD through
 * greenDAO's AbstractDao hooks. bindValues writes the id and getName's text to parameters 1 and 2.
 * readEntity reads the same two columns back from a cursor, starting at a given offset. After an
 * insert, updateKeyAfterInsert gives the object the row id SQLite chose. The order id, then
 * KEYWORD must be the same in Properties, createTable, bindValues and readEntity.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.PairRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_UNIV_MAJOR_RECORD", in the form greenDAO 3's generator gives it for the entity PairRecord
 * (property names as the record managers use them).
 */
public class SearchUnivMajorRecordDao extends AbstractDao<PairRecord, Long> {

    /**
     * Must match the quoted name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "SEARCH_UNIV_MAJOR_RECORD";

    /**
     * Properties of entity PairRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The KEYWORD column holds the value of getName and setName. Queries on Properties.keyword
         * filter on that value.
         */
        public final static Property keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
    }

    public SearchUnivMajorRecordDao(DaoConfig config) {
        super(config);
    }

    public SearchUnivMajorRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, creating a table that already exists fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_UNIV_MAJOR_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"KEYWORD\" TEXT);"); // 1: keyword
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_UNIV_MAJOR_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PairRecord entity) {
        // Clearing first means that a null id or name, which binds nothing, is stored as NULL
        // instead of an earlier value.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            // A null id leaves the INTEGER PRIMARY KEY for SQLite to assign.
            stmt.bindLong(1, idValue);
        }
        String keywordValue = entity.getName();
        if (keywordValue != null) {
            stmt.bindString(2, keywordValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PairRecord entity) {
        // Uses the same indexes as the DatabaseStatement overload, for Android's SQLiteStatement.
        // The two must change together.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String keywordValue = entity.getName();
        if (keywordValue != null) {
            stmt.bindString(2, keywordValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, with a SQL NULL giving a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PairRecord readEntity(Cursor cursor, int offset) {
        // Column offset holds the id and offset + 1 the keyword. With offset 0, for example, these
        // are columns 0 and 1.
        PairRecord entity = new PairRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // keyword
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PairRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Overwrites the name even when the column is NULL, so the object ends up exactly as the
        // row has it.
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(PairRecord entity, long rowId) {
        // Stores the new row id so that getKey and hasKey see the object as stored.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PairRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PairRecord entity) {
        // Needs a non-null entity. getKey, by contrast, returns null for one.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
