/*
 * Bundles a boolean flag with a FindDynamicBean, a FindExperienceBean and a list of upload results
 * in one object. The only constructor fills all four, so every instance starts with values the
 * caller chose, though any of them may be null. Setters can replace each one afterwards.
 */
package com.prinetra.university.common_work.holder;

import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.UploadResultBean;

import java.util.List;

public class FindDynamicHolder {
    private FindDynamicBean dynamicBean;
    private FindExperienceBean experienceBean;
    /**
     * Stored and returned by reference, so changes the caller makes to this list after passing it
     * in show through getUploadResults.
     */
    private List<UploadResultBean> uploadResults;
    private boolean flag;
    /**
     * The flag comes first in the arguments, though it is declared last among the fields.
     */
    public FindDynamicHolder(boolean flag, FindDynamicBean dynamicBean, FindExperienceBean experienceBean, List<UploadResultBean> uploadResults) {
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
}
