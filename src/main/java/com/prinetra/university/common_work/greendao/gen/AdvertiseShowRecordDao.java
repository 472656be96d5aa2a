/*
 * Maps DateTextRecord objects to the two-column ADVERTISE_SHOW_RECORD table for greenDAO, storing
 * the created-at date as milliseconds and the text as TEXT. The table has no key column, so every
 * key method returns null or false, and each row is only a pair of values. Binding and reading
 * follow the same column order, date first and text second.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.DateTextRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVERTISE_SHOW_RECORD", in the form greenDAO 3's generator gives it for the entity DateTextRecord
 * (property names as the record managers use them).
 */
public class AdvertiseShowRecordDao extends AbstractDao<DateTextRecord, Void> {

    public static final String TABLENAME = "ADVERTISE_SHOW_RECORD";

    /**
     * Properties of entity DateTextRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 give the column order; bind indexes are one higher.
         */
        public final static Property date = new Property(0, java.util.Date.class, "date", false, "DATE");
        public final static Property type = new Property(1, String.class, "type", false, "TYPE");
    }

    public AdvertiseShowRecordDao(DaoConfig config) {
        super(config);
    }

    public AdvertiseShowRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Neither column is NOT NULL and neither is a key, so the table can store duplicate rows
        // and rows with both columns null.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERTISE_SHOW_RECORD\" (" + //
                "\"DATE\" INTEGER,"  + // 0: date
                "\"TYPE\" TEXT);"); // 1: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERTISE_SHOW_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DateTextRecord entity) {
        // Clearing first makes a null date or null text go in as SQL NULL.
        stmt.clearBindings();
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            stmt.bindLong(1, dateValue.getTime());
        }
        String typeValue = entity.getText();
        if (typeValue != null) {
            stmt.bindString(2, typeValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DateTextRecord entity) {
        stmt.clearBindings();
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            stmt.bindLong(1, dateValue.getTime());
        }
        String typeValue = entity.getText();
        if (typeValue != null) {
            stmt.bindString(2, typeValue);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null.
        return null;
    }

    @Override
    public DateTextRecord readEntity(Cursor cursor, int offset) {
        // Both columns are nullable, so each is checked with isNull; the date is rebuilt from the
        // stored milliseconds.
        DateTextRecord entity = new DateTextRecord( //
                cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)), // date
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DateTextRecord entity, int offset) {
        entity.setCreatedAt(cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(DateTextRecord entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(DateTextRecord entity) {
        // getKey is null for every entity, including a null one, and hasKey below is always false,
        // so greenDAO has no key to match rows by.
        return null;
    }

    @Override
    public boolean hasKey(DateTextRecord entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
