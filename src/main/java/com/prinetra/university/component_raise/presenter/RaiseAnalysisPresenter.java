/*
 * Presenter bound to a RaiseSimpleView that adds nothing to what BasePresent provides.
 */
package com.prinetra.university.component_raise.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_raise.l.RaiseSimpleView;

public class RaiseAnalysisPresenter extends BasePresent<RaiseSimpleView> {

}
