/*
 * Fetches the lessons of one classroom and tells the view which lesson to start on. The GET
 * carries the classroom id, the session's uid and token, the app type and the app version. On
 * success it picks the last lesson whose is_last_record flag is "1" as the start index and passes
 * the list and that index to the view.
 */
package com.prinetra.university.component_live.presenter;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_live.LiveSession;
import com.prinetra.university.component_live.view.LiveLessonPageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class LessonPresenter extends BasePresent<LiveLessonPageView> {

    public void loadLessons(BaseActivity activity, String classroomId) {
        ((GetRequest)((GetRequest)((GetRequest)((GetRequest)((GetRequest)((GetRequest) OkGo.get(ApiUrls.CLASSROOM_LESSONS)
                .params("classroom_guid", classroomId))
                .params("uid", LiveSession.getInstance().getUid(activity)))
                .params("guid", LiveSession.getInstance().getToken()))
                .params("app", VipOpenHelper.getMjType()))
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()))
                .tag(this))
                .execute(new SimpleCallback<BaseBean<List<LessonBean>>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<LessonBean>>> response) {
                        super.onSimpleSuccess(response);
                        List<LessonBean> lessons = response.body().getExtraData();
                        // The default is 0, so with no flagged lesson the view opens the first
                        // one.
                        int index = 0;
                        // The loop does not stop at the first match, so the last flagged lesson
                        // wins. With flags "0","1","0","1" the index is 3.
                        for (int i = 0; i < lessons.size(); i ++) {
                            LessonBean lesson = lessons.get(i);
                            if (lesson.getIs_last_record().equals("1")) {
                                index = i;
                            }
                        }
                        // The index is still computed when the view has gone, but nothing is
                        // shown.
                        if (view != null) {
                            view.showLessonPage(lessons, index);
                        }
                    }
                });
    }
}
