package com.prinetra.university.component_univ.mvp.info;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.BareView;

/**
 * Declares no requests of its own; it only ties a BareView to BasePresent.
 */
public final class UnivInfoPresenter extends BasePresent<BareView> {
}
