/*
 * Screen callbacks for phone checking: a nullable error message, a nullable access token on code
 * success, and check success.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface PhoneCheckView extends BaseView {

    void onError(@Nullable String message);

    void onGetCodeSuccess(@Nullable String accessToken);
    void checkPhoneSuccess();

}
