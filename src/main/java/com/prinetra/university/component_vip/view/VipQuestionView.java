/*
 * View contract that receives a list of VipQuestionBean on success, or an error signal with no
 * details.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipQuestionBean;

import java.util.List;

public interface VipQuestionView extends BaseView {
    void onGetVipQuestionSuccess(List<VipQuestionBean> data);
    void onGetVipQuestionError();
}
