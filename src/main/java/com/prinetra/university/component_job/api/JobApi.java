/*
 * Builds and starts four OkGo requests against ApiUrls endpoints and hands each reply, parsed as a
 * BaseBean of the stated type, to the caller's callback. Every request is tagged with the given
 * Context, so OkGo can cancel them together by that tag; nothing is kept between calls.
 */
package com.prinetra.university.component_job.api;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.component_job.bean.JobBean;
import com.prinetra.university.component_job.bean.JobDetailBean;
import com.prinetra.university.component_job.bean.JobListHttpBean;

import java.util.ArrayList;

/**
 * Server calls of the occupation library (职业百科): the categories with their occupations, the
 * search by name, an occupation's detail and collecting it (giving it up is ApiRequests.postInfoId).
 */
public class JobApi {

    public static void getJobList(Context context, Callback<BaseBean<ArrayList<JobListHttpBean>>> callback) {
        OkGo.<BaseBean<ArrayList<JobListHttpBean>>>get(ApiUrls.JOB_LIST).tag(context).execute(callback);
    }

    public static void searchJobs(Context context, String kw, Callback<BaseBean<ArrayList<JobBean>>> callback) {
        // kw is not checked here before it goes out as the "kw" parameter, so an empty search
        // string reaches the server as is.
        OkGo.<BaseBean<ArrayList<JobBean>>>get(ApiUrls.JOB_SEARCH).tag(context).params("kw", kw).execute(callback);
    }

    public static void getJobDetail(Context context, String infoId, Callback<BaseBean<JobDetailBean>> callback) {
        OkGo.<BaseBean<JobDetailBean>>get(ApiUrls.JOB_DETAIL).tag(context).params("info_id", infoId).execute(callback);
    }

    public static void collectJob(Context context, String infoId, Callback<BaseBean<String>> callback) {
        // Collecting is a POST with info_id as its parameter, where the three calls above are
        // GETs.
        OkGo.<BaseBean<String>>post(ApiUrls.JOB_COLLECT).tag(context).params("info_id", infoId).execute(callback);
    }
}
