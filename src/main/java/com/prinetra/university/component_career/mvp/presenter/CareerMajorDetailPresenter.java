package com.prinetra.university.component_career.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerMajorDetailView;

/**
 * The presenter of the major detail screen: their requests are their own, so it adds nothing to BasePresent.
 */
public class CareerMajorDetailPresenter extends BasePresent<CareerMajorDetailView> {
}
