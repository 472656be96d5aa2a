/*
 * Ties a CareerFilterView to BasePresent; this subclass declares no requests or fields.
 */
package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerFilterView;

public class CareerFilterPresenter extends BasePresent<CareerFilterView> {
}
