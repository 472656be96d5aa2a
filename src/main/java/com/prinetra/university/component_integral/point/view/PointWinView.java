/*
 * Receives the PointWinBean payload on success, or an error signal with no detail.
 */
package com.prinetra.university.component_integral.point.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;

public interface PointWinView extends BaseView {
    void onPointWinSuccess(PointWinBean data);

    void onPointWinError();
}
