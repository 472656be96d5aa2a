/*
 * Callback for the no-argument post that is sent while the gift list dialog is built. It only runs
 * the base success handling, and the dialog is shown without waiting for its result.
 */
package com.prinetra.university.common_work.util.worksequence;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.lzy.okgo.model.Response;

class CouponReceiveCallback extends SimpleCallback<BaseBean<Void>> {

    final MemberNewProfileCallback profileCallback;

    CouponReceiveCallback(MemberNewProfileCallback profileCallback, Context context) {
        super(context);
        this.profileCallback = profileCallback;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);
    }

}
