package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivCardView;

/**
 * Binds BasePresent to UnivCardView and adds no requests or state.
 */
public class UnivCardPresenter extends BasePresent<UnivCardView> {
}
