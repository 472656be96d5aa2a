/*
 * Presenter bound to NumSelectedView that declares nothing beyond BasePresent.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.NumSelectedView;

public class PlanPresenter extends BasePresent<NumSelectedView> {
}
