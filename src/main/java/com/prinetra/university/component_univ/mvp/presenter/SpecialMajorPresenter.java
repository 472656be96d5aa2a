package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.SpecialMajorView;

/**
 * Binds BasePresent to SpecialMajorView and adds no requests or state.
 */
public class SpecialMajorPresenter extends BasePresent<SpecialMajorView> {
}
