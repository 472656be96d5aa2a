/*
 * Links the operate-success dialog to the member-info request. It holds the bean state that
 * ExperienceConsumer gathered, and its dialog action requests member info with a
 * CreateDynamicCallback that reads these fields back.
 */
package com.prinetra.university.component_find;

import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.action.ApiRequests;

import java.util.List;

class DialogCallback implements DialogOperateSuccess.OnActionListener {
    final ExperienceConsumer consumer;
    final FindDynamicBean dynamicBean;
    final FindExperienceBean experienceBean;
    /**
     * Raw list of UploadResultBean items, possibly null; CreateDynamicCallback casts it when it
     * builds the image list.
     */
    final List uploadResultBeanList;

    DialogCallback(ExperienceConsumer consumer, FindDynamicBean dynamicBean, FindExperienceBean experienceBean, List uploadResultBeanList) {
        this.consumer = consumer;
        this.dynamicBean = dynamicBean;
        this.experienceBean = experienceBean;
        this.uploadResultBeanList = uploadResultBeanList;
    }

    @Override
    public void onAction() {
        // The same activity serves as request context and callback context, and the callback
        // receives this instance so it can fill dynamicBean.
        ApiRequests.getMemberInfo(consumer.browserState.getActivity(), new CreateDynamicCallback(this, consumer.browserState.getActivity()));
    }
}
