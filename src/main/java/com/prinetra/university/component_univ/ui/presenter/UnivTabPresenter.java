package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivTabView;

/**
 * Binds BasePresent to UnivTabView and adds no requests or state.
 */
public class UnivTabPresenter extends BasePresent<UnivTabView> {
}
