package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.UnivIntroView;

/**
 * Declares no requests of its own; it only ties a UnivIntroView to BasePresent.
 */
public final class UnivIntroPresenter extends BasePresent<UnivIntroView> {
}
