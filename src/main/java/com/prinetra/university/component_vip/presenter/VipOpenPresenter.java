/*
 * Drives the VIP opening flow on a VipOpenResultView: checking a verification code, opening with
 * that code, and reloading the user profile to read payment status. Both network calls turn off
 * SimpleCallback's server error display and map server error codes to specific view callbacks. The
 * view therefore decides what the user sees for each failure.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;
import com.prinetra.university.component_vip.view.VipOpenResultView;
import com.lzy.okgo.model.Response;

public class VipOpenPresenter extends BasePresent<VipOpenResultView> {

    /**
     * Note the argument order: VipApi.postVCodeCheck takes code before month, the reverse of this
     * method's parameters. Success hands the VCodeCheckResult to onVcodeCheckSuccess.
     */
    public void verifyVCode(Context context, String month, String code) {
        VipApi.postVCodeCheck(context, code, month, new SimpleCallback<BaseBean<VCodeCheckResult>>(context) {
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }

            @Override
            public void onSimpleError(Response<BaseBean<VCodeCheckResult>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // server codes 2302 and 2301 have their own view callbacks
                if (response.getException() instanceof BaseException) {
                    if (TextUtils.equals(((BaseException) response.getException()).getCode(), "2302")) {
                        view.onOpenFiveError();
                        return;
                    }
                    if (TextUtils.equals(((BaseException) response.getException()).getCode(), "2301")) {
                        view.onOpenCodeError();
                        return;
                    }
                }
                // Every other failure sends the exception message to onOpenError. This covers
                // BaseExceptions with other codes, for example "2300", and exceptions of any other
                // type.
                view.onOpenError(response.getException().getMessage());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VCodeCheckResult>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                VCodeCheckResult extraData = response.body().getExtraData();
                view.onVcodeCheckSuccess(extraData);
            }
        });
    }

    /**
     * Calls postVCodeSend with code before month. The String payload on success is not read; the
     * view only gets onOpenSuccess. Failures follow the same code mapping as verifyVCode.
     */
    public void openVip(Context context, String month, String code) {
        VipApi.postVCodeSend(context, code, month, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            protected boolean showErrorFromServer() {
                // Returns false for the same reason as in verifyVCode: the view callbacks below
                // report the error instead.
                return false;
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                if (view == null) return;
                // server codes 2302 and 2301 have their own view callbacks
                if (response.getException() instanceof BaseException) {
                    if (TextUtils.equals(((BaseException) response.getException()).getCode(), "2302")) {
                        view.onOpenFiveError();
                        return;
                    }
                    if (TextUtils.equals(((BaseException) response.getException()).getCode(), "2301")) {
                        view.onOpenCodeError();
                        return;
                    }
                }
                // Reached for non-BaseException failures and for codes other than "2302" and
                // "2301".
                view.onOpenError(response.getException().getMessage());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view == null) return;
                view.onOpenSuccess();
            }
        });
    }

    public void loadPayStatus(FragmentActivity activity) {
        // The order matters: the stored profile is removed before getProfileByWork runs. The load
        // that follows therefore starts without the earlier profile in UserInstance.
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile result) {
                // view is not null-checked here, unlike in the network callbacks above, so the
                // view must still be attached when the profile arrives.
                view.onPayStatusSuccess(result);
            }

            // Errors are swallowed, and the view is not told that the profile load failed.
            @Override
            public void error(String msg, Object code) {

            }
        });
    }

}
