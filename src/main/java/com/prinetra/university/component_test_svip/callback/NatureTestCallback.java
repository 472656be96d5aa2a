/*
 * Receives a chosen NatureTestBean and a request to advance one step.
 */
package com.prinetra.university.component_test_svip.callback;

import com.prinetra.university.component_test_svip.bean.NatureTestBean;

public interface NatureTestCallback {

    void stepNext();

    void onChoose(NatureTestBean bean);
}
