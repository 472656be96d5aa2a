/*
 * Empty presenter bound to a PageNumberView, adding nothing to BasePresent.
 */
package com.prinetra.university.component_match.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_match.view.PageNumberView;

public class ControlListPresenter extends BasePresent<PageNumberView> {
}
