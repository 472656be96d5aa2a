package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.e_2;

/**
 * A phone check reports the token from onGetCodeSuccess separately from checkPhoneSuccess.
 */
public interface PhoneCheckView extends BaseView {

    void onError(@e_2 String message);

    void onGetCodeSuccess(@e_2 String accessToken);
    void checkPhoneSuccess();

}
