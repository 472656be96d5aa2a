/*
 * Sends a tap on a career test to the matching screen behind a login check. handleCareerClick
 * registers one callback with SingleCall, adds a LoginCheck for the same context and calls
 * proceed. The callback picks one of four destinations: the CEPS report, a task dialog, the CEPS
 * start page, or, for other handleable tests, a web detail page. That detail page is built from
 * the user's login token. Subclasses call this method from their click handlers.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.bean.CareerTestBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CareerJumpCommonUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.web.WebLauncher;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CareerTestBaseAdapter extends MultiTypeAdapter {

    /**
     * dialogCallback reaches only the task dialog; listener is told for CEPS and handleable tests;
     * a non-empty keyword is added to the detail URL together with the task id.
     */
    protected void handleCareerClick(Context context, CareerTestBean bean, @Nullable Function0<Unit> dialogCallback, @Nullable OnItemClickListener<CareerTestBean> listener, @Nullable String keyword) {
        SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // Order matters: a completed child task opens the report even if the date
                        // is also in the cycle; otherwise an in-cycle date shows the task dialog,
                        // and any other case starts the test.
                        if (bean.isCEPS()) {
                            if (bean.isChildTaskCompleted()) {
                                CareerJumpCommonUtils.INSTANCE.lookCpesReport(context, bean.getRelation_guid(), bean.getBatch());
                            } else if (bean.isInCircleDate()) {
                                CareerJumpCommonUtils.INSTANCE.showClickMoLeiTaskDialog(context, bean.getmTaskId(), bean.getTask_id(), bean.getRelation_guid(), bean.getBatch(), bean.getDetail_url(), dialogCallback);
                            } else {
                                CareerJumpCommonUtils.INSTANCE.startCpes(context, bean.getDetail_url());
                            }
                            // For CEPS tests the listener is notified after the jump has been
                            // started.
                            if (listener != null) {
                                listener.onClick(bean);
                            }
                        } else if (bean.canHandle()) {
                            if (listener != null) {
                                listener.onClick(bean);
                            }
                            // The context must resolve to a FragmentActivity, because the result
                            // is cast to one.
                            FragmentActivity topActivity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context);
                            // The URL needs the login token, so it is built only when the profile
                            // arrives; the listener has already been notified before this fetch.
                            UserInstance.getInstance().getProfileByWork(topActivity, new UserInstance.MsgCaller<UserProfile>() {
                                @Override
                                public void data(UserProfile data) {
                                    String url;
                                    if (TextUtils.isEmpty(keyword)) {
                                        url = ApiUrls.buildDetailUrl(data.getLogin_token(), bean.getId(), "", "");
                                    } else {
                                        // A null task id becomes "" only when a keyword is
                                        // present; with no keyword both extra URL parts are "".
                                        String task_id = TextUtils.isEmpty(bean.getTask_id()) ? "" : bean.getTask_id();
                                        url = ApiUrls.buildDetailUrl(data.getLogin_token(), bean.getId(), keyword, task_id);
                                    }

                                    WebLauncher.openUrl(context, url);
                                }

                                // On a profile error nothing opens and no message is shown.
                                @Override
                                public void error(String msg, Object data) {

                                }
                            });
                        }
                    }
                })
                .appendCondition(new LoginCheck(context))
                .proceed();
    }
}
