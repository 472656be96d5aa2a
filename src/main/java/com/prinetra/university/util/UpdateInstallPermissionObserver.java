/*
 * Handles the storage-permission result after the user taps update. If granted, it opens the
 * download progress dialog, marked forced when the version's forcible flag is "1", and tells
 * dismissCallback true. If refused, it only shows a toast.
 */
package com.prinetra.university.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UpdateInstallPermissionObserver implements Observer<Boolean> {
    final UpdateManager manager;

    UpdateInstallPermissionObserver(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            // versionInfo must already be set, as checkUpdate does before the update dialog is
            // shown.
            manager.showDownloadDialog("1".equals(manager.versionInfo.getForcible()));
            if (manager.dismissCallback != null) {
                manager.dismissCallback.onClick(true);
            }
        } else {
            DialogUtils.showToast(manager.activity, "请给予存储相关权限!");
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
