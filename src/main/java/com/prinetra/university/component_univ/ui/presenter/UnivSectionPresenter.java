package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivSectionView;

/**
 * Binds BasePresent to UnivSectionView and adds no requests or state.
 */
public class UnivSectionPresenter extends BasePresent<UnivSectionView> {
}
