/*
 * Callbacks for loading the prize list: an error signal, or the list of PointPrizeBean items when
 * loading succeeds.
 */
package com.prinetra.university.component_integral.point.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.point.bean.PointPrizeBean;

import java.util.List;

public interface PointPriceView extends BaseView {
    void onGetPriceError();

    void onGetPriceSuccess(List<PointPrizeBean> points);
}
