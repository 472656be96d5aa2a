/*
 * Single method exposing a View from the implementer.
 */
package com.prinetra.university.common_work.interfaces;

import android.view.View;

public interface IActivityView {
    View getContentView();
}
