package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.d_2;
import org.jetbrains.annotations.e_2;

/**
 * The code-login screen receives the cid from onGetCodeSuccess. Password errors go to
 * onShowPwdErr, apart from onError.
 */
public interface CodeLoginView extends BaseView {
    void onError(@e_2 String message);

    void onGetCodeSuccess(@d_2 String cid);

    void onLoginSuccess();
    void onShowPwdErr(@d_2 String message);
}
