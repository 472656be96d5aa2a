/*
 * Screen callbacks for setting a password: success carries the non-null password, failure a
 * nullable message.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SetPwdView extends BaseView {
    void setPwdSuccess(@NotNull String pwd);

    void setPwdFailed(@Nullable String message);
}
