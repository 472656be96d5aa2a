/*
 * Receives a chosen NatureTestSVIPBean and a request to advance one step.
 */
package com.prinetra.university.component_test_svip.callback;

import com.prinetra.university.component_test_svip.bean.NatureTestSVIPBean;

public interface NatureTestSvipCallback {

    void stepNext();

    void onChoose(NatureTestSVIPBean bean);
}
