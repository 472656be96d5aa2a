package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for SpecialMajorPresenter. It declares nothing beyond BaseView.
 */
public interface SpecialMajorView extends BaseView {
}
