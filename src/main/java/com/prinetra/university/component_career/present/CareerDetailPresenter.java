/*
 * Ties a CareerDetailView to the shared BasePresent base, adding no requests or state.
 */
package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerDetailView;

public class CareerDetailPresenter extends BasePresent<CareerDetailView> {
}
