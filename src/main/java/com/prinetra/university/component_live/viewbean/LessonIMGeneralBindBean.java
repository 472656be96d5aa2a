/*
 * Holds a lesson, its follow flag and its follow label as observable fields for data binding, plus
 * a click handler that follows or unfollows the lesson's teacher. On each accepted click the
 * current concernStatus chooses the cancel or the follow GET endpoint. The request carries the
 * teacher guid, uid, app type and app version, and is tagged with the clicked view's Context. Only
 * the success callback changes the lesson bean and then copies its new label and flag back into
 * the observable fields, so a failed request leaves the display as it was.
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
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public  class  LessonIMGeneralBindBean {

    public ObservableField<LessonIMBean> lessonIMBean = new ObservableField<>();
    /**
     * Initialised to false so reading it in the click handler works even when no lesson was
     * supplied.
     */
    public ObservableField<Boolean> concernStatus = new ObservableField<>(false);
    public ObservableField<String> concernShow = new ObservableField<>();

    /**
     * Built as a field initializer before the constructor sets lessonIMBean; the lesson is looked
     * up only at click time.
     */
    public ObservableField<ClickCallback> commonClick = new ObservableField<>(new ClickCallback() {
        private ClickDebouncer htjyUiOptimizeClickHandle = new ClickDebouncer();

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Taps the debouncer rejects send nothing, so a quick double tap cannot issue two
            // opposite requests.
            if (htjyUiOptimizeClickHandle.isValidClick(v)) {
                Context context = v.getContext();

                // True means the user currently follows, so the cancel endpoint is called;
                // otherwise the follow endpoint is.
                if (concernStatus.get()) {
                    ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(
                            ApiUrls.CANCEL_CONCERN_TEACHER)
                            .params("teacher_guid", lessonIMBean.get().getTeacher_guid()))
                            .params("uid", UserUtils.getUid()))
                            .params("app", VipOpenHelper.getMjType()))
                            .params("appver", AppUtils.getAppVersionName()))
                            .tag(context))
                            .execute(new SimpleCallback<BaseBean<Void>>(context) {
                                @Override
                                public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                    super.onSimpleSuccess(response);
                                    // Flipping the bean first means the label and flag below are
                                    // read from its updated state rather than set separately.
                                    lessonIMBean.get().setConcern(false);
                                    concernShow.set(lessonIMBean.get().getConcern_status_show());
                                    concernStatus.set(lessonIMBean.get().isConcern());
                                }
                            });
                } else {
                    ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(
                            ApiUrls.CONCERN_TEACHER)
                            .params("teacher_guid", lessonIMBean.get().getTeacher_guid()))
                            .params("uid", UserUtils.getUid()))
                            .params("app", VipOpenHelper.getMjType()))
                            .params("appver", AppUtils.getAppVersionName()))
                            .tag(context))
                            .execute(new SimpleCallback<BaseBean<Void>>(context) {
                                @Override
                                public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                    super.onSimpleSuccess(response);
                                    lessonIMBean.get().setConcern(true);
                                    concernShow.set(lessonIMBean.get().getConcern_status_show());
                                    // Keeps the flag, and therefore the next click's branch,
                                    // matched to the bean.
                                    concernStatus.set(lessonIMBean.get().isConcern());
                                }
                            });
                }
            }
            // Tracking happens outside the debounce check, so it records every tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    });
    /**
     * Same result as calling the constructor.
     */
    public static LessonIMGeneralBindBean createBean(LessonIMBean bean) {
        return new LessonIMGeneralBindBean(bean);
    }

    public LessonIMGeneralBindBean(LessonIMBean bean) {
        // With a null lesson the observable fields keep their defaults: no lesson, a null label
        // and false.
        if (bean != null) {
            lessonIMBean.set(bean);
            concernShow.set(bean.getConcern_status_show());
            concernStatus.set(bean.isConcern());
        }
    }

}
