package com.prinetra.university.component_job.module.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_job.bean.JobLevel0Item;

import java.util.ArrayList;

/** The occupation library's screen: its categories, each with its occupations. */
public interface JobLevel0View extends BaseView {
    void onSuccess(ArrayList<JobLevel0Item> items);

    void onError();
}
