/*
 * A single no-argument onReport callback, the same shape as ReportView.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ReportSimpleView extends BaseView {

    void  onReport();

}
