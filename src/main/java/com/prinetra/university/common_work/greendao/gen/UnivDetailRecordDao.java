/*
 * Maps UnivDetailRecord objects to the seven-column SQLite table UNIV_DETAIL_RECORD for greenDAO's
 * AbstractDao. bindValues copies the id and six fields into statement parameters 1 to 7.
 * readEntity reads them back from a cursor starting at a column offset, and readKey reads only the
 * id. updateKeyAfterInsert puts the row id SQLite chose into the object. One column, FROM_SOURCE,
 * is a primitive int declared NOT NULL, so it is bound and read without null checks. Every other
 * field is skipped when null on write and read back as null. Properties, the table definition, the
 * bind indexes and the read offsets share one column order.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.UnivDetailRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UNIV_DETAIL_RECORD", in the form greenDAO 3's generator gives it for the entity UnivDetailRecord
 * (property names as the record managers use them).
 */
public class UnivDetailRecordDao extends AbstractDao<UnivDetailRecord, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "UNIV_DETAIL_RECORD";

    /**
     * Properties of entity UnivDetailRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UID holds getTitle, FROM_SOURCE holds getSortOrder, CID holds getIntro, NAME holds
         * getProvince, CITY holds getCity, and DATE holds getUpdatedAt in milliseconds. Queries on
         * these Properties therefore filter on those getter values.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * An int.class property, so the table declares its column NOT NULL.
         */
        public final static Property fromSource = new Property(2, int.class, "fromSource", false, "FROM_SOURCE");
        public final static Property cid = new Property(3, String.class, "cid", false, "CID");
        public final static Property name = new Property(4, String.class, "name", false, "NAME");
        public final static Property city = new Property(5, String.class, "city", false, "CITY");
        public final static Property date = new Property(6, java.util.Date.class, "date", false, "DATE");
    }

    public UnivDetailRecordDao(DaoConfig config) {
        super(config);
    }

    public UnivDetailRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is false and the table is present, execSQL fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNIV_DETAIL_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"UID\" TEXT,"  + // 1: uid
                "\"FROM_SOURCE\" INTEGER NOT NULL,"  + // 2: fromSource
                "\"CID\" TEXT,"  + // 3: cid
                "\"NAME\" TEXT,"  + // 4: name
                "\"CITY\" TEXT,"  + // 5: city
                "\"DATE\" INTEGER);"); // 6: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNIV_DETAIL_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnivDetailRecord entity) {
        // Removes earlier bindings. Each nullable field below binds nothing when null, and must
        // then be stored as NULL rather than a stale value.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            // A null id lets SQLite choose the INTEGER PRIMARY KEY, which updateKeyAfterInsert
            // then writes back.
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        // getSortOrder is bound with no null test and fills the NOT NULL FROM_SOURCE column.
        stmt.bindLong(3, entity.getSortOrder());
        String cidValue = entity.getIntro();
        if (cidValue != null) {
            stmt.bindString(4, cidValue);
        }
        String nameValue = entity.getProvince();
        if (nameValue != null) {
            // Parameter 5 is the NAME column, which stores getProvince's text.
            stmt.bindString(5, nameValue);
        }
        String cityValue = entity.getCity();
        if (cityValue != null) {
            stmt.bindString(6, cityValue);
        }
        java.util.Date dateValue = entity.getUpdatedAt();
        if (dateValue != null) {
            // Stored as epoch milliseconds, so a getTime() of 4000 becomes 4000 in DATE.
            stmt.bindLong(7, dateValue.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnivDetailRecord entity) {
        // Repeats the DatabaseStatement binding for Android's SQLiteStatement. The indexes in both
        // must stay identical.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        stmt.bindLong(3, entity.getSortOrder());
        String cidValue = entity.getIntro();
        if (cidValue != null) {
            stmt.bindString(4, cidValue);
        }
        String nameValue = entity.getProvince();
        if (nameValue != null) {
            stmt.bindString(5, nameValue);
        }
        String cityValue = entity.getCity();
        if (cityValue != null) {
            stmt.bindString(6, cityValue);
        }
        java.util.Date dateValue = entity.getUpdatedAt();
        if (dateValue != null) {
            stmt.bindLong(7, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UnivDetailRecord readEntity(Cursor cursor, int offset) {
        // Column offset plus each ordinal feeds the constructor in order. With offset 1, for
        // example, FROM_SOURCE is column 3 and DATE is column 7. The int is read with getInt and
        // no isNull test, because the column is NOT NULL.
        UnivDetailRecord entity = new UnivDetailRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.getInt(offset + 2), // fromSource
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // city
                cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UnivDetailRecord entity, int offset) {
        // Refills an existing object from the row. A NULL column clears the matching field, and
        // the int field is always set.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSortOrder(cursor.getInt(offset + 2));
        entity.setIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvince(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdatedAt(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnivDetailRecord entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. After this, hasKey returns true for the
        // object.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnivDetailRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnivDetailRecord entity) {
        // Unlike getKey, this has no null guard, so entity must not be null.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
