package com.prinetra.university.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.prinetra.university.common_work.interfaces.CallBackAction;

import java.io.File;
import java.io.IOException;

/**
 * Bitmap helpers: base64 in and out, JPEG compression under a byte limit, round avatars and
 * saving into the photo album.
 */
public class PictureUtils {

    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        return ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(base64));
    }

    /** JPEG bytes of the bitmap, at most sizeKb kilobytes, as base64. */
    public static String compressBitmapToBase64(Bitmap bitmap, int sizeKb) {
        return EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(bitmap, sizeKb * 1024L));
    }

    public static String compressFileToBase64(String path, int sizeKb) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        return compressBitmapToBase64(bitmap, sizeKb);
    }

    /**
     * The image file itself when it is within maxBytes, else a JPEG copy in the cache folder
     * compressed under maxBytes.
     */
    public static File compressImage(String path, int maxBytes) {
        File source = new File(path);
        if (source.length() <= maxBytes) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return source;
        }
        File target = new File(com.blankj.utilcode.util.Utils.getApp().getCacheDir(), "compress_" + source.getName() + ".jpg");
        if (!FileIOUtils.writeFileFromBytesByStream(target, ImageUtils.compressByQuality(bitmap, (long) maxBytes))) {
            return source;
        }
        return target;
    }

    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        return ImageUtils.toRound(bitmap);
    }

    /** Saves the bitmap as JPEG into the album folder dirName; onSaved gets the file. */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String dirName, CallBackAction onSaved) {
        File file = ImageUtils.save2Album(bitmap, dirName, Bitmap.CompressFormat.JPEG);
        if (file != null && onSaved != null) {
            onSaved.action(file);
        }
    }
}
