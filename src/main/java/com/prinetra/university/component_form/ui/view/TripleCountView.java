/*
 * Reports three int counts together in one call: commonNum, gjjhNum and xgqNum.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface TripleCountView extends BaseView {

    void onCountChanged(int commonNum,int gjjhNum,int xgqNum);

}
