package com.prinetra.baselibrary.library_download;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class HtDownloadInit {
    /**
     * Hands the application to Utils.init and does nothing else.
     */
    public static void init(Application application) {
        Utils.init(application);
    }
}
