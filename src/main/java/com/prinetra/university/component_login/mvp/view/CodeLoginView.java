/*
 * Screen callbacks for code login: an error whose message may be null, a non-null cid after a code
 * request, login success, and a non-null password-error message.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodeLoginView extends BaseView {
    void onError(@Nullable String message);

    void onGetCodeSuccess(@NotNull String cid);

    void onLoginSuccess();
    void onShowPwdErr(@NotNull String message);
}
