/*
 * View contract for the expert list. VipExpertPresenter2 calls onGetExperts with the loaded list
 * or onGetExpertsError on failure, and condition-choosing callbacks are inherited too.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;

import java.util.List;

public interface VipExpertListView extends BaseView, ChooseConditionCallback {
    void onGetExpertsError();
    void onGetExperts(List<Expert> data);
}
