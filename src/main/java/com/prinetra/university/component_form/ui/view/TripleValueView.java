/*
 * The same three int parameters as TripleCountView, under the name onValueChanged.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface TripleValueView extends BaseView {

    void onValueChanged(int commonNum, int gjjhNum, int xgqNum);

}
