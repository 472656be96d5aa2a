/*
 * Receives two kinds of PointWinBean result, told apart by which method is called, and one shared
 * error.
 */
package com.prinetra.university.component_integral.point.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;

public interface PointNewView extends BaseView {
    void onPointWinSuccess(PointWinBean data);

    void onPointNewSuccess(PointWinBean data);

    void onPointWinError();
}
