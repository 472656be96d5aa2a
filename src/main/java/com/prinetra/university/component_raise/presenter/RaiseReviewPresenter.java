/*
 * Presenter bound to a RaiseEmptyView, with no members beyond what BasePresent provides.
 */
package com.prinetra.university.component_raise.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_raise.l.RaiseEmptyView;

public class RaiseReviewPresenter extends BasePresent<RaiseEmptyView> {

}
