package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerInfoView;

/**
 * Holds no logic of its own; it only binds CareerInfoView to BasePresent.
 */
public class CareerInfoPresenter extends BasePresent<CareerInfoView> {
}
