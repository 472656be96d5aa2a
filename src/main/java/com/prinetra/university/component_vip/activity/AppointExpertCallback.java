/*
 * Callback for the request that submits an expert appointment. A failure with an exception shows
 * that exception's message in a short toast at text size 14. A success whose body code is the
 * string "200" tells the owning activity to show its commit-success state.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.widget.Toast;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.lzy.okgo.model.Response;

class AppointExpertCallback extends SimpleCallback<BaseBean<Void>> {
    final VipAppointExpertActivity activity;

    AppointExpertCallback(VipAppointExpertActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Response<BaseBean<Void>> response) {
        // A failed response without an exception object shows no toast.
        if (response.getException() != null) {
            ToastUtils.showSizedToast(response.getException().getMessage(), Toast.LENGTH_SHORT, 14);
        }
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
        // A null body or any code other than "200" is ignored after the base success handling, so
        // the activity stays as it is.
        if (response.body() != null && response.body().getCode().equals("200")) {
            activity.showCommitSuccess();
        }
    }
}
