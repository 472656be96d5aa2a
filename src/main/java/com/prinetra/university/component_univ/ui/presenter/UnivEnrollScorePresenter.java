package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivEnrollScoreView;

/**
 * The score tab's presenter. The tab makes its requests itself, so this declares none.
 */
public class UnivEnrollScorePresenter extends BasePresent<UnivEnrollScoreView> {
}
