/*
 * Loads a classroom's detail, toggles its collected state, fetches its newest lesson and its share
 * data, and hands each result to the attached LiveCourseDetailView. Each method starts one
 * asynchronous request, either through OkGo directly or through LiveApi. Results come back later
 * through a SimpleCallback subclass rather than as return values. The view field inherited from
 * BasePresent is the only shared state. The error overrides add nothing to the base handling, so
 * on failure this class does not call the view.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.LiveSession;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.view.LiveCourseDetailView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

public class LiveDetailPresenter2 extends BasePresent<LiveCourseDetailView> {
    public void loadDetail(BaseActivity activity, String id) {
        // The request is tagged with the activity so OkGo can cancel it by that tag. The uid and
        // token come from the LiveSession singleton, app comes from VipOpenHelper, and appver is
        // the installed app's version name.
        GetRequest req = OkGo.get(ApiUrls.CLASSROOM_DETAIL).tag(activity)
                .params("classroom_guid", id)
                .params("uid", LiveSession.getInstance().getUid(activity))
                .params("guid", LiveSession.getInstance().getToken())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName());
        req
                .execute(new SimpleCallback<BaseBean<CourseBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CourseBean>> response) {
                        super.onSimpleSuccess(response);
                        // Forwards the CourseBean payload taken out of the BaseBean envelope,
                        // after super's success handling has run.
                        view.onDetail(response.body().getExtraData());
                    }

                });
    }

    public void cancelCollect(Activity activity, String guid) {
        // Sends the guid through LiveApi.getClassroomAccessKey. On success the view gets
        // onCancelCollectSuccess with that same guid, so it can tell which item changed.
        LiveApi.getClassroomAccessKey(activity, guid, new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            protected boolean showSuccessFromServer() {
                // Returns true from the SimpleCallback hook showSuccessFromServer, which
                // loadDetail and loadShareInfo leave at the base default.
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onCancelCollectSuccess(guid);
                }
            }
        });
    }

    public void collect(Activity activity, String guid) {
        // Same shape as cancelCollect, but calls LiveApi.getClassroomEntryKey and reports
        // onCollectSuccess with the guid.
        LiveApi.getClassroomEntryKey(activity, guid, new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onCollectSuccess(guid);
                }
            }
        });
    }

    public void loadLessonNews(Activity activity, String guid) {
        // Passes 1 as the third argument and keeps only the first lesson of the returned list: for
        // a list of three lessons, the view receives element 0.
        LiveApi.getClassroomLessons(activity, guid, 1, new SimpleCallback<BaseBean<ArrayList<LessonBean>>>(activity) {
            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<ArrayList<LessonBean>>> response) {
                super.onSimpleError(response);
            }

            // Overrides onSuccess itself rather than onSimpleSuccess and does not call super, so
            // no base success handling runs for this request.
            @Override
            public void onSuccess(Response<BaseBean<ArrayList<LessonBean>>> response) {
                // Returns before get(0) whenever ObjectUtils.isEmpty holds for the list, and the view then gets
                // no callback.
                if (ObjectUtils.isEmpty(response.body().getExtraData())) {
                    return;
                }
                if (view != null) {
                    view.onNewsSuccess(response.body().getExtraData().get(0));
                }
            }
        });
    }


    public void loadShareInfo(Activity activity, String guid, String classroomId, String subjectId, String purpose, String type) {
        // Passes the five strings straight to LiveApi.getLiveShare and forwards the LiveShareBean
        // payload to onGetShareSuccess.
        LiveApi.getLiveShare(activity, guid, classroomId, subjectId, purpose, type, new SimpleCallback<BaseBean<LiveShareBean>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<LiveShareBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<LiveShareBean>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onGetShareSuccess(response.body().getExtraData());
                }
            }
        });
    }
}
