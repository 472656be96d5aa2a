package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivDetailBaseView;

/**
 * Binds BasePresent to UnivDetailBaseView and adds no requests or state.
 */
public class UnivDetailBasePresenter extends BasePresent<UnivDetailBaseView> {
}
