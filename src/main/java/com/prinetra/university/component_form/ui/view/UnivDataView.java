/*
 * A single callback that hands a loaded List<Univ> to the view implementing it.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivDataView extends BaseView {

    void  onDataSuccess(List<Univ> list);
}
