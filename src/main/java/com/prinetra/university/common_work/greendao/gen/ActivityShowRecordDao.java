/*
 * Maps HistoryRecord objects to rows of ACTIVITY_SHOW_RECORD for greenDAO. createTable and
 * dropTable handle the schema. The two bindValues overloads write an entity's six fields into
 * statements in column order, and the readEntity overloads and readKey turn cursor rows back into
 * entities. updateKeyAfterInsert, getKey and hasKey keep the entity's record id in step with the
 * row's _id, which is the table key.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.HistoryRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVITY_SHOW_RECORD", in the form greenDAO 3's generator gives it for the entity HistoryRecord
 * (property names as the record managers use them).
 */
public class ActivityShowRecordDao extends AbstractDao<HistoryRecord, Long> {

    public static final String TABLENAME = "ACTIVITY_SHOW_RECORD";

    /**
     * Properties of entity HistoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 5 give the column order that createTable, the bind indexes
         * (ordinal plus one) and the cursor offsets all follow.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property policy = new Property(2, String.class, "policy", false, "POLICY");
        public final static Property count = new Property(3, int.class, "count", false, "COUNT");
        public final static Property activityId = new Property(4, String.class, "activityId", false, "ACTIVITY_ID");
        public final static Property uid = new Property(5, String.class, "uid", false, "UID");
    }

    public ActivityShowRecordDao(DaoConfig config) {
        super(config);
    }

    public ActivityShowRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, so in SQLite it is the rowid, and a row inserted with a
        // null id is given a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVITY_SHOW_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"DATE\" INTEGER,"  + // 1: date
                "\"POLICY\" TEXT,"  + // 2: policy
                "\"COUNT\" INTEGER NOT NULL,"  + // 3: count
                "\"ACTIVITY_ID\" TEXT,"  + // 4: activityId
                "\"UID\" TEXT);"); // 5: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVITY_SHOW_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryRecord entity) {
        // Clearing first leaves each null-valued column unbound, so it goes in as SQL NULL instead
        // of keeping a value from the statement's previous use.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            // Dates are stored as epoch milliseconds; for example, a Date 1000 ms after the epoch
            // is stored as 1000 and read back as the same Date.
            stmt.bindLong(2, dateValue.getTime());
        }
        String policyValue = entity.getKeyword();
        if (policyValue != null) {
            stmt.bindString(3, policyValue);
        }
        // count is a primitive int, so it is always bound, which matches its NOT NULL column.
        stmt.bindLong(4, entity.getCount());
        String activityIdValue = entity.getLabel();
        if (activityIdValue != null) {
            stmt.bindString(5, activityIdValue);
        }
        String uidValue = entity.getDetail();
        if (uidValue != null) {
            stmt.bindString(6, uidValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryRecord entity) {
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            stmt.bindLong(2, dateValue.getTime());
        }
        String policyValue = entity.getKeyword();
        if (policyValue != null) {
            stmt.bindString(3, policyValue);
        }
        stmt.bindLong(4, entity.getCount());
        String activityIdValue = entity.getLabel();
        if (activityIdValue != null) {
            stmt.bindString(5, activityIdValue);
        }
        String uidValue = entity.getDetail();
        if (uidValue != null) {
            stmt.bindString(6, uidValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryRecord readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first; count is read directly because its
        // column is NOT NULL.
        HistoryRecord entity = new HistoryRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // policy
                cursor.getInt(offset + 3), // count
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // activityId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // uid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryRecord entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor form
        // above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatedAt(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setKeyword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
        entity.setLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryRecord entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity; for example, if SQLite gives the
        // new row rowid 7, the record id becomes 7, so later updates and deletes find that row.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryRecord entity) {
        // A null record id counts as no key.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh and update loaded entities through the in-place
        // readEntity.
        return true;
    }

}
