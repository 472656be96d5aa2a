/* Stand-in for OkGo 3's com.lzy.okgo.utils.HttpUtils: the content type of a file name. */
package com.lzy.okgo.utils;

import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.MediaType;

public class HttpUtils {
    public static MediaType guessMimeType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(fileName.replace("#", ""));
        return MediaType.parse(type == null ? "application/octet-stream" : type);
    }
}
