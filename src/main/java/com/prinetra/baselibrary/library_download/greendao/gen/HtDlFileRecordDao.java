/*
 * Maps HtDlFileRecord entities to rows of HT_DL_FILE_RECORD and back. The column order is the same
 * in four places: the ordinals in Properties (0 to 7), the columns in createTable, the 1-based
 * indexes in bindValues (ordinal plus one), and the cursor positions in readEntity (offset plus
 * ordinal). A change to one of these must be made in all four. Id is the key; an entity can have a
 * null id, and updateKeyAfterInsert sets it from the row id after an insert.
 */
package com.prinetra.baselibrary.library_download.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HT_DL_FILE_RECORD", in the form greenDAO 3's generator gives it for the entity
 * HtDlFileRecord.
 */
public class HtDlFileRecordDao extends AbstractDao<HtDlFileRecord, Long> {

    public static final String TABLENAME = "HT_DL_FILE_RECORD";

    /**
     * Properties of entity HtDlFileRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, the primary key, stored in the "_id" column; it is a Long so that it can stay
         * null until an insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property ShowType = new Property(4, String.class, "showType", false, "SHOW_TYPE");
        public final static Property ShowName = new Property(5, String.class, "showName", false, "SHOW_NAME");
        /**
         * Hide is a primitive boolean, so its column is declared NOT NULL and holds 0 or 1.
         */
        public final static Property Hide = new Property(6, boolean.class, "hide", false, "HIDE");
        public final static Property FileSize = new Property(7, Long.class, "fileSize", false, "FILE_SIZE");
    }

    public HtDlFileRecordDao(DaoConfig config) {
        super(config);
    }

    public HtDlFileRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running the statement when the table already exists does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The "_id" column is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so inserting
        // a row with a null id gets the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"HT_DL_FILE_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"CATEGORY\" TEXT," + // 2: category
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"SHOW_TYPE\" TEXT," + // 4: showType
                "\"SHOW_NAME\" TEXT," + // 5: showName
                "\"HIDE\" INTEGER NOT NULL ," + // 6: hide
                "\"FILE_SIZE\" INTEGER);"); // 7: fileSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HT_DL_FILE_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HtDlFileRecord entity) {
        // Statements are reused, so clearing first turns every parameter back to NULL; a null
        // field is left unbound and goes in as NULL, not as a value left over from an earlier
        // entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1: the id, ordinal 0, is bound at 1, and fileSize, ordinal 7,
            // at 8.
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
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
        // Hide is always bound, as 1 for true and 0 for false.
        stmt.bindLong(7, entity.getHide() ? 1L : 0L);
        Long fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindLong(8, fileSize);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HtDlFileRecord entity) {
        // Binds the same values in the same order as the DatabaseStatement version, here on the
        // platform SQLiteStatement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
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
        stmt.bindLong(7, entity.getHide() ? 1L : 0L);
        Long fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindLong(8, fileSize);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; with offset 3, the key is
        // read from column 3 and url from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HtDlFileRecord readEntity(Cursor cursor, int offset) {
        // Each nullable column gives null for SQL NULL; hide counts any non-zero value as true.
        HtDlFileRecord entity = new HtDlFileRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // category
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // showType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // showName
                cursor.getShort(offset + 6) != 0, // hide
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // fileSize
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HtDlFileRecord entity, int offset) {
        // Fills an existing entity in place from the same columns, so a caller keeps its
        // reference.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategory(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShowType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHide(cursor.getShort(offset + 6) != 0);
        entity.setFileSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(HtDlFileRecord entity, long rowId) {
        // The rowId that SQLite returns for the insert becomes the entity's id, since "_id" is the
        // rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HtDlFileRecord entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HtDlFileRecord entity) {
        // The key counts as present only when id is not null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets rows be updated by their key.
        return true;
    }

}
