package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for ScholarshipPresenter. It declares nothing beyond BaseView.
 */
public interface ScholarshipView extends BaseView {
}
