/*
 * Receives the storage-permission result for a download. If granted, it starts a new download
 * thread for the update manager. If refused, it shows a toast, closes the progress dialog and, for
 * a forced update, shows the update dialog again.
 */
package com.prinetra.university.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DownloadPermissionObserver implements Observer<Boolean> {
    final UpdateManager manager;
    final boolean forcible;

    DownloadPermissionObserver(UpdateManager manager, boolean forcible) {
        this.manager = manager;
        this.forcible = forcible;
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            // 启动下载线程
            synchronized (manager) {
                UpdateManager.DownloadThread downloadThread = manager.new DownloadThread(forcible);
                manager.addDownloadThread(downloadThread);
                downloadThread.start();
            }
        } else {
            DialogUtils.showToast(manager.activity, "请给予存储相关权限!");
            if (manager.progressDialog != null
                    && manager.progressDialog.isShowing()) {
                manager.progressDialog.dismiss();
            }
            if (forcible && manager.activity != null
                    && !manager.activity.isFinishing()) {
                manager.showUpdateDialog();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
