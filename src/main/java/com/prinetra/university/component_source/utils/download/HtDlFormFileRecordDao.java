/*
 * Maps HtDlFormFileRecord to the HT_DL_FORM_FILE_RECORD table for greenDAO. Each field has a fixed
 * column position: the Property ordinal 0 to 7, the matching createTable column, the 1-based index
 * in bindValues and offset plus ordinal in readEntity. Adding or reordering a field means changing
 * all four in step, and the schema version and upgrade helper as well. DownloadRecordStore's
 * queries refer to columns through the Properties constants.
 */
package com.prinetra.university.component_source.utils.download;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HtDlFormFileRecordDao extends AbstractDao<HtDlFormFileRecord, Long> {

    public static final String TABLENAME = "HT_DL_FORM_FILE_RECORD";

    /**
     * Properties of entity HtDlFormFileRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Marked as the primary key and mapped to "_id", the column SQLite's AUTOINCREMENT fills.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property fileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property showType = new Property(4, String.class, "showType", false, "SHOW_TYPE");
        public final static Property showName = new Property(5, String.class, "showName", false, "SHOW_NAME");
        /**
         * A primitive boolean, so its column is NOT NULL and is always bound.
         */
        public final static Property hide = new Property(6, boolean.class, "hide", false, "HIDE");
        public final static Property fileSize = new Property(7, Long.class, "fileSize", false, "FILE_SIZE");
    }


    /**
     * Builds a DAO with no session, unlike the one HtDlDaoSession creates.
     */
    public HtDlFormFileRecordDao(DaoConfig config) {
        super(config);
    }

    public HtDlFormFileRecordDao(DaoConfig config, HtDlDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix lets the same statement serve both a strict create and an idempotent one.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT never reuses an id, so a row that replaceRecord inserts again always gets
        // a higher id than any earlier row and sorts first in the id-descending listings.
        db.execSQL("CREATE TABLE " + constraint + "\"HT_DL_FORM_FILE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TAG\" TEXT," + // 1: tag
                "\"CATEGORY\" TEXT," + // 2: category
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"SHOW_TYPE\" TEXT," + // 4: showType
                "\"SHOW_NAME\" TEXT," + // 5: showName
                "\"HIDE\" INTEGER NOT NULL ," + // 6: hide
                "\"FILE_SIZE\" INTEGER);"); // 7: fileSize
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already missing does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HT_DL_FORM_FILE_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HtDlFormFileRecord entity) {
        // Clearing first matters because null fields are skipped below; left unbound, they are
        // written as NULL rather than keeping values bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String showType = entity.getShowType();
        if (showType != null) {
            stmt.bindString(5, showType);
        }

        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(6, showName);
        }
        // The boolean is stored as 1 or 0; readEntity reads any non-zero value back as true.
        stmt.bindLong(7, entity.isHide() ? 1L : 0L);

        Long fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindLong(8, fileSize);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HtDlFormFileRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, category);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String showType = entity.getShowType();
        if (showType != null) {
            stmt.bindString(5, showType);
        }

        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(6, showName);
        }
        stmt.bindLong(7, entity.isHide() ? 1L : 0L);

        Long fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindLong(8, fileSize);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice of the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public HtDlFormFileRecord readEntity(Cursor cursor, int offset) {
        // offset lets an entity be read from a slice in the middle of a wider row; with offset 0,
        // fileSize comes from cursor column 7.
        HtDlFormFileRecord entity = new HtDlFormFileRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tag
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // showType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // showName
                cursor.getShort(offset + 6) != 0, // hide
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // fileSize
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, HtDlFormFileRecord entity, int offset) {
        // Fills an existing object in place from the same positions as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShowType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHide(cursor.getShort(offset + 6) != 0);
        entity.setFileSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(HtDlFormFileRecord entity, long rowId) {
        // The rowid is the _id, because that column is declared INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(HtDlFormFileRecord entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(HtDlFormFileRecord entity) {
        // True for entities that were inserted or read from the database, false for new ones such
        // as those upsertRecord builds.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Needed for DaoSession.update, which DownloadRecordStore calls on loaded records.
        return true;
    }

}
