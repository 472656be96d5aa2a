/*
 * Downloads an image by URL with Glide on an RxJava IO thread, then on the main thread writes it
 * as a JPEG into the public Pictures directory. It then asks the media scanner to index the file
 * so the gallery shows it. Every path ends in a toast, and download errors and write errors show
 * the same failure text.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {

    /**
     * 将Bitmap保存到本地相册
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     */
    private static void saveImageToGallery(Context context, Bitmap bitmap) {
        try {
            // The name is the current time in milliseconds followed by "_image.jpg", so successive
            // saves get separate files in the Pictures directory.
            String fileName = System.currentTimeMillis() + "_image.jpg";
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File imageFile = new File(picturesDir, fileName);

            // 压缩并保存为JPEG
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                // Quality 100 is the highest JPEG setting. The try-with-resources closes the
                // stream before the scan broadcast below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }

            // 通知系统扫描新文件，使其在相册中可见
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

            Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据图片URL下载图片并保存到本地相册
     * @param context 上下文
     * @param imageUrl 图片的网络链接
     */
    public static void downloadAndSaveImage(Context context, String imageUrl) {
        // submit().get() blocks until Glide has the bitmap, which is why the callable runs on
        // Schedulers.io(). observeOn then moves the save and the toasts back to the main thread.
        io.reactivex.Observable.fromCallable(() -> {
                    // 使用Glide下载图片，返回Bitmap
                    return com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .submit()
                            .get();

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // 保存图片到相册并显示提示
                    saveImageToGallery(context, bitmap);
                }, error -> {
                    // 处理下载失败的情况
                    error.printStackTrace();
                    Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                });
    }
}
