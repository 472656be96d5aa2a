/*
 * Maps DateLabelRecord objects to the two-column INTERACT_TIP_RECORD table and back, while the
 * base AbstractDao runs the SQL. bindValues writes the creation time as epoch milliseconds and the
 * label as text. readEntity reads them back from a cursor, starting at a given offset. The table
 * has no primary-key column and the key type is Void, so every key method returns null or false,
 * and rows cannot be told apart by key.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.DateLabelRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTERACT_TIP_RECORD", in the form greenDAO 3's generator gives it for the entity DateLabelRecord
 * (property names as the record managers use them).
 */
public class InteractTipRecordDao extends AbstractDao<DateLabelRecord, Void> {

    public static final String TABLENAME = "INTERACT_TIP_RECORD";

    /**
     * Properties of entity DateLabelRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No property is flagged as primary key. date is ordinal 0, bound as parameter 1 and read
         * from cursor column offset.
         */
        public final static Property date = new Property(0, java.util.Date.class, "date", false, "DATE");
        public final static Property type = new Property(1, String.class, "type", false, "TYPE");
    }

    public InteractTipRecordDao(DaoConfig config) {
        super(config);
    }

    public InteractTipRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only DATE and TYPE are declared, with no _id column.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_TIP_RECORD\" (" + //
                "\"DATE\" INTEGER,"  + // 0: date
                "\"TYPE\" TEXT);"); // 1: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_TIP_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateLabelRecord entity) {
        // Cleared first so that a null date or label leaves its parameter NULL, rather than a
        // value from an earlier entity on a reused statement.
        stmt.clearBindings();
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            // For example, a Date whose getTime() is 5000 is stored as 5000, and readEntity turns
            // it back into new Date(5000).
            stmt.bindLong(1, dateValue.getTime());
        }
        String typeValue = entity.getLabel();
        if (typeValue != null) {
            stmt.bindString(2, typeValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateLabelRecord entity) {
        stmt.clearBindings();
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            stmt.bindLong(1, dateValue.getTime());
        }
        String typeValue = entity.getLabel();
        if (typeValue != null) {
            stmt.bindString(2, typeValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null whatever the
        // cursor holds.
        return null;
    }

    @Override
    public DateLabelRecord readEntity(Cursor cursor, int offset) {
        DateLabelRecord entity = new DateLabelRecord( //
                cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)), // date
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DateLabelRecord entity, int offset) {
        entity.setCreatedAt(cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The row id from the insert is discarded, since the entity has no field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(DateLabelRecord entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(DateLabelRecord entity) {
        return null;
    }

    @Override
    public boolean hasKey(DateLabelRecord entity) {
        // Always false, so the base class never treats one of these records as already having a
        // key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
