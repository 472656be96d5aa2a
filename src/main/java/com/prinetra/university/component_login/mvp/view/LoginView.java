/*
 * Screen callbacks for login: an error whose message may be null, and login success.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface LoginView extends BaseView {
    void onError(@Nullable String message);

    void onLoginSuccess();
}
