package com.prinetra.university.util;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps files it writes (its external files folder, or the internal one without
 * external storage), and file sizes as text.
 */
public class FileUtils2 {

    /** The app's storage folder plus the given sub path (e.g. "/image"), made if missing. */
    public static String getStorageDir(Context context, String subPath) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, subPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String formatFileSize(long bytes) {
        return CacheUtils.formatSize(bytes);
    }
}
