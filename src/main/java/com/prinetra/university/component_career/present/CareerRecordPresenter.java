/*
 * Ties a CareerRecordView to BasePresent; this subclass declares no requests or fields.
 */
package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerRecordView;

public class CareerRecordPresenter extends BasePresent<CareerRecordView> {
}
