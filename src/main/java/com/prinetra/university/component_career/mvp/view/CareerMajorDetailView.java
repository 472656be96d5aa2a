package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of the major detail screen: they load their own data, so it adds nothing to BaseView.
 */
public interface CareerMajorDetailView extends BaseView {
}
