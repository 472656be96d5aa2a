/*
 * Runs on the main thread 400 ms after FindPreExamFragment receives each WebBrowserState event,
 * and picks which result dialog to show. When the state's flag is set, it shows only a level-up or
 * an operate-success dialog. Otherwise the operate-success dialog also gets a DialogCallback, so
 * its action can start the share flow with the state's dynamic bean, experience bean and uploads.
 * The emitted integer is ignored.
 */
package com.prinetra.university.component_find;

import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.holder.WebBrowserState;
import com.prinetra.university.component_find.d0.FindDialogs;

import io.reactivex.functions.Consumer;

import java.util.List;

class ExperienceConsumer implements Consumer<Integer> {

    final FindPreExamFragment fragment;
    final WebBrowserState browserState;

    ExperienceConsumer(FindPreExamFragment fragment, WebBrowserState browserState) {
        this.fragment = fragment;
        this.browserState = browserState;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        if (browserState.getFlag()) {
            FindExperienceBean experienceBean = browserState.getExperienceBean();
            if (null != experienceBean) {
                // A level-up takes precedence: the level dialog is shown and no experience dialog
                // follows. getIs_up_experience_level must be non-null here.
                if (experienceBean.getIs_up_experience_level().equals("1")) {
                    FindDialogs.showExperienceLevelDialog(browserState.getActivity(), experienceBean.getUp_experience_level_name());
                    return;
                }
                String addNum = experienceBean.getAdd_experience_num();
                // addNum must parse as an int. For example, "10" selects dialog type 9 with "10"
                // shown, while "0" or a negative value selects type 8 with empty text.
                boolean hasAdd = Integer.parseInt(addNum) > 0;
                if (hasAdd) {
                    FindDialogs.showOperateSuccessDialog(browserState.getActivity(), 9, addNum, true, true, false, null);
                } else {
                    FindDialogs.showOperateSuccessDialog(browserState.getActivity(), 8, "", true, true, false, null);
                }
            }
        } else {
            //设置分享内容
            FindDynamicBean dynamicBean = browserState.getDynamicBean();
            // A missing dynamic bean is replaced with a new one, so the share flow has a bean to
            // fill.
            if (dynamicBean == null) {
                dynamicBean = new FindDynamicBean();
            }
            FindExperienceBean experienceBean = browserState.getExperienceBean();
            List<UploadResultBean> uploadResultBeanList = browserState.getUploadResults();
            // With no experience bean, neither branch shows a dialog.
            if (experienceBean != null) {
                if (experienceBean.getIs_up_experience_level().equals("1")) {
                    FindDialogs.showExperienceLevelDialog(browserState.getActivity(), experienceBean.getUp_experience_level_name());
                    return;
                }
                String addNum = experienceBean.getAdd_experience_num();
                boolean hasAdd = Integer.parseInt(addNum) > 0;
                // Uses the same split as the flagged branch but with types 5 and 4, and here
                // addNum is passed even when it is zero or negative.
                int type = hasAdd ? 5 : 4;
                FindDialogs.showOperateSuccessDialog(browserState.getActivity(), type, addNum, true, true, false, new DialogCallback(this, dynamicBean, experienceBean, uploadResultBeanList));
            }
        }
    }
}
