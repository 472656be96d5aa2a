package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivOverviewView;

/**
 * Binds BasePresent to UnivOverviewView and adds no requests or state.
 */
public class UnivOverviewPresenter extends BasePresent<UnivOverviewView> {
}
