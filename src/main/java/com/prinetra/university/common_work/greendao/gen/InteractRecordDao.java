/*
 * Maps ExtendedRecord objects to the eight-column INTERACT_RECORD table and back, while the base
 * AbstractDao runs the SQL. bindValues writes the record id, name, duration, enabled flag,
 * subtitle, category, description and tag list into parameters 1 to 8. The readEntity methods
 * rebuild those fields from the same columns, starting at a cursor offset. The tag list is not
 * stored directly: the shared StringListConverter field turns it into one TEXT value on write and
 * back into a list on read. Column order in createTable, Property ordinals, bind indices and
 * cursor offsets must stay aligned.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.database.converter.StringListConverter;
import com.prinetra.university.common_work.greendao.dao.ExtendedRecord;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INTERACT_RECORD", in the form greenDAO 3's generator gives it for the entity ExtendedRecord
 * (property names as the record managers use them).
 */
public class InteractRecordDao extends AbstractDao<ExtendedRecord, Long> {

    public static final String TABLENAME = "INTERACT_RECORD";

    /**
     * Properties of entity ExtendedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n of each property is bind parameter n+1 and cursor column offset+n. Only
         * idProperty is flagged as the key, and it maps to _id.
         */
        public final static Property idProperty = new Property(0, Long.class, "idProperty", true, "_id");
        public final static Property uidProperty = new Property(1, String.class, "uidProperty", false, "UID");
        /**
         * timeProperty and isReadProperty use primitive types, matching the NOT NULL TIME and
         * IS_READ columns.
         */
        public final static Property timeProperty = new Property(2, long.class, "timeProperty", false, "TIME");
        public final static Property isReadProperty = new Property(3, boolean.class, "isReadProperty", false, "IS_READ");
        public final static Property fromNameProperty = new Property(4, String.class, "fromNameProperty", false, "FROM_NAME");
        public final static Property typeProperty = new Property(5, String.class, "typeProperty", false, "TYPE");
        public final static Property msgContentProperty = new Property(6, String.class, "msgContentProperty", false, "MSG_CONTENT");
        public final static Property stateTextProperty = new Property(7, String.class, "stateTextProperty", false, "STATE_TEXT");
    }

    /**
     * One converter instance serves all reads and writes of this DAO. A stored tag list reads back
     * equal only if convertToEntityProperty undoes convertToDatabaseValue.
     */
    private final StringListConverter stateTextPropertyConverter = new StringListConverter();

    public InteractRecordDao(DaoConfig config) {
        super(config);
    }

    public InteractRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY takes the SQLite rowid on insert when no id is bound. IS_READ
        // holds 0 or 1 because SQLite has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: idProperty
                "\"UID\" TEXT,"  + // 1: uidProperty
                "\"TIME\" INTEGER NOT NULL,"  + // 2: timeProperty
                "\"IS_READ\" INTEGER NOT NULL,"  + // 3: isReadProperty
                "\"FROM_NAME\" TEXT,"  + // 4: fromNameProperty
                "\"TYPE\" TEXT,"  + // 5: typeProperty
                "\"MSG_CONTENT\" TEXT,"  + // 6: msgContentProperty
                "\"STATE_TEXT\" TEXT);"); // 7: stateTextProperty
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExtendedRecord entity) {
        // Cleared first so that fields skipped for being null end up NULL, instead of keeping
        // values bound for an earlier entity on a reused statement.
        stmt.clearBindings();
        Long idPropertyValue = entity.getRecordId();
        if (idPropertyValue != null) {
            stmt.bindLong(1, idPropertyValue);
        }
        String uidPropertyValue = entity.getName();
        if (uidPropertyValue != null) {
            stmt.bindString(2, uidPropertyValue);
        }
        // Duration and the enabled flag are bound unconditionally, since their columns are NOT
        // NULL. Enabled true is written as 1 and false as 0.
        stmt.bindLong(3, entity.getDuration());
        stmt.bindLong(4, entity.getEnabled() ? 1L : 0L);
        String fromNamePropertyValue = entity.getSubtitle();
        if (fromNamePropertyValue != null) {
            stmt.bindString(5, fromNamePropertyValue);
        }
        String typePropertyValue = entity.getCategory();
        if (typePropertyValue != null) {
            stmt.bindString(6, typePropertyValue);
        }
        String msgContentPropertyValue = entity.getDescription();
        if (msgContentPropertyValue != null) {
            stmt.bindString(7, msgContentPropertyValue);
        }
        List<String> stateTextPropertyValue = entity.getTags();
        if (stateTextPropertyValue != null) {
            // A null tag list leaves STATE_TEXT NULL. Any other list, empty included, goes through
            // the converter and is stored as the string it returns.
            stmt.bindString(8, stateTextPropertyConverter.convertToDatabaseValue(stateTextPropertyValue));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExtendedRecord entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; any
        // change must be made in both.
        stmt.clearBindings();
        Long idPropertyValue = entity.getRecordId();
        if (idPropertyValue != null) {
            stmt.bindLong(1, idPropertyValue);
        }
        String uidPropertyValue = entity.getName();
        if (uidPropertyValue != null) {
            stmt.bindString(2, uidPropertyValue);
        }
        stmt.bindLong(3, entity.getDuration());
        stmt.bindLong(4, entity.getEnabled() ? 1L : 0L);
        String fromNamePropertyValue = entity.getSubtitle();
        if (fromNamePropertyValue != null) {
            stmt.bindString(5, fromNamePropertyValue);
        }
        String typePropertyValue = entity.getCategory();
        if (typePropertyValue != null) {
            stmt.bindString(6, typePropertyValue);
        }
        String msgContentPropertyValue = entity.getDescription();
        if (msgContentPropertyValue != null) {
            stmt.bindString(7, msgContentPropertyValue);
        }
        List<String> stateTextPropertyValue = entity.getTags();
        if (stateTextPropertyValue != null) {
            stmt.bindString(8, stateTextPropertyConverter.convertToDatabaseValue(stateTextPropertyValue));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ExtendedRecord readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in ordinal order, so with offset 3 the id is at
        // column 3 and the tags at column 10. TIME and IS_READ skip the null check because their
        // columns are NOT NULL, and any non-zero IS_READ becomes true. STATE_TEXT is converted
        // only when non-null, so a NULL column gives a null list rather than a converter call.
        ExtendedRecord entity = new ExtendedRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idProperty
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uidProperty
                cursor.getLong(offset + 2), // timeProperty
                cursor.getShort(offset + 3) != 0, // isReadProperty
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromNameProperty
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeProperty
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgContentProperty
                cursor.isNull(offset + 7) ? null : stateTextPropertyConverter.convertToEntityProperty(cursor.getString(offset + 7)) // stateTextProperty
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExtendedRecord entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the constructor
        // form.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDuration(cursor.getLong(offset + 2));
        entity.setEnabled(cursor.getShort(offset + 3) != 0);
        entity.setSubtitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTags(cursor.isNull(offset + 7) ? null : stateTextPropertyConverter.convertToEntityProperty(cursor.getString(offset + 7)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ExtendedRecord entity, long rowId) {
        // The rowid SQLite assigned, for example 12, becomes the record's id, so later updates and
        // deletes by key find the row.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExtendedRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExtendedRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
