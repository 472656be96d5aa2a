package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivTabPresenter. It declares nothing beyond BaseView.
 */
public interface UnivTabView extends BaseView {
}
