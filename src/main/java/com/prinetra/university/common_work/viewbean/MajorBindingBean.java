/*
 * View model for one Major in a list. It carries display flags (all shown by default), an extra
 * Bundle and a subjects string for the item. The subjects string starts as the "subject" value
 * stored in SPUtils, with a fixed fallback label when no value is stored. It can be replaced
 * directly or rebuilt from a ReportBean. Setters return this, so a bean can be set up in one
 * chained expression.
 */
package com.prinetra.university.common_work.viewbean;

import android.os.Bundle;

import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;

public class MajorBindingBean {
    private final Major major;
    private boolean showCollege = true, showSort = true, showSelect = true, showDelete = true;
    private Bundle addBundle = new Bundle();
    /**
     * This is read once per instance when the bean is built, so later changes to the preference do
     * not reach beans that already exist.
     */
    private String subjects = SPUtils.getInstance().getString("subject", "未选科");

    public MajorBindingBean(Major major) {
        this.major = major;
    }

    public MajorBindingBean addData(Bundle data) {
        // The entries are copied into this bean's own Bundle, and a key that is already present
        // takes the new value.
        addBundle.putAll(data);
        return this;
    }

    public Major getMajor() {
        return major;
    }

    public String getSubjects() {
        return subjects;
    }

    public boolean isShowCollege() {
        return showCollege;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public boolean isShowSort() {
        return showSort;
    }

    public MajorBindingBean setShowCollege(boolean showCollege) {
        this.showCollege = showCollege;
        return this;
    }

    public MajorBindingBean setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        return this;
    }

    public MajorBindingBean setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        return this;
    }

    public MajorBindingBean setShowSort(boolean showSort) {
        this.showSort = showSort;
        return this;
    }

    public MajorBindingBean setSubjects(String subjects) {
        this.subjects = subjects;
        return this;
    }

    public MajorBindingBean setSubjects(Constants.OriginType originType, ReportBean reportBean) {
        // A non-null report supplies the subjects, joined by CommonUtils with false as its flag.
        // With null, the preference is read again, which also refreshes a stale value.
        if (reportBean != null) {
            subjects = CommonUtils.joinSubjects(reportBean, false);
        } else {
            subjects = SPUtils.getInstance().getString("subject", "未选科");
        }
        return this;
    }
}
