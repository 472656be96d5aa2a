package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivContentView;

/**
 * Binds BasePresent to UnivContentView and adds no requests or state.
 */
public class UnivContentPresenter extends BasePresent<UnivContentView> {
}
