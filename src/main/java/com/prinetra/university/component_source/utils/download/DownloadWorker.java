/*
 * Runs one form-file download on DownloadManager's executor. It sends an OkGo GET to
 * FORM_FILE_DOWNLOAD_URL with the item's id and lets FileCallback write the body into
 * DownloadManager's directory under the same .xlsx name that DownloadItem.getLocalFile computes.
 * On success it stores the file's byte length in the record; on error it turns the failure into a
 * BaseException. In both cases it then calls the DownloadCallback, which must be set through
 * setListener before run, or the result reaches no one.
 */
package com.prinetra.university.component_source.utils.download;

import com.blankj.utilcode.util.FileUtils;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class DownloadWorker implements Runnable {

    @org.jetbrains.annotations.NotNull
    private final DownloadItem item;

    private DownloadCallback listener;

    public DownloadWorker(@org.jetbrains.annotations.NotNull DownloadItem item) {
        this.item = item;
    }

    /**
     * execute with a callback is asynchronous in OkGo, so run returns at once and the outcome
     * arrives later in the overridden methods.
     */
    public void download() {
        final DownloadItem target = item;
        String name = FileUtils.getFileName(target.getUrl());
        String filename = DownloadManager.joinPath(".xlsx", name);
        GetRequest<File> request = com.lzy.okgo.OkGo.<File>get(ApiUrls.FORM_FILE_DOWNLOAD_URL)
                .params("id", item.getId())
                .tag(target.getUrl());
        request.execute(new com.lzy.okgo.callback.FileCallback(DownloadManager.getDirPath(), filename) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> response) {

                File body = response.body();
                long bytes = body.length();
                // Writes the real length with hide false, so isDownloaded turns true once the
                // length is above zero.
                DownloadManager.getRecordStore().saveItem(target, bytes);
                if (DownloadWorker.this.listener != null) {
                    DownloadWorker.this.listener.onSuccess();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                if (DownloadWorker.this.listener != null) {
                    Throwable error = response.getException();
                    // Any other exception, or a null one, is replaced by a BaseException with code
                    // "100002", so the listener only ever receives BaseException and the original
                    // cause is not passed on.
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
