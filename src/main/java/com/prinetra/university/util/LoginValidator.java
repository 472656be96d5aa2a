/*
 * A Condition that is satisfied when login is not required or the user is already logged in. Its
 * perform action opens the login component through HttpRequestManager.
 */
package com.prinetra.university.util;

import android.content.Context;

import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.Condition;

public class LoginValidator implements Condition {

    private boolean loginRequired;
    private Context context;

    public LoginValidator(Context context, boolean loginRequired) {
        this.context = context;
        this.loginRequired = loginRequired;
    }

    @Override
    public boolean isSatisfied() {
        if (loginRequired) {
            return UserUtils.isLogIn();
        }
        return true;
    }

    @Override
    public void perform() {
        // perform does not check isSatisfied itself; the caller decides when to invoke it.
        HttpRequestManager.getInstance().openLoginComponent();
    }
}
