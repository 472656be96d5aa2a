package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivPanelPresenter. It declares nothing beyond BaseView.
 */
public interface UnivPanelView extends BaseView {
}
