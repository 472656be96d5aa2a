/*
 * Bundles a FindDynamicBean, a FindExperienceBean, a title, a list of UploadResultBean and a
 * source string into one value object. All five are set by a single constructor and exposed
 * through getters and setters. The four SOURCE constants are ready-made string values for the
 * source field, and nothing in the class checks that source is one of them. The list reference is
 * stored as given, not copied, so later changes to the caller's list show through
 * getUploadResultBeans.
 */
package com.prinetra.university.component_find.bean.eventbus;

import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.UploadResultBean;

import java.util.List;

public class FindDynamicListRefreshForPublishEvent {

    /**
     * Only the string values of these constants matter, so a receiver comparing source must use
     * equals against them.
     */
    public static final String SOURCE_DYNAMIC_PAGE = "SOURCE_DYNAMIC_PAGE";
    public static final String SOURCE_DAILY_TASK_PAGE="SOURCE_DAILY_TASK_PAGE";
    public static final String SOURCE_TOPIC_PAGE = "SOURCE_TOPIC_PAGE";
    public static final String SOURCE_USER_CENTER_PAGE = "SOURCE_USER_CENTER_PAGE";

    private FindDynamicBean findDynamicBean;
    private FindExperienceBean findExperienceBean;
    private String source;
    private String title;
    /**
     * May be null, since the constructor does not check it.
     */
    private List<UploadResultBean> uploadResultBeans;

    /**
     * Title and source are both Strings, so passing them in swapped order still compiles and
     * silently mislabels the event. The order here is title, then the upload list, then source.
     */
    public FindDynamicListRefreshForPublishEvent(FindDynamicBean dynamicBean,
                                                 FindExperienceBean experienceBean,
                                                 String title,
                                                 List<UploadResultBean> uploadResultBeans,
                                                 String source){
        this.findDynamicBean = dynamicBean;
        this.findExperienceBean = experienceBean;
        this.source = source;
        this.title = title;
        this.uploadResultBeans = uploadResultBeans;
    }

    public FindDynamicBean getFindDynamicBean() {
        return findDynamicBean;
    }

    public FindExperienceBean getFindExperienceBean() {
        return findExperienceBean;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public List<UploadResultBean> getUploadResultBeans() {
        return uploadResultBeans;
    }

    public void setFindDynamicBean(FindDynamicBean findDynamicBean) {
        this.findDynamicBean = findDynamicBean;
    }

    public void setFindExperienceBean(FindExperienceBean findExperienceBean) {
        this.findExperienceBean = findExperienceBean;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadResultBeans(List<UploadResultBean> uploadResultBeans) {
        this.uploadResultBeans = uploadResultBeans;
    }
}
