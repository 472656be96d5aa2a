package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivInfoPresenter. It declares nothing beyond BaseView.
 */
public interface UnivInfoView extends BaseView {
}
