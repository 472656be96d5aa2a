/*
 * Presenter bound to CareerView through BasePresent; it adds no members of its own.
 */
package com.prinetra.university.component_career.base.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.base.view.CareerView;

public class CareerPresenter extends BasePresent<CareerView> {
}
