/*
 * View contract for a question list that receives VipQuestionBean items on success or a bare error
 * callback.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.bean.VipQuestionBean;

import java.util.List;

public interface VipQuestionListView extends BaseView {
    void onGetVipQuestionSuccess(List<VipQuestionBean> data);
    void onGetVipQuestionError();
}
