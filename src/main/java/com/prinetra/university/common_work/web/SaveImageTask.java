/*
 * Task that starts the image loader's download and save of imageUrl into dirPath/fileName. It
 * keeps the activity and paths so SaveImageCallback can read them later. work returns true as soon
 * as saveImage is called, so onResult has nothing to do and the real outcome reaches the user only
 * through the callback.
 */
package com.prinetra.university.common_work.web;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.kyle.rxutil2.d.h.IOTask;

class SaveImageTask extends IOTask<Object, Boolean> {

    final WebBrowserActivity activity;
    final String imageUrl;
    final String dirPath;
    final String fileName;

    SaveImageTask(WebBrowserActivity activity, Object original, String imageUrl, String dirPath, String fileName) {
        super(original);
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public Boolean work(Object original) {
        ImageLoaderUtil.getInstance().saveImage(activity, imageUrl, dirPath, fileName, new SaveImageCallback(this));
        return true;
    }

    @Override
    public void onResult(Boolean result) {
    }
}
