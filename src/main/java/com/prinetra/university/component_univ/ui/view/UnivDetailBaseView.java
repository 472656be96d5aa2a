package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivDetailBasePresenter. It declares nothing beyond BaseView.
 */
public interface UnivDetailBaseView extends BaseView {
}
