package com.prinetra.university.common_work.web;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.kyle.rxutil2.d.h.a_2;

/**
 * Holds the arguments for one download-and-save so SaveImageListener can rebuild the file path.
 */
class SaveImageTask extends a_2<Object, Boolean> {
    final WebRawBrowserFragment fragment;
    final String url;
    final String directory;
    final String fileName;

    SaveImageTask(WebRawBrowserFragment fragment, Object object, String url, String directory, String fileName) {
        super(object);
        this.fragment = fragment;
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public Boolean b(Object i) {
        ImageLoaderUtil.getInstance().saveImage(fragment.getContext(), url, directory, fileName, new SaveImageListener(this)   // 保存到系统相册
        );
        // true only means the save was started. The outcome arrives through SaveImageListener, so
        // a() ignores this value.
        return true;
    }

    @Override
    public void a(Boolean obj) {
    }
}
