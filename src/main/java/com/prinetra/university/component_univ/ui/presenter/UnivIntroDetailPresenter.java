package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivIntroDetailView;

/**
 * Binds BasePresent to UnivIntroDetailView and adds no requests or state.
 */
public class UnivIntroDetailPresenter extends BasePresent<UnivIntroDetailView> {
}
