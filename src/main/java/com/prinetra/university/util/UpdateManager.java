/*
 * Runs the in-app update flow. checkUpdate compares the configured version code with the installed
 * one and, if the configured one is newer, shows the update dialog after 500 ms. Choosing update
 * asks for storage permission, opens a progress dialog and starts a DownloadThread. That thread
 * resumes any partial APK with an HTTP Range request and reports progress to the main thread
 * through messageHandler. When the stream ends, the handler calls installApk, which launches the
 * system installer and, for forced updates, exits the app. The download thread and the main thread
 * share the progress fields, downloadDir and the thread list.
 */
package com.prinetra.university.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.bean.AppVersionInfoBean;
import com.prinetra.university.common_work.constant.AppVersionStore;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.view.DownloadProgressDialog;
import com.prinetra.university.view.UpdateDialog;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpdateManager {
    /* 更新进度条 */
    // 下载中
    private static final int MSG_UPDATE_PROGRESS = 1;
    // 下载结束
    private static final int MSG_INSTALL_APK = 2;

    private static final String TAG = "UpdateManager";
    /**
     * Created in showDownloadDialog; the handler and the download callbacks use it without a null
     * check. The package-private fields here are read directly by the two permission observer
     * classes.
     */
    DownloadProgressDialog progressDialog;
    Activity activity;
    AppVersionInfoBean versionInfo;
    /**
     * Receives true when the user goes on to download, and false on cancel or exit.
     */
    OnItemClickListener<Boolean> dismissCallback;
    /**
     * Set only in checkUpdate when a newer version is found; DownloadThread and installApk rely on
     * it.
     */
    private String apkFileName;
    /**
     * Assigned by DownloadThread.run and read later by installApk to find the finished file.
     */
    private String downloadDir;

    /**
     * These three are written on the download thread and read by messageHandler on the main
     * thread: two formatted size texts and a percentage.
     */
    private String totalSizeText;
    private String currentSizeText;
    private int progress;

    /**
     * Guarded by this object's monitor through addDownloadThread, removeDownloadThread and
     * cancelDownloads.
     */
    private List<DownloadThread> downloadThreads = new ArrayList<>();

    private boolean hasPendingInstall = false;
    private boolean showLatestToast = false;
    private OnItemClickListener<Boolean> checkCallback;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this manager, so
     * the manager must be built on the main thread for dialog updates to run there.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    progressDialog.setProgress(progress, totalSizeText, currentSizeText);
                    break;
                case MSG_INSTALL_APK:
                    installApk();
                    break;
            }
        }
    };

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    public UpdateManager(Activity context, boolean showLatestToast) {
        this.activity = context;
        this.showLatestToast = showLatestToast;
    }

    private String buildApkFileName() {
        // For example, version "2.1.0" gives APK_NAME_PREFIX_2.1.0.apk; with no version info the
        // name is empty.
        return versionInfo != null ? Constants.APK_NAME_PREFIX + "_" + versionInfo.getVer() + ".apk" : "";
    }

    /**
     * 获取SD卡存储路径
     */
    public static String getDownloadDir() {
        // The APK goes to a bkdx folder in the app's external files directory; an empty string is
        // returned when external storage is not mounted.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File file = new File(IBaseApplication.getInstance().getExternalFilesDir(null), "bkdx");
            return file.getAbsolutePath();
        } else {
            return "";
        }
    }

    public static String getCachePath(Context context) {
        // Returns the installed version name; context is not used.
        return AppUtils.getAppVersionName();
    }

    private void installApk() {
        File apkfile = new File(downloadDir, apkFileName);
        // If the file is missing, the install ends silently.
        if (!apkfile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上 兼容性配置
            Uri uriForFile = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".CommonProvider",
                    apkfile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                    "application/vnd.android.package-archive");
        }
        activity.startActivity(installIntent);
        // For a forced update, the app exits right after handing off to the installer.
        if (versionInfo != null && "1".equals(versionInfo.getForcible()))
            AppManager.getInstance().exitApp();
    }

    /**
     * 停止所有正在下载的任务
     */
    private synchronized void cancelDownloads() {
        // Only sets each thread's flag. A thread stops after its current read returns and leaves
        // the partial file in place for a later resume.
        for (DownloadThread thread : downloadThreads) {
            thread.setCancelled(true);
        }
    }

    /**
     * 显示下载进度对话框
     *
     * @param forcible 是否强制更新
     */
    final void showDownloadDialog(boolean forcible) {
        // Stop and dismiss both cancel running downloads. Continue starts a fresh thread that
        // resumes from the partial file's length.
        progressDialog = new DownloadProgressDialog(activity, forcible);
        progressDialog.setListener(new DownloadProgressDialog.DownloadProgressListener() {

            @Override
            public void onStop() {
                cancelDownloads();
            }

            @Override
            public void onContinue() {
                checkPermissionAndDownload("1".equals(versionInfo.getForcible()));
            }

            @Override
            public void onDismiss() {
                cancelDownloads();
            }

        });
        progressDialog.show();
        // 下载文件
        checkPermissionAndDownload(forcible);
        // The continue button stays hidden while downloading; notifyResult shows it again after a
        // failed attempt.
        progressDialog.setContinueVisible(false);
    }

    final void showUpdateDialog() {
        String content = "";
        // Release notes are split on '#' and numbered: "Fix login#Faster start" becomes "1、Fix
        // login", then a new line with "2、Faster start".
        String[] conts = versionInfo.getContent().split("#");
        for (int i = 0; i < conts.length; i++) {
            if (i == 0) {
                content += (i + 1) + "、" + conts[i];
            } else {
                content += "\n" + (i + 1) + "、" + conts[i];
            }
        }

        // update_time holds seconds and is scaled to milliseconds for formatting. A non-numeric
        // value makes Long.valueOf throw NumberFormatException; an empty value is passed through
        // unchanged.
        String update_time = versionInfo.getUpdate_time();
        String temp = update_time;
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(update_time)) {
            temp = com.blankj.utilcode.util.TimeUtils.millis2String(Long.valueOf(update_time) * 1000L, CommonUtils2.chineseShortDateFormat);
        }
        final UpdateDialog updateDialog = new UpdateDialog(activity,
                versionInfo.getVer(),
                temp,
                content,
                versionInfo.getText(),
                "1".equals(versionInfo.getForcible()));
        // Tells the dialog whether the APK for this version is already on disk.
        updateDialog.setUpdateNowText(new File(getDownloadDir(), buildApkFileName()).exists());
        updateDialog.setCallback(new UpdateDialog.UpdateCallback() {
            @Override
            public void onCancel() {
                updateDialog.dismiss();
                if (dismissCallback != null) {
                    dismissCallback.onClick(false);
                }
            }

            @Override
            public void onExit() {
                AppManager.getInstance().exitApp();
                if (dismissCallback != null) {
                    dismissCallback.onClick(false);
                }
            }

            @Override
            public void onUpdate() {
                updateDialog.dismiss();
                PermissionHelper.requestPermissions(activity,
                        () -> {
                            // The activity must be a FragmentActivity, or this cast throws
                            // ClassCastException; the permission result goes to
                            // UpdateInstallPermissionObserver.
                            new RxPermissions(((FragmentActivity) activity)).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new UpdateInstallPermissionObserver(UpdateManager.this));
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }

            @Override
            public void onDismiss() {
                // Deletes the cached APK for this version once storage permission is granted.
                new RxPermissions(((FragmentActivity) activity))
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    com.blankj.utilcode.util.FileUtils.delete(new File(getDownloadDir(), buildApkFileName()));
                                    DialogUtils.showToast(activity, "缓存清除成功");
                                } else {
                                    DialogUtils.showToast(activity, "请给予存储相关权限!");
                                }
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });

            }
        });
        updateDialog.show();
    }

    /**
     * Synchronized on this manager, so adding, removing and cancelling threads do not overlap.
     */
    final synchronized void addDownloadThread(DownloadThread thread) {
        downloadThreads.add(thread);
    }

    private synchronized void removeDownloadThread(DownloadThread thread) {
        downloadThreads.remove(thread);
    }

    /**
     * RxPermissions emits true only when both storage permissions are granted;
     * DownloadPermissionObserver then starts the thread.
     */
    private void checkPermissionAndDownload(boolean forcible) {
        PermissionHelper.requestPermissions(activity,
                () -> {
                    new RxPermissions(((FragmentActivity) activity))
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new DownloadPermissionObserver(this, forcible));

                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * As an inner class, it reads and writes the manager's fields directly; each run is one
     * download attempt.
     */
    class DownloadThread extends Thread {
        private boolean forcible;
        /**
         * Volatile because cancelDownloads sets it on the main thread while run reads it on this
         * thread.
         */
        private volatile boolean cancelled = false;
        private long startTime;

        public DownloadThread(boolean forcible) {
            this.forcible = forcible;
        }

        /**
         * Nothing is reported once the activity is gone or finishing. Success closes the dialog. A
         * failure with an exception shows the continue button and a toast. Any other end leaves
         * the dialog as it is.
         */
        private void notifyResult(final boolean hasException, final boolean cancelled, final boolean result) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (result) {
                        progressDialog.dismiss();
                    } else if (hasException) {
                        progressDialog.setContinueVisible(true);
                        com.blankj.utilcode.util.ToastUtils.showLong("下载失败,请重试,如遇多次失败,请检查网络或手动前往应用市场下载");
                    }
                }
            });
        }

        private void markStartTime() {
            startTime = System.currentTimeMillis();
        }

        private void updateProgress(long currentSize,
                                    long totalSize,
                                    boolean force) {
            currentSizeText = CacheUtils.formatSize(currentSize);
            // Percentage of the total: for example, 512000 of 2048000 bytes gives 25.
            progress = (int) (((float) currentSize / totalSize) * 100);
            long currentTime = System.currentTimeMillis();
            // Unless forced, the dialog is refreshed at most about once a second, tracked with
            // startTime.
            if (force || (currentTime - startTime) > 1000l) {
                startTime = currentTime;
                messageHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            File file = null;
            HttpURLConnection conn = null;
            boolean hasException = false;
            boolean result = false;
            try {
                // Without mounted external storage the thread returns at once. The finally block
                // still runs, so the thread is removed and nothing is reported.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    downloadDir = getDownloadDir();
                    file = new File(downloadDir, apkFileName);
                } else {
                    return;
                }
                // File.length is 0 when no partial file exists, so a fresh download asks for bytes
                // from 0.
                long currentSize = file.length();
                // 断点续传
                // 下载地址
                URL url = new URL(versionInfo.getAddr());
                conn = (HttpURLConnection) url.openConnection();
                // Identity encoding keeps the body uncompressed, so the content length and range
                // offsets count raw file bytes.
                conn.setRequestProperty("Accept-Encoding", "identity");
                // For example, a 300000-byte partial file requests "bytes=300000-".
                conn.setRequestProperty("Range", "bytes=" + currentSize + "-");
                conn.connect();
                // A 200 reply means the server ignored the range and sends the whole file, so
                // counting restarts at 0 and the file is later opened without append; a 206 keeps
                // the offset.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    currentSize = 0;
                }
                long remoteSize = conn.getContentLength();
                // Zero remaining bytes is taken to mean the file is already complete, so it goes
                // straight to install.
                if (remoteSize == 0) {
                    messageHandler.sendEmptyMessage(MSG_INSTALL_APK);
                    result = true;
                    return;
                }

                // For example, 300000 bytes on disk plus 700000 remaining gives a total of
                // 1000000.
                long totalSize = currentSize + remoteSize;
                totalSizeText = CacheUtils.formatSize(totalSize);

                is = conn.getInputStream();
                File dir = new File(downloadDir);
                if (!dir.exists()) {
                    // mkdir creates only the last folder level; its parent is the external files
                    // directory.
                    dir.mkdir();
                }
                // Appends only when resuming, so a full restart overwrites the old file.
                fos = new FileOutputStream(file, currentSize > 0);
                // An exclusive lock, released when fos is closed. A second thread in this process
                // that locks the same file gets OverlappingFileLockException, which ends its
                // attempt as a failure.
                fos.getChannel().lock();

                byte[] buffer = new byte[1024];
                int ch = 0;
                markStartTime();
                // Forced, so the dialog shows the resumed position straight away.
                updateProgress(currentSize, totalSize, true);
                // read blocks until data arrives and returns -1 at the end of the stream, which
                // takes the install branch. Once cancelled, the last chunk is discarded and the
                // loop ends. The loop also ends when the activity is no longer alive, with no
                // result and no exception.
                do {
                    ch = is.read(buffer);
                    if (!cancelled) {
                        currentSize += ch;
                        updateProgress(currentSize, totalSize, false);
                        if (ch > 0) {
                            fos.write(buffer, 0, ch);
                        } else {
                            messageHandler.sendEmptyMessage(MSG_INSTALL_APK);
                            result = true;
                            break;
                        }
                    }
                } while (!cancelled && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity));

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, such as a bad URL, an I/O error or the lock clash, is reported to
                // the user as a failed download.
                hasException = true;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
                // Reported after the streams are closed; the thread then leaves the list, so
                // cancelDownloads no longer sees it.
                notifyResult(hasException, cancelled, result);
                // 移除当前下载线程
                removeDownloadThread(this);
            }
        }
    }

    public void setDismissCallback(OnItemClickListener<Boolean> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setCheckCallback(OnItemClickListener<Boolean> checkCallback) {
        this.checkCallback = checkCallback;
    }

    /**
     * Installed version code; context is not used.
     */
    public int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode();
    }

    /**
     * 检查更新
     */
    @SuppressLint("CheckResult")
    public void checkUpdate() {
        // With no version info, nothing happens and no callback fires.
        versionInfo = ConfigUtil.getAppVersionInfo();
        if (versionInfo != null) {
            // The remote code is parsed with DataUtils.str2Int and must exceed the installed code
            // to count as newer.
            if (DataUtils.str2Int(versionInfo.getCode()) > getVersionCode(activity)) {//版本是新的
                // Stores the newer version name; apkFileName is set here for the later download
                // and install.
                AppVersionStore.saveNewVersion(versionInfo.getVer());
                apkFileName = buildApkFileName();
                // The dialog appears after 500 ms on the main thread, while checkCallback fires
                // right away, before the dialog shows.
                Observable.just(1)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                showUpdateDialog();
                            }
                        });
                if (checkCallback != null) {
                    checkCallback.onClick(true);
                }

            } else {//版本不是新的
                // Storing an empty version records that no newer one exists.
                AppVersionStore.saveNewVersion("");
                if (showLatestToast) {
                    DialogUtils.showToast(activity, "已经是最新版本");
                }
                if (checkCallback != null) {
                    checkCallback.onClick(false);
                }
            }
        }

    }

}
