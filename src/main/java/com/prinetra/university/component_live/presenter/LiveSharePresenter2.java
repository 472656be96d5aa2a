/*
 * Loads the LessonIMBean for one lesson and the share data for the attached LiveLessonDetailView,
 * each through one asynchronous LiveApi call. The latest LessonIMBean is also kept in a public
 * field so other code can read it after the callback.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;
import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.view.LiveLessonDetailView;
import com.lzy.okgo.model.Response;

public class LiveSharePresenter2 extends BasePresent<LiveLessonDetailView> {
    /**
     * Holds the payload of the most recent successful loadLessonIM response. It is null until one
     * arrives and is overwritten by each later success.
     */
    public LessonIMBean lessonIM;
    public void loadLessonIM(Context activity, LessonBean bean) {
        // Sends the classroom guid, course guid and course title read from bean, so bean must be
        // non-null. The first parameter only needs to be a Context.
        LiveApi.getLessonIM(activity, bean.getClassroom_guid(),
                bean.getCourse_guid(), bean.getCourse_title(),
                new SimpleCallback<BaseBean<LessonIMBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<LessonIMBean>> response) {
                        super.onSimpleSuccess(response);
                        // The result is stored before the view check, so lessonIM is updated even
                        // when no view is attached.
                        lessonIM = response.body().getExtraData();
                        if (view != null) {

                            view.onDetailSuccess(lessonIM);
                        }
                    }
                });
    }



    public void loadShareInfo(Activity activity, String guid, String classroomId, String subjectId, String purpose, String type) {
        // Same share request as LiveDetailPresenter2.loadShareInfo, reporting the LiveShareBean to
        // onGetShareSuccess.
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
