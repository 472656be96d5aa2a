package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivPanelView;

/**
 * Binds BasePresent to UnivPanelView and adds no requests or state.
 */
public class UnivPanelPresenter extends BasePresent<UnivPanelView> {
}
