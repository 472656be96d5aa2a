package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.d_2;
import org.jetbrains.annotations.e_2;

/**
 * On success the password is passed back; on failure a message is passed instead.
 */
public interface SetPwdView extends BaseView {
    void setPwdSuccess(@d_2 String pwd);

    void setPwdFailed(@e_2 String message);
}
