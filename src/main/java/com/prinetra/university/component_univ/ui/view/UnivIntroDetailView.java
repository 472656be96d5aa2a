package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivIntroDetailPresenter. It declares nothing beyond BaseView.
 */
public interface UnivIntroDetailView extends BaseView {
}
