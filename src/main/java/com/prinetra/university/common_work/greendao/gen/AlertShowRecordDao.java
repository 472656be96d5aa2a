/*
 * Maps AlertShowRecord objects to ALERT_SHOW_RECORD for greenDAO, keyed by the alert's own string
 * id instead of a generated rowid. The bindValues overloads write the seven fields in column
 * order, storing the do-not-show-again flag as 1 or 0 and the shown count as an integer. The
 * readEntity overloads read the fields back in the same order. Every key method returns the alert
 * id, so an insert never changes an entity's key.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.AlertShowRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALERT_SHOW_RECORD", in the form greenDAO 3's generator gives it for the entity AlertShowRecord
 * (property names as the record managers use them).
 */
public class AlertShowRecordDao extends AbstractDao<AlertShowRecord, String> {

    public static final String TABLENAME = "ALERT_SHOW_RECORD";

    /**
     * Properties of entity AlertShowRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the key property and maps to the TEXT column ID; the entity exposes it through
         * getAlertId and setAlertId.
         */
        public final static Property id = new Property(0, String.class, "id", true, "ID");
        public final static Property beginTime = new Property(1, String.class, "beginTime", false, "BEGIN_TIME");
        public final static Property endTime = new Property(2, String.class, "endTime", false, "END_TIME");
        /**
         * Stored as INTEGER 0 or 1, because SQLite has no boolean type.
         */
        public final static Property isNotTripAgain = new Property(3, boolean.class, "isNotTripAgain", false, "IS_NOT_TRIP_AGAIN");
        public final static Property moduleType = new Property(4, String.class, "moduleType", false, "MODULE_TYPE");
        public final static Property moduleInfoId = new Property(5, String.class, "moduleInfoId", false, "MODULE_INFO_ID");
        /**
         * A primitive int, so it is never null and is stored NOT NULL.
         */
        public final static Property shownNum = new Property(6, int.class, "shownNum", false, "SHOWN_NUM");
    }

    public AlertShowRecordDao(DaoConfig config) {
        super(config);
    }

    public AlertShowRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so each alert id can appear only once and no row can be
        // stored without one; BEGIN_TIME and END_TIME are kept as text, not as dates.
        db.execSQL("CREATE TABLE " + constraint + "\"ALERT_SHOW_RECORD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL,"  + // 0: id
                "\"BEGIN_TIME\" TEXT,"  + // 1: beginTime
                "\"END_TIME\" TEXT,"  + // 2: endTime
                "\"IS_NOT_TRIP_AGAIN\" INTEGER NOT NULL,"  + // 3: isNotTripAgain
                "\"MODULE_TYPE\" TEXT,"  + // 4: moduleType
                "\"MODULE_INFO_ID\" TEXT,"  + // 5: moduleInfoId
                "\"SHOWN_NUM\" INTEGER NOT NULL);"); // 6: shownNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALERT_SHOW_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlertShowRecord entity) {
        // Clearing first makes each null string field go in as SQL NULL, so a null alert id makes
        // the insert fail on the NOT NULL key. The two primitive fields, at indexes 4 and 7, are
        // always bound.
        stmt.clearBindings();
        String idValue = entity.getAlertId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        String beginTimeValue = entity.getBeginTime();
        if (beginTimeValue != null) {
            stmt.bindString(2, beginTimeValue);
        }
        String endTimeValue = entity.getEndTime();
        if (endTimeValue != null) {
            stmt.bindString(3, endTimeValue);
        }
        // true binds 1 and false binds 0.
        stmt.bindLong(4, entity.getNotTripAgain() ? 1L : 0L);
        String moduleTypeValue = entity.getModuleType();
        if (moduleTypeValue != null) {
            stmt.bindString(5, moduleTypeValue);
        }
        String moduleInfoIdValue = entity.getModuleInfoId();
        if (moduleInfoIdValue != null) {
            stmt.bindString(6, moduleInfoIdValue);
        }
        stmt.bindLong(7, entity.getShownNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlertShowRecord entity) {
        stmt.clearBindings();
        String idValue = entity.getAlertId();
        if (idValue != null) {
            stmt.bindString(1, idValue);
        }
        String beginTimeValue = entity.getBeginTime();
        if (beginTimeValue != null) {
            stmt.bindString(2, beginTimeValue);
        }
        String endTimeValue = entity.getEndTime();
        if (endTimeValue != null) {
            stmt.bindString(3, endTimeValue);
        }
        stmt.bindLong(4, entity.getNotTripAgain() ? 1L : 0L);
        String moduleTypeValue = entity.getModuleType();
        if (moduleTypeValue != null) {
            stmt.bindString(5, moduleTypeValue);
        }
        String moduleInfoIdValue = entity.getModuleInfoId();
        if (moduleInfoIdValue != null) {
            stmt.bindString(6, moduleInfoIdValue);
        }
        stmt.bindLong(7, entity.getShownNum());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID text at the start of this entity's columns, or null if that column is
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AlertShowRecord readEntity(Cursor cursor, int offset) {
        AlertShowRecord entity = new AlertShowRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // beginTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // endTime
                cursor.getShort(offset + 3) != 0, // isNotTripAgain
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // moduleType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // moduleInfoId
                cursor.getInt(offset + 6) // shownNum
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AlertShowRecord entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor form
        // above.
        entity.setAlertId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBeginTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEndTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNotTripAgain(cursor.getShort(offset + 3) != 0);
        entity.setModuleType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setModuleInfoId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShownNum(cursor.getInt(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(AlertShowRecord entity, long rowId) {
        // The caller chooses the key, not SQLite, so rowId is ignored and the entity's own alert
        // id is returned.
        return entity.getAlertId();
    }

    @Override
    public String getKey(AlertShowRecord entity) {
        if (entity != null) {
            return entity.getAlertId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlertShowRecord entity) {
        // A null alert id counts as no key.
        return entity.getAlertId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh and update loaded entities through the in-place
        // readEntity.
        return true;
    }

}
