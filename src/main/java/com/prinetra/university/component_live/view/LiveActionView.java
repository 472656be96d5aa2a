/*
 * MVP view callback for when a live action has completed.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;

public interface LiveActionView extends BaseView {
    void onActionDone();
}
