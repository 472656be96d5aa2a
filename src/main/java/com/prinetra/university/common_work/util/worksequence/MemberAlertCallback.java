/*
 * Handles the member-alert request made by MemberNewProfileCallback. Depending on the returned
 * flags, it either ends the new-user work item or shows the VIP trial end dialog, whose confirm
 * and dismiss handlers are AlertActionClickListener and AlertDismissClickListener. Errors also end
 * the work item, so the queue is not held.
 */
package com.prinetra.university.common_work.util.worksequence;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.MemberAlertBean;
import com.prinetra.university.common_work.dialog.VipTrialEndDialog;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.lzy.okgo.model.Response;

class MemberAlertCallback extends SimpleCallback<BaseBean<MemberAlertBean>> {

    final MemberNewProfileCallback profileCallback;

    MemberAlertCallback(MemberNewProfileCallback profileCallback, Context context) {
        super(context);
        this.profileCallback = profileCallback;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<MemberAlertBean>> response) {
        super.onSimpleSuccess(response);
        MemberAlertBean bean = response.body().getExtraData();
        MemberAlertBean.Alert alert = bean.getAlertInfo();
        // Either test skips the dialog: is_overdue equal to "1", or an alert with an empty title.
        // For example, is_overdue "0" with title "x" shows the dialog, while is_overdue "1"
        // finishes whatever the title is.
        if (TextUtils.equals(bean.getIs_overdue(), "1") || TextUtils.isEmpty(alert.getTitle())) {
            profileCallback.callback.finishCallback.finish();
        } else {
            VipTrialEndDialog dialog = new VipTrialEndDialog(profileCallback.callback.item.activity);
            dialog.setAlert(response.body().getExtraData().getAlertInfo());
            dialog.setOnConfirm(new AlertActionClickListener(this));
            dialog.setOnDismiss(new AlertDismissClickListener(this));
            dialog.show();
        }
    }

    @Override
    public void onSimpleError(Response<BaseBean<MemberAlertBean>> response) {
        super.onSimpleError(response);
        // After the base error handling, the work item finishes so later queue items still run.
        profileCallback.callback.finishCallback.finish();
    }

}
