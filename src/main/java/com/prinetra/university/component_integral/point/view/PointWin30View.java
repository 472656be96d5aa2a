/*
 * Receives the PointWin30Bean payload on success, or an error signal with no detail.
 */
package com.prinetra.university.component_integral.point.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.point.bean.PointWin30Bean;

public interface PointWin30View extends BaseView {
    void onPointWinSuccess(PointWin30Bean data);

    void onPointWinError();
}
