/*
 * Passes while UserUtils reports, for the stored context, that no binding is needed. When it
 * fails, perform opens the phone-login component with argument 3 through ComponentLauncher, which
 * takes no context.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;

import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Condition;

public class BindCheck implements Condition {
    private Context context;

    public BindCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSatisfied() {
        return !UserUtils.isNeedBind(context);
    }

    @Override
    public void perform() {
        ComponentLauncher.launchWithoutContext(new ComponentParameter.PhoneLogin(3));
    }
}
