/*
 * Opens a local file in another app through ACTION_VIEW. openFile builds a URI with UriUtils and
 * takes its MIME type from the ContentResolver; for archives, spreadsheets, Word documents and
 * PDFs it swaps in a MediaStore content URI, found by path or inserted when absent. If no app
 * takes the intent it shows a toast and opens a market search for the file's extension.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.UriUtils;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.File;

/**
 * @Decription 文件打开操作工具
 */
public class FileOpenUtils {

    /**
     * 获取文件dataUri
     */
    public static Uri getMediaUriForFile(Context context, File file) {
        Uri mediaUri = null;
        // Queries the external Files collection by absolute path in DATA; the first matching row's
        // _ID is appended to give a content URI.
        Uri uri = MediaStore.Files.getContentUri("external");
        String absPath = file.getAbsolutePath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns._ID},
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{absPath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                if (idIndex > -1) {
                    mediaUri = Uri.withAppendedPath(uri, "" + cursor.getInt(idIndex));
                }
            } else {
                // With no matching row an existing file is registered by inserting its path; a
                // missing file leaves the result null.
                if (file.exists()) {
                    ContentValues cv = new ContentValues();
                    cv.put(MediaStore.Files.FileColumns.DATA, absPath);
                    mediaUri = context.getContentResolver().insert(uri, cv);
                }
            }
        } finally {
            // Runs even when the query or insert throws, so the cursor is always released.
            if (cursor != null) {
                cursor.close();
            }
        }
        return mediaUri;
    }

    public static String getMimeType(Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();
        MimeTypeMap.getSingleton();
        // The type comes from the provider behind uri and may be null, in which case
        // setDataAndType leaves the type unset.
        return cr.getType(uri);
    }

    /**
     * 利用系统api打开文件
     */
    public static void openFile(Activity context, File file) {
        Intent intent = new Intent();
        // NEW_TASK plus both URI grants let the receiving app open the content URI passed with the
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 设置设置intent的Action属性
        intent.setAction(Intent.ACTION_VIEW);
        //获取文件file的MIME类型
        Uri uri = UriUtils.file2Uri(file);
        String type = getMimeType(context, uri);
        String name = file.getName().toLowerCase();
        //设置intent的data和Type属性。
        if (name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".pdf")) {
            try {
                Uri mediaUri = getMediaUriForFile(context, file);
                if (mediaUri != null) {
                    uri = mediaUri;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        intent.setDataAndType(uri, type);
        //跳转
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when startActivity throws, for example when no app handles the type.
            com.blankj.utilcode.util.ToastUtils.showLong("请安装相关软件来打开此文件");
            // The extension is used as the search term, e.g. "report.docx" gives "docx"; a name
            // without an extension skips the search.
            String marketName = com.blankj.utilcode.util.FileUtils.getFileExtension(file);
            if (!TextUtils.isEmpty(marketName)) {
                CommonUtils.openMarketSearch(context, marketName);
            }
        }
    }
}
