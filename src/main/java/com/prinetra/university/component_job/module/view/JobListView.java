package com.prinetra.university.component_job.module.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_job.bean.JobBean;

import java.util.ArrayList;

/** A screen that lists the occupations a search found. */
public interface JobListView extends BaseView {
    void onSuccess(ArrayList<JobBean> jobs);

    void onError();
}
