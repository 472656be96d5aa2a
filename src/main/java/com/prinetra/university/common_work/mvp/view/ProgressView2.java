/*
 * Adds one onFinish callback with no arguments to BaseView.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ProgressView2 extends BaseView {
    void onFinish();
}
