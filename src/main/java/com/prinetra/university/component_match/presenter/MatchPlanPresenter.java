/*
 * Empty presenter bound to a PageIndexView, adding nothing to BasePresent.
 */
package com.prinetra.university.component_match.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_match.view.PageIndexView;

public class MatchPlanPresenter extends BasePresent<PageIndexView> {
}
