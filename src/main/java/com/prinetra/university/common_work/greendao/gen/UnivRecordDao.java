/*
 * Maps UnivRecord objects to rows of the UNIV_RECORD table and back for greenDAO. createTable and
 * dropTable issue the DDL, the two bindValues overloads copy an entity's six fields into an insert
 * or update statement, and the readEntity overloads build or refill an entity from a cursor row.
 * All of these share the column positions: the Properties ordinals 0 to 5, the bind indices 1 to 6
 * and the cursor offsets offset+0 to offset+5 must stay in the same order. Adding or moving a
 * column therefore means changing each of them together. The key is the _id column, held in the
 * entity through getRecordId and setRecordId.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.UnivRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UNIV_RECORD", in the form greenDAO 3's generator gives it for the entity UnivRecord
 * (property names as the record managers use them).
 */
public class UnivRecordDao extends AbstractDao<UnivRecord, Long> {

    public static final String TABLENAME = "UNIV_RECORD";

    /**
     * Properties of entity UnivRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position, equal to the bind index minus one and to the
         * cursor offset; as bindValues shows, column UID holds the entity's getTitle value,
         * FROM_SOURCE getSortOrder, CID getSummary, NAME getProvince and DATE getUpdatedAt.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property fromSource = new Property(2, int.class, "fromSource", false, "FROM_SOURCE");
        public final static Property cid = new Property(3, String.class, "cid", false, "CID");
        public final static Property name = new Property(4, String.class, "name", false, "NAME");
        public final static Property date = new Property(5, java.util.Date.class, "date", false, "DATE");
    }

    public UnivRecordDao(DaoConfig config) {
        super(config);
    }

    public UnivRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so a row inserted
        // with a null id gets a fresh number; FROM_SOURCE is the only NOT NULL column, matching a
        // value that bindValues binds every time; DATE holds epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"UNIV_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: id
                "\"UID\" TEXT,"  + // 1: uid
                "\"FROM_SOURCE\" INTEGER NOT NULL,"  + // 2: fromSource
                "\"CID\" TEXT,"  + // 3: cid
                "\"NAME\" TEXT,"  + // 4: name
                "\"DATE\" INTEGER);"); // 5: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNIV_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnivRecord entity) {
        // Statements can be reused for several entities, so clearing first makes every null field
        // that is skipped below bind as SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
        Long idValue = entity.getRecordId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String uidValue = entity.getTitle();
        if (uidValue != null) {
            stmt.bindString(2, uidValue);
        }
        // Bound with no null check because getSortOrder is bound directly as a long, never
        // skipped.
        stmt.bindLong(3, entity.getSortOrder());
        String cidValue = entity.getSummary();
        if (cidValue != null) {
            stmt.bindString(4, cidValue);
        }
        String nameValue = entity.getProvince();
        if (nameValue != null) {
            stmt.bindString(5, nameValue);
        }
        java.util.Date dateValue = entity.getUpdatedAt();
        if (dateValue != null) {
            // Stored as milliseconds since the epoch, e.g. a Date whose getTime() is 1000 is
            // stored as 1000 and readEntity rebuilds it with new Date(1000).
            stmt.bindLong(6, dateValue.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UnivRecord entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two bodies must be changed together.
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
        String cidValue = entity.getSummary();
        if (cidValue != null) {
            stmt.bindString(4, cidValue);
        }
        String nameValue = entity.getProvince();
        if (nameValue != null) {
            stmt.bindString(5, nameValue);
        }
        java.util.Date dateValue = entity.getUpdatedAt();
        if (dateValue != null) {
            stmt.bindLong(6, dateValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column starting at offset, so a cursor that holds several tables'
        // columns side by side can be read from any starting column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UnivRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 5; FROM_SOURCE is read without a null check, matching
        // its NOT NULL column.
        UnivRecord entity = new UnivRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.getInt(offset + 2), // fromSource
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UnivRecord entity, int offset) {
        // Refills an existing instance in place, reading each column at the same offset as the
        // constructing overload.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSortOrder(cursor.getInt(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvince(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdatedAt(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
    }

    @Override
    protected final Long updateKeyAfterInsert(UnivRecord entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, since _id is the rowid alias;
        // afterwards hasKey returns true for it.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UnivRecord entity) {
        // A null entity gives a null key here rather than an exception.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UnivRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updatable, which lets greenDAO refill an existing object through
        // the three-argument readEntity.
        return true;
    }

}
