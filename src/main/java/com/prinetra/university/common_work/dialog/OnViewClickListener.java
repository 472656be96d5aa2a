/*
 * Single-method callback for a click on a non-null view.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnViewClickListener {
    void onViewClick(@NotNull View v);
}
