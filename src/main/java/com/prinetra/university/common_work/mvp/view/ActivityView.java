/*
 * View contract that exposes the status bar height as a float and the hosting Activity.
 */
package com.prinetra.university.common_work.mvp.view;

import android.app.Activity;

import com.prinetra.baselibrary.base.BaseView;

public interface ActivityView extends BaseView {

    float statusBarHeight();

    Activity getActivity();
}
