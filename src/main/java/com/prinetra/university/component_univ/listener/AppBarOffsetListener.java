/*
 * Callback contract that is handed an AppBarLayout and its new vertical offset each time the
 * offset changes.
 */
package com.prinetra.university.component_univ.listener;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
