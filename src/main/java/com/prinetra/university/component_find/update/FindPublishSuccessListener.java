/*
 * Carries the data from a successful publish into the success dialog's action. When onAction is
 * invoked, it requests the current member's info and hands this listener to
 * FindPublishMemberCallback. That callback reads the four fields below to fill in the dynamic and
 * open the share dialog.
 */
package com.prinetra.university.component_find.update;

import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.action.ApiRequests;

import java.util.List;

class FindPublishSuccessListener implements DialogOperateSuccess.OnActionListener {


    final FindTopicDetailActivity topicActivity;
    final FindDynamicBean dynamicBean;
    final FindExperienceBean experienceBean;
    /**
     * Raw list that FindPublishMemberCallback iterates as UploadResultBean elements. It may be
     * null when nothing was uploaded.
     */
    final List uploadResults;

    FindPublishSuccessListener(FindTopicDetailActivity activity, FindDynamicBean dynamicBean, FindExperienceBean experienceBean, List uploadResults) {
        topicActivity = activity;
        this.dynamicBean = dynamicBean;
        this.experienceBean = experienceBean;
        this.uploadResults = uploadResults;
    }

    @Override
    public void onAction() {
        // Passes itself so the callback can reach the dynamic, the experience result and
        // topicActivity.activity once the member info arrives.
        ApiRequests.getMemberInfo(topicActivity.activity, new FindPublishMemberCallback( FindPublishSuccessListener.this,topicActivity.activity));
    }
}
