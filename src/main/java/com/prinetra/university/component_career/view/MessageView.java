/*
 * View callback delivering a head image string, which may be null.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface MessageView extends BaseView {
    void onMessage(@Nullable String headImage);
}
