package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivEnrollScorePresenter. It declares nothing beyond BaseView.
 */
public interface UnivEnrollScoreView extends BaseView {
}
