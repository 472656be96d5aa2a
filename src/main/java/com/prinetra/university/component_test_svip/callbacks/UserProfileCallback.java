/*
 * Extends BaseView with two outcomes: onUserSuccess receives a UserProfile, onUserError carries no
 * details.
 */
package com.prinetra.university.component_test_svip.callbacks;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.userinfo.UserProfile;

public interface UserProfileCallback extends BaseView {
    void onUserSuccess(UserProfile data);

    void onUserError();
}
