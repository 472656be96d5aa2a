/*
 * Callbacks for a view: a data error, a notice that an add completed, and success carrying a
 * CommonJsonD.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.CommonJsonD;

public interface EnjoyMajorView extends BaseView {
    void  onDataError();

    void onAddEnjoyMajor();

    void  onDataSuccess(CommonJsonD clientBean);
}
