package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view of GzgzInfoPresenter. Adds no methods beyond BaseView.
 */
public interface HomeView extends BaseView {
}
