/*
 * Screen contract that declares no methods of its own beyond BaseView.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface CareerRecordView extends BaseView {
}
