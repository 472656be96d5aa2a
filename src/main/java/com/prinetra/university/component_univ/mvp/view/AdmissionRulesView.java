package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for AdmissionRulesPresenter. It declares nothing beyond BaseView.
 */
public interface AdmissionRulesView extends BaseView {
}
