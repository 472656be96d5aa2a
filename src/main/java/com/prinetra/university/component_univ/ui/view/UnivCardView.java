package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivCardPresenter. It declares nothing beyond BaseView.
 */
public interface UnivCardView extends BaseView {
}
