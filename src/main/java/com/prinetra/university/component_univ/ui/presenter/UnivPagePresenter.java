/*
 * Presenter bound to UnivPageView. It holds no state and makes no requests beyond BasePresent.
 */
package com.prinetra.university.component_univ.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.ui.view.UnivPageView;

public class UnivPagePresenter extends BasePresent<UnivPageView> {
}
