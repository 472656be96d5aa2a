/*
 * Combines the NumSelectedView count callback with the three-int callback of TripleCountView.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SelectionView extends BaseView {

    void numOfSelected(int num);

    void onCountChanged(int commonNum,int gjjhNum,int xgqNum);

}
