/*
 * Downloads the file described by an HtDlMsg into its target file, resuming from the bytes already
 * on disk, and records the file's size through HtDlManage's record store. run() checks the cancel
 * flag and then calls doWork, which opens a GET connection through HtDlUtil, decides whether to
 * append or overwrite, and copies the body in 1 KB chunks. Progress, success, error and cancel are
 * reported through an optional WorkCall on the thread that runs the task. The volatile cancelDl
 * flag is the only state shared with other threads: setCancelDl stops the task before it starts or
 * at the next check inside the copy loop.
 */
package com.prinetra.baselibrary.library_download;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HtDlWork implements Runnable {
    @NotNull
    private final HtDlMsg htDlMsg;
    /**
     * May stay null; every callback is guarded, so a task without a listener still downloads and
     * records its size.
     */
    private WorkCall workCall;
    /**
     * Volatile so a cancel set from another thread is seen by the copy loop without locking.
     */
    private volatile boolean cancelDl = false;

    public interface WorkCall {
        void updateProgress(long loadSize, long totalSize);

        void onSuccess();

        void onCancel();

        void onError(Exception e);
    }

    public HtDlWork(@NotNull HtDlMsg htDlMsg) {
        this.htDlMsg = htDlMsg;
    }

    public void doWork() {
        FileOutputStream fos = null;
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        try {
            // The download directory must exist before the target file is created or opened for
            // writing.
            FileUtils.createOrExistsDir(HtDlManage.getDir());
            File targetFile = htDlMsg.createTargetFile();
            // The bytes already on disk set the resume point; for example, 500 existing bytes give
            // the header Range: bytes=500-.
            long seek = targetFile.length();
            Map<String, String> headers = new LinkedHashMap<>();
            //非gzip真正文件长度
            headers.put("Accept-Encoding", "identity");
            //断点续传关键
            headers.put("Range", "bytes=" + seek + "-");
            conn = HtDlUtil.createGetConn(htDlMsg.getUrl(), headers);
            long contentLength = conn.getContentLength();
            // A length of 0 takes the else branch, where the task counts as finished and the size
            // on disk is recorded. An unknown length of -1 (a chunked body, or one over 2 GB) is read
            // to its end.
            if (contentLength != 0) {
                // Worked example: 500 bytes on disk and a 206 reply with length 1500 give
                // totalLength 2000, and the new bytes are appended. A 200 reply with length 2000
                // resets seek to 0, so the total is 2000 and the file is overwritten from the
                // start.
                if (seek > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The server sent the whole file, so it replaces the bytes on disk.
                    seek = 0;
                }
                // An unknown length is recorded as -1 until the body has been read.
                long totalLength = contentLength > 0 ? seek + contentLength : -1;

                //获得文件输入流
                inputStream = conn.getInputStream();

                //要先插入LOG
                HtDlManage.getHtDlFileRecordWork().insert(htDlMsg, totalLength);

                // Append when resuming, so new bytes land after the resumed ones.
                fos = new FileOutputStream(targetFile, seek > 0);
                byte[] bytes = new byte[1024];
                int read;
                if (workCall != null) {
                    // The first progress report covers only the bytes already on disk, so a
                    // resumed task starts at 500/2000 rather than 0.
                    workCall.updateProgress(seek, totalLength);
                }
                while (true) {
                    //中断
                    if (cancelDl) {
                        break;
                    }
                    // The read blocks, so a cancel is only noticed after it returns or at the next
                    // loop check.
                    read = inputStream.read(bytes);
                    if (read > 0) {
                        seek += read;

                        //中断
                        if (!cancelDl) {
                            fos.write(bytes, 0, read);
                        }
                        if (workCall != null) {
                            workCall.updateProgress(seek, totalLength);
                        }
                    } else {
                        // End of stream (-1): a length that was unknown replaces the -1 recorded
                        // earlier with the final byte count.
                        if (totalLength < 0) {
                            HtDlManage.getHtDlFileRecordWork().insert(htDlMsg, seek);
                        }
                        if (workCall != null) {
                            workCall.onSuccess();
                        }
                        break;
                    }
                }
            } else {
                //contentLength == 0
                //这种就是任务存在，且已经完成了，直接开回调
                HtDlManage.getHtDlFileRecordWork().insert(htDlMsg, seek);
                if (workCall != null) {
                    workCall.onSuccess();
                }
            }
        } catch (Exception e) {
            // Any failure, including a dropped connection mid-stream, goes to onError; bytes
            // already written stay on disk, so the next run resumes after them.
            e.printStackTrace();
            if (workCall != null) {
                workCall.onError(e);
            }
        } finally {
            // The file, the stream and the connection are released on every path, including errors
            // and cancels.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // The cancel is reported only after resources are released, and it is reported even if an
        // error was also reported in the same run.
        if (cancelDl) {
            if (workCall != null) {
                workCall.onCancel();
            }
        }
    }

    public WorkCall getWorkCall() {
        return workCall;
    }

    public boolean isCancelDl() {
        return cancelDl;
    }

    @Override
    public void run() {
        // A task cancelled before it starts never opens a connection, but still reports the cancel.
        if (!cancelDl) {
            doWork();
        } else if (workCall != null) {
            workCall.onCancel();
        }
    }

    /**
     * Set to true before run, the work is skipped; during doWork, the loop stops at its next check
     * and onCancel follows.
     */
    public void setCancelDl(boolean cancelDl) {
        this.cancelDl = cancelDl;
    }

    public void setWorkCall(WorkCall workCall) {
        this.workCall = workCall;
    }
}
