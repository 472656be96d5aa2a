/*
 * Passes while UserUtils reports a logged-in user. When it does not, perform asks the
 * HttpRequestManager singleton to open the login component.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;

import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.Condition;

public class LoginCheck implements Condition {
    private Context context;

    public LoginCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSatisfied() {
        return UserUtils.isLogIn();
    }

    @Override
    public void perform() {
        HttpRequestManager.getInstance().openLoginComponent();
    }
}
