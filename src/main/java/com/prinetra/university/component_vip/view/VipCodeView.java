/*
 * View contract for a code screen that can show a message and finish.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;

public interface VipCodeView extends BaseView {
    void onFinish();
    void showMessage(String msg);
}
