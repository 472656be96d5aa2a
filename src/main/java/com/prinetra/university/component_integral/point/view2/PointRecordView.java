/*
 * Callbacks for loading point records: an error signal, or the list of PointRecordBean items when
 * loading succeeds.
 */
package com.prinetra.university.component_integral.point.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.point.bean.PointRecordBean;

import java.util.List;

public interface PointRecordView extends BaseView {
    void onGetRecordError();

    void onGetRecordSuccess(List<PointRecordBean> points);

}
