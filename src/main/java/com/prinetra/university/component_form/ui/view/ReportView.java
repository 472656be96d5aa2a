/*
 * A single no-argument onReport callback, matching ReportSimpleView member for member.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ReportView extends BaseView {

    void  onReport();

}
