package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivEnrollScoreView;

/**
 * Binds BasePresent to UnivEnrollScoreView and adds no requests or state.
 */
public class UnivEnrollScorePresenter extends BasePresent<UnivEnrollScoreView> {
}
