/*
 * Exposes a course, its follow flag and its follow label as observable fields for data binding,
 * together with one click handler that toggles following the course's teacher. On a click the
 * current concernStatus picks either the cancel or the follow GET request. Both send the teacher
 * guid, user id, app type and app version, and are tagged with the view's Context. The bean is
 * flipped and the label and flag are refreshed from it only in the success callback, so the UI
 * stays unchanged until the server answers.
 */
package com.prinetra.university.component_live.viewbean;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_live.bean.CourseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public  class  CourseGeneralBindBean {

    public ObservableField<CourseBean> courseBean = new ObservableField<>();
    /**
     * Starts false so the click check has a value to unbox even when the constructor got a null
     * bean.
     */
    public ObservableField<Boolean> concernStatus = new ObservableField<>(false);
    public ObservableField<String> concernShow = new ObservableField<>();

    /**
     * A field initializer, so it exists before the constructor body runs; it reads courseBean only
     * when clicked.
     */
    public ObservableField<ClickCallback> commonClick = new ObservableField<>(new ClickCallback() {
        private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Rejected repeat taps send no request, which keeps one tap from firing two toggles.
            if (htjyUiOptimizeClickHandle.isValidClick(v)) {
                Context context = v.getContext();

                // The request is chosen from the locally held flag, not fetched state, so it sends
                // the opposite of what the UI currently shows.
                if (concernStatus.get()) {
                    ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(
                            ApiUrls.CANCEL_CONCERN_TEACHER)
                            .params("teacher_guid", courseBean.get().getTeacher_guid()))
                            .params("uid", UserUtils.getUid()))
                            .params("app", VipOpenHelper.getMjType()))
                            .params("appver", AppUtils.getAppVersionName()))
                            .tag(context))
                            .execute(new SimpleCallback<BaseBean<Void>>(context) {
                                @Override
                                public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                    super.onSimpleSuccess(response);
                                    // The label is read back after setConcern, so concernShow
                                    // takes whatever text the bean reports for its new state.
                                    courseBean.get().setConcern(false);
                                    concernShow.set(courseBean.get().getConcern_status_show());
                                    // concernStatus is taken from the bean, not set to a literal,
                                    // keeping the next click's branch in step with the bean.
                                    concernStatus.set(courseBean.get().isConcern());
                                }
                            });
                } else {
                    ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(
                            ApiUrls.CONCERN_TEACHER)
                            .params("teacher_guid", courseBean.get().getTeacher_guid()))
                            .params("uid", UserUtils.getUid()))
                            .params("app", VipOpenHelper.getMjType()))
                            .params("appver", AppUtils.getAppVersionName()))
                            .tag(context))
                            .execute(new SimpleCallback<BaseBean<Void>>(context) {
                                @Override
                                public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                    super.onSimpleSuccess(response);
                                    courseBean.get().setConcern(true);
                                    concernShow.set(courseBean.get().getConcern_status_show());
                                    concernStatus.set(courseBean.get().isConcern());
                                }
                            });
                }
            }
            // Runs for every click, including debounced ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    });
    /**
     * Adds nothing beyond the constructor.
     */
    public static CourseGeneralBindBean createBean(CourseBean bean) {
        return new CourseGeneralBindBean(bean);
    }

    public CourseGeneralBindBean(CourseBean bean) {
        // A null bean leaves courseBean empty, concernShow null and concernStatus false.
        if (bean != null) {
            courseBean.set(bean);
            concernShow.set(bean.getConcern_status_show());
            concernStatus.set(bean.isConcern());
        }
    }

}
