package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivContentPresenter. It declares nothing beyond BaseView.
 */
public interface UnivContentView extends BaseView {
}
