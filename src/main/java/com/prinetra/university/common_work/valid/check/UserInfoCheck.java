/*
 * Passes at once when MjMsg.isBkdx() is true, and otherwise only when UserUtils finds the user's
 * info complete for the stored context. perform opens the component through NavigationHelper.
 */
package com.prinetra.university.common_work.valid.check;

import android.app.Activity;
import android.content.Context;

import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.NavigationHelper;
import com.prinetra.university.common_work.valid.Condition;

public class UserInfoCheck implements Condition {
    private Context context;

    public UserInfoCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSatisfied() {
        if (MjMsg.isBkdx()){
            return true;
        }
        return !UserUtils.isNotAllInfo(context);
    }

    @Override
    public void perform() {
        // Uses the stored context only when it is a live Activity. Otherwise it falls back to
        // AppManager's current activity, and it does nothing when that is null too.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            NavigationHelper.openComponent(context);
        } else if (null != AppManager.getInstance().getCurrentActivity()) {
            NavigationHelper.openComponent(AppManager.getInstance().getCurrentActivity());
        }
    }
}
