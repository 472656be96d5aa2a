/*
 * Supplies a NatureResultBean plus a boolean flag to whoever implements it.
 */
package com.prinetra.university.component_test_svip.callback;

import com.prinetra.university.component_test_svip.bean.NatureResultBean;

public interface NatureResultCallback {
    NatureResultBean getNatureResultBean();

    boolean fromTest();
}
