/*
 * Callbacks for a hint request: one receives a VipOpenSuccessHintV2Bean on success, and the other
 * signals failure without details.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;

/**
 * VIP开通提示页面
 */
public interface VipOpenHintView extends BaseView {
    void onGetHintSuccess(VipOpenSuccessHintV2Bean bean);
    void onGetHintError();
}
