/*
 * A greenDAO open helper that migrates the download-record database when its schema version rises.
 */
package com.prinetra.baselibrary.library_download.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.prinetra.baselibrary.library_download.greendao.gen.DaoMaster;
import com.prinetra.baselibrary.library_download.greendao.gen.HtDlFileRecordDao;

import org.greenrobot.greendao.database.Database;

public class FormalOpenHelper extends DaoMaster.OpenHelper {

    public FormalOpenHelper(Context context, String name) {
        super(context, name);
    }

    public FormalOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // From version 1 the table is kept and gains the category column, so existing records
        // survive. From 2 or any other version, every table is dropped and recreated, and all
        // records are lost.
        switch (oldVersion) {
            case 1:
                Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by modify table HT_DL_FILE_RECORD");
                //添加一列
                db.execSQL("ALTER TABLE HT_DL_FILE_RECORD ADD COLUMN " + HtDlFileRecordDao.Properties.Category.columnName + " TEXT;");
                // Without this break, the version-1 path would fall through and drop all tables.
                break;
            case 2:
            default:
                Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
                DaoMaster.dropAllTables(db, true);
                onCreate(db);
                break;
        }
    }
}
