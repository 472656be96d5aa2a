/*
 * Delivers a tip message to the view, and the message may be null.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

public interface TipView extends BaseView {

    public void onTipData(@Nullable String message);
}
