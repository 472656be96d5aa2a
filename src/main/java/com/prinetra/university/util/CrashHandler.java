/*
 * Catches exceptions that nothing else handles. It turns the stack trace into text, logs it, and
 * saves it as a text file under a crashLog folder in the app's external files area. It then passes
 * the exception on to the handler that was the default when this object was built, or ends the
 * process if there was none. writeLogFile is also used by saveSsoTokenLog, which writes any text
 * the same way into an ssotokenlog folder in internal storage.
 */
package com.prinetra.university.util;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.university.common_work.IBaseApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序
 * 1.获取日志信息
 * 2.将崩溃信息存储在手机上
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Built once, when the object is created, from the external files directory plus
     * Android/data/<package>/crashLog. The folder itself is only created on the first write.
     */
    private String crashLogDir = IBaseApplication.getInstance().getExternalFilesDir(null) +  File.separator + "Android"
            + File.separator + "data" + File.separator
            + AppUtils.getAppPackageName()
            + File.separator + "crashLog";

    /**
     * Read during field initialisation, so it holds whatever default handler was installed before
     * this object existed; uncaughtException forwards to it.
     */
    private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * 构造方法，打印日志存放路径
     */
    public CrashHandler() {
        Log.e("logFilePath>>>>>", crashLogDir);
    }

    /**
     * 通过输入的throwable，获取为string
     */
    private String stackTraceToString(Throwable throwable) {

        StringWriter mStringWriter = new StringWriter();
        PrintWriter mPrintWriter = null;
        try {
            mPrintWriter = new PrintWriter(mStringWriter);
            // printStackTrace writes the full trace, including any cause chain, into the string
            // buffer.
            throwable.printStackTrace(mPrintWriter);
            return mStringWriter.toString();
        } catch (Exception e) {
        } finally {
            if (mPrintWriter != null) {
                mPrintWriter.close();
            }
        }
        // Reached only if printing the trace threw; the empty string makes saveCrashLog skip
        // writing.
        return "";
    }


    /**
     * 读取到crash报错日志，存放到本地文件上
     *
     * @param crash 报错日志
     */
    private void saveCrashLog(String crash) {

        // A null or empty trace is not written to disk.
        if (TextUtils.isEmpty(crash)) {
            return;
        }

        File logDir = new File(crashLogDir);

        if (!logDir.exists()) {
            // If the folder cannot be created, the log is dropped without any message.
            boolean success = logDir.mkdirs();
            if (success) {
                writeLogFile(crash, logDir);
            }
        } else {
            writeLogFile(crash, logDir);
        }

    }


    /**
     * 将报错日志写入到文件中
     *
     * @param fileContent 日志内容
     * @param logDir      日志要存储的文件夹
     */
    private void writeLogFile(String fileContent, File logDir) {
        FileOutputStream fos = null;
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(fileContent.getBytes());
            // Each call creates a file named by the current time in milliseconds. The stream does
            // not append, so a file that already has the same name is overwritten.
            fos = new FileOutputStream(new File(logDir, System.currentTimeMillis() + ".txt"));
            byte[] buf = new byte[1024];
            int len = 0;

            // Copies in 1024-byte chunks until read returns -1.
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            Log.e("程序出异常了", "写入本地文件成功：" + logDir.getAbsolutePath());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Unlike saveCrashLog, there is no empty check, so content must not be null: getBytes in
     * writeLogFile would throw a NullPointerException, which writeLogFile does not catch.
     */
    public void saveSsoTokenLog(String content) {
        String cachePathLog = IBaseApplication.getInstance().getFilesDir() + File.separator + "ssotokenlog";
        File logDir = new File(cachePathLog);
        if (!logDir.exists()) {
            boolean success = logDir.mkdirs();
            if (success) {
                writeLogFile(content, logDir);
            }
        } else {
            writeLogFile(content, logDir);
        }
    }


    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        Log.e("程序出现异常了", "Thread = " + t.getName() + "\nThrowable = " + ex.getMessage());
        String stackTraceInfo = stackTraceToString(ex);
        Log.e("stackTraceInfo", stackTraceInfo);
        saveCrashLog(stackTraceInfo);
        // Forwarding lets the previous handler finish the crash; the comparison with this keeps
        // the handler from calling itself.
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(t, ex);
        } else {
            // With no previous handler, the process is killed directly and then exits with status
            // 10.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

}
