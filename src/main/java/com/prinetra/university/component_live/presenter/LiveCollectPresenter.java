/*
 * Lists the user's collected courses page by page through an injected task, and removes a
 * collected course. courseTask must be set before loadCourses is called; while it is null, nothing
 * is requested. With motion true, page 1 is reloaded; with motion false, page pageIndex + 1 is
 * requested. Motion is passed to the view so it can replace or append. cancelCollect sends the id
 * to getClassroomAccessKey and, on success, reports that id to the view.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.view.LiveCourseCollectView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LiveCollectPresenter extends BasePresent<LiveCourseCollectView> {

    /**
     * Here this value is used as the number of the first page, not as a count of items.
     */
    private static final int PAGE_SIZE = 1;
    /**
     * The last page that returned courses, or 0 before any have arrived.
     */
    private int pageIndex = 0;
    public TaskRunCaller<BaseBean<List<CourseBean>>> courseTask;

    public void loadCourses(BaseActivity activity, boolean motion) {
        if (courseTask != null) {
            courseTask.request(activity, new OnItemClickListener<BaseBean<List<CourseBean>>>() {
                @Override
                public void onClick(BaseBean<List<CourseBean>> bean) {
                    List<CourseBean> list = bean.getExtraData();
                    if (view != null) {
                        view.showCourses(list, motion);
                    }
                    // A refresh that returns items sets the counter to 1, and a load-more that
                    // returns items adds one. With pageIndex at 3, a load-more asks for page 4 and
                    // moves the counter to 4 only if that page is non-empty.
                    if (list.size() > 0) {
                        if (motion) {
                            pageIndex = PAGE_SIZE;
                        } else {
                            pageIndex++;
                        }
                    }
                }
            }, motion ? PAGE_SIZE : pageIndex + 1, UserUtils.getUid(), "");

        }

    }

    public void cancelCollect(Activity activity, String id) {
        LiveApi.getClassroomAccessKey(activity, id, new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                // Errors get only the base callback handling, and the view is not told.
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // The id is echoed back so the view can remove that course from its list.
                    view.onCancelCollectSuccess(id);
                }
            }
        });
    }
}
