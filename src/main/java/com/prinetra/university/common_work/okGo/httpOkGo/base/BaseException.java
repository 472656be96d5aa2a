package com.prinetra.university.common_work.okGo.httpOkGo.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The error of a reply whose envelope carries a code other than success, or an error the app
 * makes itself ("100001" empty data, "100002" other error ...): the code and the message to show.
 */
public class BaseException extends Exception {
    private final String code;
    private final String errorMsg;

    public BaseException(String code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The message as a dialog or toast shows it: never null.
     */
    public String getDisplayMessage() {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * Shows the message to the user as a toast; an empty message shows nothing.
     */
    public void showError() {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
    }
}
