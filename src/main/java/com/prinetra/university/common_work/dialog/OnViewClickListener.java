package com.prinetra.university.common_work.dialog;

import android.view.View;

import org.jetbrains.annotations.d_2;

/**
 * Callback that receives the view that was clicked.
 */
public interface OnViewClickListener {
    void onViewClick(@d_2 View v);
}
