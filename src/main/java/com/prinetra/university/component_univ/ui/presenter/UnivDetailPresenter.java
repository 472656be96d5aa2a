/*
 * Presenter bound to UnivDetailView. It adds no state or requests of its own to BasePresent.
 */
package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivDetailView;

public class UnivDetailPresenter extends BasePresent<UnivDetailView> {
}
