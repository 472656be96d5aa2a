/*
 * Requires a non-empty exam score on the current user. perform opens the add-grade component, and
 * only on a successful result calls SingleCall.proceedAll so every registered chain re-checks its
 * current condition.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.SingleCall;

/**
 * 是否已选择考分
 */

public class KfCondition implements Condition {
    private Context context;

    public KfCondition(Context context) {
        this.context = context;
    }


    @Override
    public boolean isSatisfied() {
        // The score is read from UserInstance on every check, not cached in this object.
        return !ObjectUtils.isEmpty(UserInstance.getInstance().getKF());
    }

    @Override
    public void perform() {
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.AddGradeGoto("业务模块-成绩判断"), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // A cancelled or failed result leaves every chain waiting on its current
                // condition.
                if (result.isSuccess()) {
                    SingleCall.proceedAll();
                }
            }
        });
    }
}
