package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivInfoView;

/**
 * Binds BasePresent to UnivInfoView and adds no requests or state.
 */
public class UnivInfoPresenter extends BasePresent<UnivInfoView> {
}
