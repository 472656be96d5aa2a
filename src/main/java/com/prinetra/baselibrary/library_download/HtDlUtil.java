package com.prinetra.baselibrary.library_download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Opens the GET connection that HtDlWork reads a download from, with the request headers it gives
 * (Range for the resume offset, Accept-Encoding identity for the real length).
 */
public class HtDlUtil {

    private static final int TIMEOUT_MS = 15000;

    public static HttpURLConnection createGetConn(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        conn.connect();
        return conn;
    }
}
