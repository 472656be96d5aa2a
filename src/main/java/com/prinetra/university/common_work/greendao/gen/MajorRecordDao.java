/*
 * Maps MajorRecord objects to the six-column MAJOR_RECORD table and back, while the base
 * AbstractDao runs the SQL. bindValues writes the record id, title, priority, major name, major
 * category and creation time into parameters 1 to 6. The readEntity methods read the same fields
 * from consecutive cursor columns, starting at a given offset. The id lives in _id, which SQLite
 * fills from the rowid on insert, and updateKeyAfterInsert copies that value back into the record.
 * Column order in createTable, Property ordinals, bind indices and cursor offsets must agree.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.MajorRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAJOR_RECORD", in the form greenDAO 3's generator gives it for the entity MajorRecord
 * (property names as the record managers use them).
 */
public class MajorRecordDao extends AbstractDao<MajorRecord, Long> {

    public static final String TABLENAME = "MAJOR_RECORD";

    /**
     * Properties of entity MajorRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's ordinal n is bind parameter n+1 and cursor column offset+n. idProperty
         * alone is the key, stored in _id.
         */
        public final static Property idProperty = new Property(0, Long.class, "idProperty", true, "_id");
        public final static Property uidProperty = new Property(1, String.class, "uidProperty", false, "UID");
        /**
         * fromSourceProperty is a primitive int, matching its NOT NULL FROM_SOURCE column.
         */
        public final static Property fromSourceProperty = new Property(2, int.class, "fromSourceProperty", false, "FROM_SOURCE");
        public final static Property majorIdProperty = new Property(3, String.class, "majorIdProperty", false, "MAJOR_ID");
        public final static Property nameProperty = new Property(4, String.class, "nameProperty", false, "NAME");
        public final static Property dateProperty = new Property(5, java.util.Date.class, "dateProperty", false, "DATE");
    }

    public MajorRecordDao(DaoConfig config) {
        super(config);
    }

    public MajorRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY becomes the rowid, so a record inserted with a null id gets a
        // fresh value. DATE holds epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"MAJOR_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: idProperty
                "\"UID\" TEXT,"  + // 1: uidProperty
                "\"FROM_SOURCE\" INTEGER NOT NULL,"  + // 2: fromSourceProperty
                "\"MAJOR_ID\" TEXT,"  + // 3: majorIdProperty
                "\"NAME\" TEXT,"  + // 4: nameProperty
                "\"DATE\" INTEGER);"); // 5: dateProperty
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAJOR_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MajorRecord entity) {
        // Cleared first so that nullable fields skipped below end up NULL, instead of holding the
        // previous entity's values on a reused statement.
        stmt.clearBindings();
        Long idPropertyValue = entity.getRecordId();
        if (idPropertyValue != null) {
            stmt.bindLong(1, idPropertyValue);
        }
        // UID holds the title, MAJOR_ID the major name and NAME the major category, as the getters
        // below show.
        String uidPropertyValue = entity.getTitle();
        if (uidPropertyValue != null) {
            stmt.bindString(2, uidPropertyValue);
        }
        // Priority is bound unconditionally since FROM_SOURCE is NOT NULL, so a priority of 0 is
        // stored as 0, not NULL.
        stmt.bindLong(3, entity.getPriority());
        String majorIdPropertyValue = entity.getMajorName();
        if (majorIdPropertyValue != null) {
            stmt.bindString(4, majorIdPropertyValue);
        }
        String namePropertyValue = entity.getMajorCategory();
        if (namePropertyValue != null) {
            stmt.bindString(5, namePropertyValue);
        }
        java.util.Date datePropertyValue = entity.getCreatedAt();
        if (datePropertyValue != null) {
            // A Date is stored as getTime(). For example, 2000 ms is written as 2000 and read back
            // as new Date(2000).
            stmt.bindLong(6, datePropertyValue.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MajorRecord entity) {
        // Same bindings as the DatabaseStatement overload, for Android's statement type; the two
        // must stay identical.
        stmt.clearBindings();
        Long idPropertyValue = entity.getRecordId();
        if (idPropertyValue != null) {
            stmt.bindLong(1, idPropertyValue);
        }
        String uidPropertyValue = entity.getTitle();
        if (uidPropertyValue != null) {
            stmt.bindString(2, uidPropertyValue);
        }
        stmt.bindLong(3, entity.getPriority());
        String majorIdPropertyValue = entity.getMajorName();
        if (majorIdPropertyValue != null) {
            stmt.bindString(4, majorIdPropertyValue);
        }
        String namePropertyValue = entity.getMajorCategory();
        if (namePropertyValue != null) {
            stmt.bindString(5, namePropertyValue);
        }
        java.util.Date datePropertyValue = entity.getCreatedAt();
        if (datePropertyValue != null) {
            stmt.bindLong(6, datePropertyValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MajorRecord readEntity(Cursor cursor, int offset) {
        // FROM_SOURCE is read with getInt and no null check because of its NOT NULL constraint;
        // every other column maps NULL to null. With offset 2, for example, the id comes from
        // column 2 and the date from column 7.
        MajorRecord entity = new MajorRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idProperty
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uidProperty
                cursor.getInt(offset + 2), // fromSourceProperty
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // majorIdProperty
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameProperty
                cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)) // dateProperty
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MajorRecord entity, int offset) {
        // Overwrites all six fields of an existing object, using the same column mapping as the
        // constructing readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPriority(cursor.getInt(offset + 2));
        entity.setMajorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMajorCategory(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatedAt(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
    }

    @Override
    protected final Long updateKeyAfterInsert(MajorRecord entity, long rowId) {
        // The rowid SQLite returned, for example 42, is stored as the record id and also returned
        // as the key.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MajorRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MajorRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
