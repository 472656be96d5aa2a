/*
 * View contract for an expert detail screen that receives one Expert through a single callback.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Expert;

public interface VipExpertDetailView extends BaseView {
    void onGetExpertDetail(Expert expert);
}
