package com.prinetra.university.component_source.utils.download;

import com.blankj.utilcode.util.z;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class DownloadWorker implements Runnable {

    @org.jetbrains.annotations.d_2
    private final DownloadItem item;

    /**
     * When null, a finished download still updates the record, but DownloadManager is not told.
     */
    private DownloadCallback listener;

    public DownloadWorker(@org.jetbrains.annotations.d_2 DownloadItem item) {
        this.item = item;
    }

    public void download() {
        final DownloadItem target = item;
        String name = z.S(target.getUrl());
        // Same derivation as DownloadItem.getLocalFile, so the recorded path and the written file
        // agree.
        String filename = DownloadManager.joinPath(".xlsx", name);
        GetRequest<File> request = com.lzy.okgo.b_2.<File>h(ApiUrls.FORM_FILE_DOWNLOAD_URL)
                .f0("id", item.getId())
                .p0(target.getUrl());
        request.D(new com.lzy.okgo.d.d_2(DownloadManager.getDirPath(), filename) {
            @Override
            public void onSuccess(com.lzy.okgo.model.b_2<File> response) {

                File body = response.a();
                // The real file length becomes fileSize; a positive value marks the item as
                // downloaded.
                long bytes = body.length();
                DownloadManager.getRecordStore().saveItem(target, bytes);
                if (DownloadWorker.this.listener != null) {
                    DownloadWorker.this.listener.onSuccess();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.b_2<File> response) {
                super.onError(response);
                if (DownloadWorker.this.listener != null) {
                    Throwable error = response.d();
                    // Errors that are not BaseException reach the listener as a generic
                    // BaseException with code "100002".
                    if (error instanceof BaseException) {
                        DownloadWorker.this.listener.onError((BaseException) error);
                    }else{
                        DownloadWorker.this.listener.onError(new BaseException("100002","其他错误"));
                    }
                }
            }
        });
    }

    public DownloadCallback getListener() {
        return listener;
    }

    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        download();
    }

    public interface DownloadCallback {
        void onError(Exception e);

        void onSuccess();
    }
}
