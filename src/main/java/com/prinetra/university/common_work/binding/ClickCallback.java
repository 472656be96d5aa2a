/*
 * Single-method callback that bindings invoke with the clicked view.
 */
package com.prinetra.university.common_work.binding;

import android.view.View;

public interface ClickCallback {
    public void onClick(View v);
}
