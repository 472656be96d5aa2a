package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.e_2;

/**
 * A login ends in exactly one of these two callbacks: onError or onLoginSuccess.
 */
public interface LoginView extends BaseView {
    void onError(@e_2 String message);

    void onLoginSuccess();
}
