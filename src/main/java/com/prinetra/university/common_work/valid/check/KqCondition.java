/*
 * Requires the user to have an exam area, and when one is missing, opens the area picker
 * component. In local-only mode, satisfaction is this instance's granted flag, set only after a
 * pick is pushed to the server through fetchKqProfile. Otherwise satisfaction is whether
 * UserInstance has any area. On a confirmed update the condition calls SingleCall.proceedAll and
 * then the optional success listener. A cancelled pick or a failed profile fetch goes to the
 * optional fail listener. fetchKqProfile is static, so an area choice can be pushed without a
 * chain.
 */
package com.prinetra.university.common_work.valid.check;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.SingleCall;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 是否已选择考区，未选择时跳转选择界面
 */

public class KqCondition implements Condition {
    private FragmentActivity activity;
    private OnItemClickListener<String> successCallback;
    private OnItemClickListener<Void> FailCallback;
    private final boolean localOnly;
    private final boolean updateFlag;

    public KqCondition setFailCallback(OnItemClickListener<Void> failCallback) {
        FailCallback = failCallback;
        return this;
    }

    public KqCondition setSuccessCallback(OnItemClickListener<String> successCallback) {
        this.successCallback = successCallback;
        return this;
    }

    /**
     * Starts false and becomes true only in the updateFlag branch of perform. A local-only
     * instance built with updateFlag false therefore never reports satisfied.
     */
    private boolean granted = false;

    public KqCondition(FragmentActivity activity) {
        this(activity, false, true);
    }

    public KqCondition(FragmentActivity activity, boolean localOnly, boolean updateFlag) {
        this.activity = activity;
        this.localOnly = localOnly;
        this.updateFlag = updateFlag;
    }

    @Override
    public boolean isSatisfied() {
        // localOnly makes each instance require a pick within this flow, even if the user already
        // has an area.
        if (localOnly) {
            return granted;
        } else {
            return UserInstance.getInstance().isHaveKQ();
        }

    }

    @Override
    public void perform() {
        ComponentParameter parameter = new ComponentParameter("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_KQ");
        // The existing area is passed to the picker, and getKQ is read only when isHaveKQ reports
        // one. The updateFlag passed next also decides below whether the pick goes through
        // fetchKqProfile.
        if (UserInstance.getInstance().isHaveKQ()) {
            parameter.getExtras().putString("kq", UserInstance.getInstance().getKQ());
        }
        parameter.getExtras().putBoolean("update", updateFlag);
        ComponentLauncher.launchWithCallback(activity, parameter, new IComponentCallback() {

            @Override
            public void onResult(final CC cc, final CCResult result) {
                if (result.isSuccess()) {
                    final String kq = (String) result.getDataItem("kq");
                    if (updateFlag) {
                        fetchKqProfile(activity, kq, new OnItemClickListener<Boolean>() {
                            @Override
                            public void onClick(Boolean aBoolean) {
                                if (aBoolean) {
                                    // granted is set before proceedAll, so a local-only instance
                                    // already reads as satisfied when proceed re-checks it.
                                    granted = true;
                                    SingleCall.proceedAll();
                                    if (successCallback != null) {
                                        successCallback.onClick(kq);
                                    }
                                } else if (FailCallback != null) {
                                    FailCallback.onClick(null);
                                }
                            }
                        });
                    } else {
                        // Without updateFlag, the pick only reaches the success listener: no
                        // server call, no granted flag and no proceedAll.
                        if (successCallback != null) {
                            successCallback.onClick(kq);
                        }
                    }

                } else {
                    // The fail listener runs with null when the picker returns no success.
                    if (FailCallback != null) {
                        FailCallback.onClick(null);
                    }
                }
            }
        });
    }


    /**
     * The profile is fetched first because it decides which endpoint receives the area. callback
     * gets true only after a successful submit or post. A failed submit or post never reaches
     * callback, so neither the success nor the fail listener runs.
     */
    public static void fetchKqProfile(final FragmentActivity context, final String kq, final OnItemClickListener<Boolean> callback) {
        UserInstance.getInstance().getProfileByWork(context, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                // MjMsg.isZj() or a super profile sends the area through submitKq, and every other
                // user goes through postKq. Both successes lead to notifyKqChanged.
                if (MjMsg.isZj() || profile.isSuper()) {
                    ApiRequests.submitKq(context, kq, (new SimpleCallback<BaseBean<Void>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            notifyKqChanged();
                        }
                    }));
                } else {
                    ApiRequests.postKq(context, kq, (new SimpleCallback<BaseBean<Void>>(context) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            notifyKqChanged();
                        }
                    }));
                }

            }

            // Order: store the area locally, refresh dependents, post KQEvent, then report true.
            // callback receives false when the profile fetch fails.
            private void notifyKqChanged() {
                UserInstance.getInstance().setKQ(kq);
                GlobalUpdateManager.updateAfterProvince();
                EventBus.getDefault().post(new KQEvent());
                // With a null callback the area is still stored and the event posted, just without
                // a result report.
                if (callback != null) {
                    callback.onClick(true);
                }
            }

            // Profile errors report false to callback.
            @Override
            public void error(String errmsg, Object reason) {
                if (callback != null) {
                    callback.onClick(false);
                }
            }
        });
    }
}
