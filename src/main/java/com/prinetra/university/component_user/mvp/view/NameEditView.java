/*
 * Callbacks reporting whether a name is valid, with a valid name always passed non-null, and
 * whether saving it succeeded or failed.
 */
package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NameEditView extends BaseView {
    void onNameValid(@NotNull final String name);

    void onNameInvalid();

    void onSaveNameSuccess(@Nullable final String name);

    void onSaveNameError(@Nullable Throwable e);
}
