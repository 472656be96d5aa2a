/*
 * Saves bitmaps as JPEG or PNG files and helps get saved images into the system gallery. saveJpeg
 * and savePng both get their folder from getStorageFile, create it if it is missing, and name the
 * file from the current time in milliseconds. Each returns the file's absolute path, or an empty
 * string if writing fails. scanMediaFile is a separate step that callers run on a file after it
 * has been saved.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片存储相关的工具类
 */
public class ImageStorageUtils {

    /**
     * 判断外部存储是否可用
     *
     * @return 如果返回值为true则表示可用, 否则表示不可用
     */
    public static boolean isExternalStorageMounted() {
        // Only the exact MEDIA_MOUNTED state counts, so storage that is mounted read-only also
        // returns false.
        String externalStatus = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(externalStatus)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A path that does not exist returns false, the same result as a failed delete, so callers
        // cannot tell the two cases apart.
        return file.exists() ? file.delete() : false;
    }

    /**
     * 获取应用的存储文件
     */
    public static File getStorageFile(Context context, String name) {
        // When storage is mounted, files go under the root of shared external storage. Otherwise
        // they go to the app's own external folder, and getExternalFilesDir can return null; new
        // File(null, name) then treats name as a relative path.
        File publicFile = isExternalStorageMounted() ? Environment.getExternalStorageDirectory() : context.getExternalFilesDir(null);
        return new File(publicFile, name);

    }

    /**
     * 通知相册更新某个文件
     */
    public static void scanMediaFile(Context context, File file) {
        try {
            // This inserts a copy of the image into MediaStore. A FileNotFoundException is only
            // logged, and the scanner broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        //最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException if the file is outside the paths
            // configured for the provider with authority packageName + ".CommonProvider".
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".CommonProvider", file);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
            // Without this flag the receiver of the broadcast could not read the content URI.
            mediaScanIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.sendBroadcast(mediaScanIntent);
        } else {
            Uri uri = Uri.parse("file://" + file.toString());
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        }
    }

    /**
     * 保存图片为jpeg
     */
    public static String saveJpeg(Context context, String destDir, Bitmap bmp) {
        File appFile = getStorageFile(context, destDir);

        if (!appFile.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be created,
            // FileOutputStream throws FileNotFoundException, which the catch below turns into "".
            appFile.mkdirs();
        }
        long currTime = System.currentTimeMillis();
        // For example, a save at millisecond 1234 writes picture_1234.jpg. Two saves to the same
        // folder within the same millisecond get the same name, and the second overwrites the
        // first.
        File file = new File(appFile, "picture_" + currTime + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            // Quality 100 is the top of the 0 to 100 range that JPEG compression uses.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // 图片保存失败
            return "";
        }
    }

    /**
     * 保存png图片
     */
    public static String savePng(Context context, String destDir, Bitmap bmp) {
        File appFile = getStorageFile(context, destDir);

        if (!appFile.exists()) {
            appFile.mkdirs();
        }
        long currTime = System.currentTimeMillis();
        File file = new File(appFile, "picture_" + currTime + ".png");
        try (FileOutputStream fos = new FileOutputStream(file);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            // PNG is lossless, so compress ignores the quality value here.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // 图片保存失败
            return "";
        }
    }

}
