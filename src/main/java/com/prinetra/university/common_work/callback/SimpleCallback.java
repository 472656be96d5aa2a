package com.prinetra.university.common_work.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.dialog.LoadingDialog;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;

/**
 * The app's OkGo callback. The reply is parsed into T (BaseBean&lt;X&gt; and the like) with Gson;
 * an envelope with the success code reaches onSuccess and then onSimpleSuccess, any other code
 * (a BaseException with the server's code and message) or a failed call reaches onError and then
 * onSimpleError. The server's message is shown only when showErrorFromServer() (or, for a call
 * that checks its warn tip, showErrorFromWarnTip()) says so, and on success only when
 * showSuccessFromServer() does. While the call runs the app's LoadingDialog shows on the activity
 * if isShowProgressDialog(), closed by a touch outside if isCanCancelDialog(); the back key goes to
 * onKeyBackPress(), which closes it. isCartoonDialog() is carried for callers that copy the flags.
 */
public class SimpleCallback<T> extends AfterConvertCallback<T> {
    private final Context context;
    private final boolean showProgressDialog;
    private final boolean cartoonDialog;
    private final boolean canCancelDialog;
    private Dialog progressDialog;

    public SimpleCallback(Context context) {
        this(context, true, false, true);
    }

    public SimpleCallback(Context context, boolean showProgressDialog, boolean cartoonDialog, boolean canCancelDialog) {
        this.context = context;
        this.showProgressDialog = showProgressDialog;
        this.cartoonDialog = cartoonDialog;
        this.canCancelDialog = canCancelDialog;
    }

    public SimpleCallback(Fragment fragment) {
        this(fragment.getActivity());
    }

    public SimpleCallback(Fragment fragment, boolean showProgressDialog, boolean cartoonDialog, boolean canCancelDialog) {
        this(fragment.getActivity(), showProgressDialog, cartoonDialog, canCancelDialog);
    }

    public boolean isShowProgressDialog() {
        return showProgressDialog;
    }

    public boolean isCartoonDialog() {
        return cartoonDialog;
    }

    public boolean isCanCancelDialog() {
        return canCancelDialog;
    }

    protected boolean showErrorFromServer() {
        return false;
    }

    protected boolean showSuccessFromServer() {
        return false;
    }

    protected boolean checkWarnTip() {
        return false;
    }

    protected boolean showErrorFromWarnTip() {
        return false;
    }

    @Override
    public void afterConvertSuccess(T bean) {
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (showProgressDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new LoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(canCancelDialog);
            progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onKeyBackPress();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
            progressDialog.show();
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        super.onSuccess(response);
        if (showSuccessFromServer() && response.body() instanceof BaseBean) {
            toast(((BaseBean<?>) response.body()).getMessage());
        }
        onSimpleSuccess(response);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        Throwable exception = response.getException();
        if (exception instanceof BaseException
                && (showErrorFromServer() || (checkWarnTip() && showErrorFromWarnTip()))) {
            toast(((BaseException) exception).getDisplayMessage());
        }
        onSimpleError(response);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        dismissProgressDialog();
    }

    /**
     * The back key pressed while the progress dialog shows: the dialog closes, the call goes on.
     */
    protected void onKeyBackPress() {
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public void onSimpleSuccess(Response<T> response) {
    }

    public void onSimpleError(Response<T> response) {
    }

    private void toast(String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
