/*
 * Carries the same flag, FindDynamicBean, FindExperienceBean and upload list as FindDynamicHolder,
 * plus a WebRawBrowserActivity reference, in one object. Every field has a getter and a setter,
 * none is checked, and any may be null.
 */
package com.prinetra.university.common_work.holder;

import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;

import java.util.List;

public class WebBrowserState {
    /**
     * A strong reference, so the activity stays reachable for as long as this state object is.
     */
    private WebRawBrowserActivity activity;
    private FindDynamicBean dynamicBean;
    private FindExperienceBean experienceBean;
    /**
     * Kept by reference, so later edits to the passed list show through getUploadResults.
     */
    private List<UploadResultBean> uploadResults;
    private boolean flag;
    /**
     * Argument order differs from FindDynamicHolder only by the leading activity; the flag still
     * comes before the three beans.
     */
    public WebBrowserState(WebRawBrowserActivity activity, boolean flag, FindDynamicBean dynamicBean, FindExperienceBean experienceBean, List<UploadResultBean> uploadResults) {
        this.activity = activity;
        this.flag = flag;
        this.dynamicBean = dynamicBean;
        this.experienceBean = experienceBean;
        this.uploadResults = uploadResults;
    }


    public FindDynamicBean getDynamicBean() {
        return dynamicBean;
    }

    public FindExperienceBean getExperienceBean() {
        return experienceBean;
    }

    public List<UploadResultBean> getUploadResults() {
        return uploadResults;
    }

    public WebRawBrowserActivity getActivity() {
        return activity;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setDynamicBean(FindDynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }

    public void setExperienceBean(FindExperienceBean experienceBean) {
        this.experienceBean = experienceBean;
    }

    public void setUploadResults(List<UploadResultBean> uploadResults) {
        this.uploadResults = uploadResults;
    }

    public void setActivity(WebRawBrowserActivity activity) {
        this.activity = activity;
    }
}
