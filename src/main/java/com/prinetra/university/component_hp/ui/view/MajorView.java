package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of the home panel's presenter (ProbSearchPresenter). Adds no methods beyond BaseView.
 */
public interface MajorView extends BaseView {
}
