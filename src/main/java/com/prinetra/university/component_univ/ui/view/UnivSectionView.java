package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivSectionPresenter. It declares nothing beyond BaseView.
 */
public interface UnivSectionView extends BaseView {
}
