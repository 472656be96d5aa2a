package com.prinetra.university.component_job.module.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_job.bean.JobDetailBean;

/** An occupation's detail screen, with its collect button. */
public interface JobDetailView extends BaseView {
    void onSuccess(JobDetailBean detail);

    void onError();

    void onCollectSuccess();

    void onUnCollectSuccess();
}
