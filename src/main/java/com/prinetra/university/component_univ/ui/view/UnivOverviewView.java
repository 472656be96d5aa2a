package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * View for UnivOverviewPresenter. It declares nothing beyond BaseView.
 */
public interface UnivOverviewView extends BaseView {
}
