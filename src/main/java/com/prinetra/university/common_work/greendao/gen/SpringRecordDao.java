/*
 * Maps TaggedRecord objects to rows of the SQLite table SPRING_RECORD for greenDAO's AbstractDao.
 * On writes, bindValues copies the id, getTitle, getTag and getCreatedAt into parameters 1 to 4.
 * On reads, readEntity builds or refills an object from the columns at a cursor offset.
 * updateKeyAfterInsert sets the row id chosen by SQLite, while getKey and hasKey report it. Every
 * column may be NULL, and a null field is left unbound on write and read back as null. Column
 * order is shared by Properties, createTable, bindValues and readEntity.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.TaggedRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPRING_RECORD", in the form greenDAO 3's generator gives it for the entity TaggedRecord
 * (property names as the record managers use them).
 */
public class SpringRecordDao extends AbstractDao<TaggedRecord, Long> {

    /**
     * Kept in step with the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SPRING_RECORD";

    /**
     * Properties of entity TaggedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UID holds getTitle, NAME holds getTag, and DATE holds getCreatedAt as epoch
         * milliseconds. An ordinal plus one gives the bind index, and ordinal plus offset gives
         * the cursor column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property date = new Property(3, java.util.Date.class, "date", false, "DATE");
    }

    public SpringRecordDao(DaoConfig config) {
        super(config);
    }

    public SpringRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false makes execSQL fail when SPRING_RECORD exists already.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPRING_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"UID\" TEXT,"  + // 1: uid
                "\"NAME\" TEXT,"  + // 2: name
                "\"DATE\" INTEGER);"); // 3: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPRING_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaggedRecord entity) {
        // Without this clear, a field skipped below for being null would keep a value bound by an
        // earlier call.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            // When the id is null, SQLite assigns the INTEGER PRIMARY KEY itself.
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        String nameValue = entity.getTag();
        if (nameValue != null) {
            // Parameter 3 is the NAME column, which receives getTag's value.
            stmt.bindString(3, nameValue);
        }
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            // A Date with getTime() 3000 is stored as the integer 3000, and readEntity turns it
            // back into an equal Date.
            stmt.bindLong(4, dateValue.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TaggedRecord entity) {
        // Matches the DatabaseStatement overload index for index, for Android's SQLiteStatement.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        String nameValue = entity.getTag();
        if (nameValue != null) {
            stmt.bindString(3, nameValue);
        }
        java.util.Date dateValue = entity.getCreatedAt();
        if (dateValue != null) {
            stmt.bindLong(4, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TaggedRecord readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, id is read from column 2, UID from 3, NAME from 4 and DATE
        // from 5.
        TaggedRecord entity = new TaggedRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TaggedRecord entity, int offset) {
        // Sets all four fields of an existing object, and a NULL column clears the matching field.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreatedAt(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }

    @Override
    protected final Long updateKeyAfterInsert(TaggedRecord entity, long rowId) {
        // Gives the object the row id from the insert, after which hasKey returns true.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaggedRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaggedRecord entity) {
        // Calls getRecordId directly, so a null entity cannot be passed here, unlike getKey.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
