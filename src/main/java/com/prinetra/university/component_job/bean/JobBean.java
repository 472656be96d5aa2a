/*
 * Marks a job as a child row of the job category list by reporting JobLevelAdapter.TYPE_JOB. It
 * also parses one job from a JSON string with Gson, and its fields come from JobDataBean.
 */
package com.prinetra.university.component_job.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.prinetra.university.common_work.bean.JobDataBean;
import com.prinetra.university.component_job.adapter.JobLevelAdapter;

import java.io.Serializable;

public class JobBean extends JobDataBean implements MultiItemEntity, Serializable {

    @Override
    public int getItemType() {
        return JobLevelAdapter.TYPE_JOB;
    }

    public static JobBean objectFromData(String str) {
        return new Gson().fromJson(str, JobBean.class);
    }

}
