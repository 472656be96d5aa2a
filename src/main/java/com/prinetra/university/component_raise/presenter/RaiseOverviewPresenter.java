/*
 * Presenter for RaiseBaseView that adds no members to BasePresent.
 */
package com.prinetra.university.component_raise.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_raise.l.RaiseBaseView;

public class RaiseOverviewPresenter extends BasePresent<RaiseBaseView> {

}
