/*
 * A presenter typed to CareerMarkView that adds no members of its own; everything comes from
 * BasePresent.
 */
package com.prinetra.university.component_career.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.view.CareerMarkView;

public final class CareerIntentPresenter extends BasePresent<CareerMarkView> {
}
