/*
 * Loads the current user's profile through UserInstance, as UserInfoPresent does, but reports to a
 * UserProfileView.
 */
package com.prinetra.university.component_test_svip.presenter;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_test_svip.callbacks.UserProfileView;

public class UserProfilePresent extends BasePresent<UserProfileView> {
    /**
     * Passes the fragment and false to getProfileByWork. A returned profile goes to
     * view.onUserSuccess, and an error calls view.onUserError without the error text or data.
     */
    public void loadUserProfile(Fragment fragment) {
        UserInstance.getInstance().getProfileByWork(fragment, false, new UserInstance.MsgCaller<UserProfile>() {

            @Override
            public void data(UserProfile data) {
                view.onUserSuccess(data);
            }

            @Override
            public void error(String error, Object data) {
                view.onUserError();
            }
        });
    }
}
