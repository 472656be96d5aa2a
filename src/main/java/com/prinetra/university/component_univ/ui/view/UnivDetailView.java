package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivDetailPresenter. It declares nothing beyond BaseView.
 */
public interface UnivDetailView extends BaseView {
}
