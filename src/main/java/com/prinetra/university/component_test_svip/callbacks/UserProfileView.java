/*
 * Same two methods as UserProfileCallback: onUserSuccess takes a UserProfile, while onUserError
 * takes no argument.
 */
package com.prinetra.university.component_test_svip.callbacks;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.userinfo.UserProfile;

public interface UserProfileView extends BaseView {
    public void onUserSuccess(UserProfile data);

    void onUserError();
}
