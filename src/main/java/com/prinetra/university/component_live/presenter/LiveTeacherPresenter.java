/*
 * Loads a teacher's profile from one of two endpoints, chosen by type, and always shows it to the
 * view as a LiveTeacherInfoBean. Type 2 fetches a detail record and unwraps its teacher_info. Type
 * 1 fetches classroom teacher info and copies img into img_js. Any other type sends no request, so
 * the view is never called. Errors on either path get only the base callback handling.
 */
package com.prinetra.university.component_live.presenter;

import android.app.Activity;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.LiveTeacherDetailBean;
import com.prinetra.university.component_live.bean.LiveTeacherInfoBean;
import com.prinetra.university.component_live.view.TeacherInfoView;
import com.lzy.okgo.model.Response;

public class LiveTeacherPresenter extends BasePresent<TeacherInfoView> {

    public void loadTeacherInfo(Activity activity, String id, int type) {
        // Type 2 uses the detail endpoint, whose result wraps the info bean.
        if (type == 2) {
            LiveApi.getTeacherDetail(activity, 1, id, new SimpleCallback<BaseBean<LiveTeacherDetailBean>>(activity) {
                @Override
                public void onSimpleError(Response<BaseBean<LiveTeacherDetailBean>> response) {
                    super.onSimpleError(response);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<LiveTeacherDetailBean>> response) {
                    super.onSimpleSuccess(response);
                    LiveTeacherDetailBean detail = response.body().getExtraData();
                    // Only the nested teacher info reaches the view; the rest of the detail record
                    // is discarded.
                    LiveTeacherInfoBean bean = detail.getTeacher_info();
                    if (view != null) {
                        view.showTeacherInfo(bean);
                    }
                }
            });
        } else if (type == 1) {
            // For type 1, the id goes to the classroom teacher-info endpoint, which returns the
            // info bean directly.
            LiveApi.getClassroomTeacherInfo(activity, id, new SimpleCallback<BaseBean<LiveTeacherInfoBean>>(activity) {
                @Override
                public void onSimpleError(Response<BaseBean<LiveTeacherInfoBean>> response) {
                    super.onSimpleError(response);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<LiveTeacherInfoBean>> response) {
                    super.onSimpleSuccess(response);
                    LiveTeacherInfoBean bean = response.body().getExtraData();
                    // The bean is filled in before display: img is copied into img_js on this path
                    // only, while the type 2 bean is shown as received.
                    bean.setImg_js(bean.getImg());
                    if (view != null) {
                        view.showTeacherInfo(bean);
                    }
                }
            });
        }


    }
}
