/*
 * A single callback that hands a loaded List<Major> to the view implementing it.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Major;

import java.util.List;

public interface MajorDataView extends BaseView {
    void  onDataSuccess(List<Major> list);
}
