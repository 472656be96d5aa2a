/*
 * Reads a whole asset file into a String. The stream is copied in 1 KB chunks into a byte buffer,
 * and the bytes are decoded with the platform default charset.
 */
package com.prinetra.university.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

    public static String readAssetAsString(final Context context, final String filename) {
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InputStream is = null;
        try {
            is = context.getAssets().open(filename);
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // An open or read failure is only printed, and whatever was read so far is still
            // returned, so a missing asset yields an empty string.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        byte[] data = bos.toByteArray();
        return new String(data);
    }
}
