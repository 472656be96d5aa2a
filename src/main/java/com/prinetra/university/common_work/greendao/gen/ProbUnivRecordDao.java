/*
 * Maps DetailRecord objects to the six-column SQLite table PROB_UNIV_RECORD through the hooks that
 * greenDAO's AbstractDao calls. bindValues copies the id and five fields into statement parameters
 * 1 to 6. readEntity reads them back from a cursor, either into a new object or into an existing
 * one, starting at a given column offset. readKey, getKey and hasKey work only on the id.
 * updateKeyAfterInsert stores the row id SQLite assigns on insert. Properties, the CREATE TABLE
 * text, the bind indexes and the read offsets all follow one column order, so a column added or
 * moved must change all four in step.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.DetailRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PROB_UNIV_RECORD", in the form greenDAO 3's generator gives it for the entity DetailRecord
 * (property names as the record managers use them).
 */
public class ProbUnivRecordDao extends AbstractDao<DetailRecord, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PROB_UNIV_RECORD";

    /**
     * Properties of entity DetailRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property names do not match the getters they pair with: UID holds getTitle, CID
         * holds getSummary, UPDATE_TIME holds getCode, TYPE_ID holds getRegion, and DATE holds
         * getUpdatedAt. Queries built on these Properties therefore filter on those getter values.
         * Each ordinal is the column's bind index minus one.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property cid = new Property(2, String.class, "cid", false, "CID");
        /**
         * A String property, stored as TEXT, unlike the date column, which is a Date stored as an
         * INTEGER.
         */
        public final static Property updateTime = new Property(3, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property typeId = new Property(4, String.class, "typeId", false, "TYPE_ID");
        public final static Property date = new Property(5, java.util.Date.class, "date", false, "DATE");
    }

    public ProbUnivRecordDao(DaoConfig config) {
        super(config);
    }

    public ProbUnivRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing ifNotExists false makes execSQL fail if the table is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROB_UNIV_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"UID\" TEXT,"  + // 1: uid
                "\"CID\" TEXT,"  + // 2: cid
                "\"UPDATE_TIME\" TEXT,"  + // 3: updateTime
                "\"TYPE_ID\" TEXT,"  + // 4: typeId
                "\"DATE\" INTEGER);"); // 5: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROB_UNIV_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailRecord entity) {
        // Needed because a null field below binds nothing. Without clearing, the parameter would
        // keep whatever an earlier bind put there instead of becoming NULL.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            // Bound only when set. A null id lets SQLite assign the INTEGER PRIMARY KEY itself.
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        String cidValue = entity.getSummary();
        if (cidValue != null) {
            stmt.bindString(3, cidValue);
        }
        String updateTimeValue = entity.getCode();
        if (updateTimeValue != null) {
            // Parameter 4 is the UPDATE_TIME column, so getCode's text lands there.
            stmt.bindString(4, updateTimeValue);
        }
        String typeIdValue = entity.getRegion();
        if (typeIdValue != null) {
            stmt.bindString(5, typeIdValue);
        }
        java.util.Date dateValue = entity.getUpdatedAt();
        if (dateValue != null) {
            // Stored as epoch milliseconds: getTime() of 2000 becomes the integer 2000 in DATE.
            stmt.bindLong(6, dateValue.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailRecord entity) {
        // Mirrors the DatabaseStatement overload index for index, for Android's SQLiteStatement. A
        // change to one overload must be made in the other.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        String cidValue = entity.getSummary();
        if (cidValue != null) {
            stmt.bindString(3, cidValue);
        }
        String updateTimeValue = entity.getCode();
        if (updateTimeValue != null) {
            stmt.bindString(4, updateTimeValue);
        }
        String typeIdValue = entity.getRegion();
        if (typeIdValue != null) {
            stmt.bindString(5, typeIdValue);
        }
        java.util.Date dateValue = entity.getUpdatedAt();
        if (dateValue != null) {
            stmt.bindLong(6, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at the _id column of the row, so the key is read without building the
        // whole object.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DetailRecord readEntity(Cursor cursor, int offset) {
        // Each column is offset plus its Properties ordinal. With offset 4, for example, id comes
        // from column 4 and DATE from column 9. A SQL NULL becomes a Java null.
        DetailRecord entity = new DetailRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // typeId
                cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DetailRecord entity, int offset) {
        // Overwrites every field of the given object, including setting it to null where the
        // column is NULL, so nothing from its old state survives.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSummary(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRegion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdatedAt(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
    }

    @Override
    protected final Long updateKeyAfterInsert(DetailRecord entity, long rowId) {
        // Called with the row id from the insert. The object then carries the key that getKey and
        // hasKey read.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DetailRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DetailRecord entity) {
        // Unlike getKey, this has no null check, so entity must not be null.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
