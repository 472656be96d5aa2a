/*
 * Open helper that HtDlDatabaseManager uses to bring older databases up to schema version 2.
 * Upgrading from version 1 keeps the rows and adds the CATEGORY column; upgrading from any other
 * older version drops the table and recreates it, so those rows are lost.
 */
package com.prinetra.university.component_source.utils.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

public class HtDlUpgradeHelper extends HtDlDaoMaster.HtDlOpenHelper {
    public HtDlUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    public HtDlUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Rows that existed before this step get NULL in CATEGORY, which listByCategoryOrNull
        // still returns.
        if (oldVersion == 1) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by modify table HT_DL_FILE_RECORD");
            db.execSQL("ALTER TABLE " + HtDlFormFileRecordDao.TABLENAME + " ADD COLUMN " +
                    HtDlFormFileRecordDao.Properties.category.columnName + " TEXT;");
        } else {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drop first, because onCreate creates the table without IF NOT EXISTS.
            HtDlDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
