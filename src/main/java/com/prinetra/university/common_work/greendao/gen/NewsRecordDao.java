/*
 * Maps NewsRecord objects to the seven-column NEWS_RECORD table and back, while the base
 * AbstractDao runs the SQL. bindValues writes the record id, title, priority, summary, author,
 * link and publish time into parameters 1 to 7. The readEntity methods read them from consecutive
 * cursor columns, starting at a given offset. SQLite fills _id from the rowid when a record is
 * inserted without an id, and updateKeyAfterInsert copies it into the record. Column order in
 * createTable, Property ordinals, bind indices and cursor offsets must stay aligned.
 */
package com.prinetra.university.common_work.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.common_work.greendao.dao.NewsRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWS_RECORD", in the form greenDAO 3's generator gives it for the entity NewsRecord
 * (property names as the record managers use them).
 */
public class NewsRecordDao extends AbstractDao<NewsRecord, Long> {

    public static final String TABLENAME = "NEWS_RECORD";

    /**
     * Properties of entity NewsRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n of each property is bind parameter n+1 and cursor column offset+n. idProperty
         * is the only key property and maps to _id.
         */
        public final static Property idProperty = new Property(0, Long.class, "idProperty", true, "_id");
        public final static Property uidProperty = new Property(1, String.class, "uidProperty", false, "UID");
        /**
         * The primitive int type here corresponds to the NOT NULL FROM_SOURCE column.
         */
        public final static Property fromSourceProperty = new Property(2, int.class, "fromSourceProperty", false, "FROM_SOURCE");
        public final static Property newsIdProperty = new Property(3, String.class, "newsIdProperty", false, "NEWS_ID");
        public final static Property nameProperty = new Property(4, String.class, "nameProperty", false, "NAME");
        public final static Property linkProperty = new Property(5, String.class, "linkProperty", false, "LINK");
        public final static Property dateProperty = new Property(6, java.util.Date.class, "dateProperty", false, "DATE");
    }

    public NewsRecordDao(DaoConfig config) {
        super(config);
    }

    public NewsRecordDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the rowid alias, so inserts without an id get one from
        // SQLite. DATE holds epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY,"  + // 0: idProperty
                "\"UID\" TEXT,"  + // 1: uidProperty
                "\"FROM_SOURCE\" INTEGER NOT NULL,"  + // 2: fromSourceProperty
                "\"NEWS_ID\" TEXT,"  + // 3: newsIdProperty
                "\"NAME\" TEXT,"  + // 4: nameProperty
                "\"LINK\" TEXT,"  + // 5: linkProperty
                "\"DATE\" INTEGER);"); // 6: dateProperty
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsRecord entity) {
        // Cleared first so that a null field, which is skipped below, binds as NULL rather than
        // keeping a value from an earlier entity on a reused statement.
        stmt.clearBindings();
        Long idPropertyValue = entity.getRecordId();
        if (idPropertyValue != null) {
            stmt.bindLong(1, idPropertyValue);
        }
        // UID takes the title, NEWS_ID the summary, NAME the author and DATE the publish time, per
        // the getters used.
        String uidPropertyValue = entity.getTitle();
        if (uidPropertyValue != null) {
            stmt.bindString(2, uidPropertyValue);
        }
        // Priority is always bound because FROM_SOURCE is NOT NULL, so 0 is stored as 0 and never
        // as NULL.
        stmt.bindLong(3, entity.getPriority());
        String newsIdPropertyValue = entity.getSummary();
        if (newsIdPropertyValue != null) {
            stmt.bindString(4, newsIdPropertyValue);
        }
        String namePropertyValue = entity.getAuthor();
        if (namePropertyValue != null) {
            stmt.bindString(5, namePropertyValue);
        }
        String linkPropertyValue = entity.getLink();
        if (linkPropertyValue != null) {
            stmt.bindString(6, linkPropertyValue);
        }
        java.util.Date datePropertyValue = entity.getPublishedAt();
        if (datePropertyValue != null) {
            // For example, a publish time whose getTime() is 3000 is stored as 3000 and read back
            // as new Date(3000).
            stmt.bindLong(7, datePropertyValue.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsRecord entity) {
        // Mirror of the DatabaseStatement overload for Android's statement type; both must bind
        // the same values to the same indices.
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
        String newsIdPropertyValue = entity.getSummary();
        if (newsIdPropertyValue != null) {
            stmt.bindString(4, newsIdPropertyValue);
        }
        String namePropertyValue = entity.getAuthor();
        if (namePropertyValue != null) {
            stmt.bindString(5, namePropertyValue);
        }
        String linkPropertyValue = entity.getLink();
        if (linkPropertyValue != null) {
            stmt.bindString(6, linkPropertyValue);
        }
        java.util.Date datePropertyValue = entity.getPublishedAt();
        if (datePropertyValue != null) {
            stmt.bindLong(7, datePropertyValue.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewsRecord readEntity(Cursor cursor, int offset) {
        // FROM_SOURCE is read with getInt without a null check because the column is NOT NULL;
        // each other column turns NULL into null. With offset 4, for example, the id comes from
        // column 4 and the date from column 10.
        NewsRecord entity = new NewsRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idProperty
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uidProperty
                cursor.getInt(offset + 2), // fromSourceProperty
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // newsIdProperty
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameProperty
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // linkProperty
                cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // dateProperty
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsRecord entity, int offset) {
        // Overwrites all seven fields of an existing object, using the same mapping as the
        // constructing readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPriority(cursor.getInt(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPublishedAt(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsRecord entity, long rowId) {
        // Writes the rowid chosen by SQLite, for example 9, into the record, so later updates and
        // deletes by key hit that row.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsRecord entity) {
        if (entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsRecord entity) {
        // Only a non-null id counts as a key, so a freshly built record with no id reports false
        // until an insert sets one.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
