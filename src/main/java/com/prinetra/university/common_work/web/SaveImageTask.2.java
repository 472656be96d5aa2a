package com.prinetra.university.common_work.web;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.kyle.rxutil2.d.h.a_2;

class SaveImageTask extends a_2<Object, Boolean> {
    final WebBrowserHomeCustomFragment fragment;
    final String imgUrl;
    final String filePath;
    final String fileName;

    SaveImageTask(WebBrowserHomeCustomFragment fragment, final Object owner, final String imgUrl, final String filePath, final String fileName) {
        super(owner);
        this.fragment = fragment;
        this.imgUrl = imgUrl;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public Boolean b(final Object o) {
        ImageLoaderUtil.getInstance().saveImage(this.fragment.getContext(), this.imgUrl, this.filePath, this.fileName, new ImageSaveCallback(this));
        return true;
    }

    @Override
    public void a(final Boolean success) {
        // 保存结果在ImageSaveCallback中提示
    }
}
