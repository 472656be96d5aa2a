/*
 * Presenter for LiveEmptyView with no behaviour beyond what BasePresent provides.
 */
package com.prinetra.university.component_live.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.view.LiveEmptyView;

public class LiveDetailPresenter extends BasePresent<LiveEmptyView> {
}
