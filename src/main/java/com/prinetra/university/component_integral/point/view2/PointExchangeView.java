/*
 * Callbacks that a presenter invokes when a point exchange request succeeds or fails.
 */
package com.prinetra.university.component_integral.point.view2;

import com.prinetra.baselibrary.base.BaseView;

public interface PointExchangeView extends BaseView {
    void onExchangeSuccess();

    void onExchangeError();
}
