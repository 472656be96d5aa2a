package com.prinetra.university.common_work.web;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.kyle.rxutil2.d.h.a_2;

class SaveImageTask extends a_2<Object, Boolean> {
    final String url;
    final String directory;
    final String fileName;
    final WebBrowserHomeFragment fragment;
    SaveImageTask(WebBrowserHomeFragment fragment, Object o, String url, String directory, String fileName) {
        super(o);
        this.fragment = fragment;
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public Boolean b(Object o) {
        ImageLoaderUtil.getInstance().saveImage(
                fragment.getContext(),
                url,
                directory,
                fileName,
                new SaveImageListener(this)
        );
        return true;
    }

    @Override
    public void a(Boolean result) {
    }
}
