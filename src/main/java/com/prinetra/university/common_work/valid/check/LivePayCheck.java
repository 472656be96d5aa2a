/*
 * Guards a paid live classroom: the check passes once paid is true or the money string parses to
 * zero or less. Otherwise perform starts the live component's pay action and gets its answer on
 * the main thread. A successful payment sets paid and calls SingleCall.proceedAll so that waiting
 * work can go on. A failure only shows the result as a toast.
 */
package com.prinetra.university.common_work.valid.check;

import android.app.Activity;
import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.SingleCall;

public class LivePayCheck implements Condition {
    private Context context;
    public boolean paid = false;
    private String classroomId;
    private String money;

    public LivePayCheck(Context context, int paid, String classroomId, String money) {
        this.context = context;
        // Only the value 1 counts as paid; 0 or any other int leaves paid false.
        this.paid = paid == 1;
        this.classroomId = classroomId;
        this.money = money;
    }

    @Override
    public boolean isSatisfied() {
        // Double.valueOf throws on a null or non-numeric money string. Money of "0" or "-1.5"
        // passes the check even when unpaid.
        return paid || Double.valueOf(money) <= 0;
    }

    @Override
    public void perform() {
        // The context is cast to Activity, so a non-Activity context throws here. A null or
        // finishing context skips the payment call entirely.
        if (context != null && !((Activity) context).isFinishing()) {
            CC.obtainBuilder("COMPONENT_LIVE")
                    .setActionName("COMPONENT_LIVE_ACTION_GOTO_PAY")
                    .addParam("KEY_LIVE_MONEY", money)
                    .addParam("KEY_LIVE_CLASSROOM_ID", classroomId)
                    .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    if (result.isSuccess()) {
                        paid = true;
                        SingleCall.proceedAll();
                    } else {
                        ToastUtils.showShort(result.toString());
                    }
                }
            });
        }
    }
}
