/*
 * Receives the result of the component call started by the rank-more click in UnivIntroFragment
 * and writes the result code to the debug log.
 */
package com.prinetra.university.component_univ.newui.fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.LogUtils;

class ComponentResultCallback implements IComponentCallback {
    final UnivIntroFragment fragment;

    ComponentResultCallback(UnivIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CC cc, CCResult result) {
        LogUtils.d("result " + result.getCode());
    }
}
