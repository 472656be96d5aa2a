/*
 * Shows a server-configured image popup for a page module and limits how often it appears using a
 * locally stored record for each alert. showAlert asks UserInstance for the alert list, picks the
 * alert that is valid now for the module and id through AlertShowUtils, then loads or creates the
 * stored record and resets it once its cycle has passed. The static shownMap marks modules whose
 * popup is open and blocks repeat calls for them. The dialog callbacks clear that mark and post an
 * AlertShowEvent, while finishCallback lets a work sequence continue.
 */
package com.prinetra.university.common_work.util.alert;

import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.bean.EventBusEvent.AlertShowEvent;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AlertShowBean;
import com.prinetra.university.common_work.db.record.AlertShowManager;
import com.prinetra.university.common_work.greendao.dao.AlertShowRecord;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.worksequence.WorkFinishCallback;
import com.prinetra.university.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 按模块显示网络配置的弹窗
 */
public class AlertShowHelper {
    private static final String TAG = "c";

    /**
     * Maps a module type to true while that module's popup is open; the skip branch and the dialog
     * callbacks put false back. Being static, it is shared by every helper instance.
     */
    private static final HashMap<String, Boolean> shownMap = new HashMap<>();
    /**
     * Defaults to the home module type; showAlert neither reads nor changes it, only the accessors
     * below do.
     */
    private String currentModuleType = AlertShowUtils.MODULE_TYPE_5;//首页
    /**
     * Set by showAlert only for home-module alerts that have an image, just before the dialog
     * opens.
     */
    private AlertShowBean alertShowBean;

    /**
     * A call rejected by the shownMap check returns without calling finishCallback. The error
     * branch calls finishCallback.
     */
    public void showAlert(FragmentActivity activity, WorkFinishCallback finishCallback, String moduleType, String moduleInfoId) {
        // A module missing from the map, or mapped to false, goes on; only true and false are ever
        // put in, so the unboxing always has a value.
        if (shownMap.containsKey(moduleType) && shownMap.get(moduleType)) {
            return;
        }
        // Every path through these callbacks that does not open the dialog calls finishCallback;
        // once the dialog is open, only a false confirm result calls it.
        UserInstance.getInstance().getAlertByWork(activity.getSupportFragmentManager(), activity, new UserInstance.MsgCaller<List<AlertShowBean>>() {
            @Override
            public void data(List<AlertShowBean> item) {
                if (item.isEmpty()) {
                    DialogUtils.logDebug(TAG, "接口返回-没有弹窗数据");
                    if (finishCallback != null) {
                        finishCallback.finish();
                    }
                } else {
                    DialogUtils.logDebug(TAG, "接口返回-全部弹窗数据-" + item.toString());
                    // The first alert in list order whose period contains now and whose module
                    // entry matches; null means no alert applies.
                    AlertShowBean alertShow = AlertShowUtils.findMatchingAlert(item, moduleType, moduleInfoId);
                    AlertShowRecord alertShowRecord;
                    if (null == alertShow) {
                        DialogUtils.logDebug(TAG, "没有有效期内匹配模块的网络弹窗数据");
                        if (finishCallback != null) {
                            finishCallback.finish();
                        }
                    } else {
                        DialogUtils.logDebug(TAG, "有效期内匹配模块的网络弹窗数据-" + alertShow.toString());
                        AlertShowManager alertShowManager = new AlertShowManager();
                        // When several records share this alert id, only the first one is used
                        // below.
                        List<AlertShowRecord> alertShowRecords = alertShowManager.queryAlerts(alertShow.getId());
                        if (alertShowRecords.isEmpty()) {
                            DialogUtils.logDebug(TAG, "无本地弹窗数据 or 本地无匹配id的弹窗数据");
                            // The new record's bounds are the start of the cycle now in progress
                            // and the next cycle's start, e.g. btime 1000 with a 1-day cycle at
                            // now 201000 gives 173800 and 260200.
                            alertShowRecord = new AlertShowRecord(alertShow.getId(), AlertShowUtils.currentCycleStart(alertShow.getBtime(), alertShow.getCycle_lenth()), AlertShowUtils.nextCycleStart(alertShow.getBtime(), alertShow.getCycle_lenth()), false, moduleType, "", 0);
                            alertShowManager.insertAlert(alertShowRecord);
                            DialogUtils.logDebug(TAG, "新增本地弹窗数据-" + alertShowRecord.toString());
                        } else {
                            alertShowRecord = alertShowRecords.get(0);
                            DialogUtils.logDebug(TAG, "匹配id的本地弹窗数据-" + alertShowRecord.toString());
                            // Once now is outside the stored bounds, the record moves to the
                            // current cycle and its dismiss flag and count start over, so the nums
                            // limit applies per cycle.
                            if (AlertShowUtils.isPeriodExpired(alertShowRecord.getBeginTime(), alertShowRecord.getEndTime())) {
                                alertShowRecord.setBeginTime(AlertShowUtils.currentCycleStart(alertShow.getBtime(), alertShow.getCycle_lenth()));
                                alertShowRecord.setEndTime(AlertShowUtils.nextCycleStart(alertShow.getBtime(), alertShow.getCycle_lenth()));
                                alertShowRecord.setNotTripAgain(false);
                                alertShowRecord.setShownNum(0);
                                alertShowManager.updateAlert(alertShowRecord);
                                DialogUtils.logDebug(TAG, "更新后的本地弹窗数据-" + alertShowRecord.toString());
                            } else {
                                // Within the cycle, the popup is skipped if the user chose not to
                                // see it again or the count has reached nums, e.g. nums "3" after
                                // three shows.
                                if (alertShowRecord.isNotTripAgain() || alertShowRecord.getShownNum() >= Integer.parseInt(alertShow.getNums())) {
                                    DialogUtils.logDebug(TAG, "不用弹窗的本地弹窗数据-" + alertShowRecord.toString());
                                    // False keeps later calls open, and the same event the
                                    // dialog's close path posts still goes out.
                                    shownMap.put(moduleType, false);
                                    // The no-argument Handler binds to the current thread's
                                    // Looper, so the event is posted there 1000 ms later.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new AlertShowEvent(alertShow, moduleType));
                                        }
                                    }, 1000);
                                    if (finishCallback != null) {
                                        finishCallback.finish();
                                    }
                                    return;
                                }
                            }
                        }
                        DialogUtils.logDebug(TAG, "弹窗-" + alertShowRecord.toString());
                        // The count is raised and saved before the image is checked, so a show
                        // counts even when the image is empty and no dialog appears.
                        alertShowRecord.setShownNum(alertShowRecord.getShownNum() + 1);
                        alertShowManager.updateAlert(alertShowRecord);

                        if (!TextUtils.isEmpty(alertShow.getImg())) {
                            // Only home-module alerts are kept for getAlertShowBean.
                            if (moduleType.equals(AlertShowUtils.MODULE_TYPE_5)) {
                                setAlertShowBean(alertShow);
                            }
                            String url = alertShow.getImg();
                            DialogUtils.logDebug("首页广告弹窗处理", "url：" + url);
                            // Marking the module true before the dialog opens makes repeat calls
                            // for it return at once until a callback puts false.
                            shownMap.put(moduleType, true);
                            // A final copy for the lambda below, since alertShowRecord is assigned
                            // in two branches.
                            AlertShowRecord finalAlertShowRecord = alertShowRecord;
                            // The third argument is true only when is_not_trip_again equals "1";
                            // the callbacks that follow are the click action, the confirm handler
                            // and the handler for the don't-show-again value.
                            DialogUtils.showCheckAlert(
                                    activity,
                                    url,
                                    alertShow.getIs_not_trip_again().equals("1"),
                                    new ActionWithResult() {
                                        @Override
                                        public boolean action() {
                                            // A click is logged only when the alert has an
                                            // address; the module is cleared and the event posted
                                            // only when handleAdClick returns true.
                                            AdBean adBean = AlertShowUtils.toAdBean(alertShow);
                                            if (adBean != null && !TextUtils.isEmpty(adBean.getAddr())) {
                                                CommonUtils.recordEvent(adBean.getId(), adBean.getAddr());
                                            }
                                            if (adBean != null && IntentUtil.handleAdClick(activity, adBean)) {
                                                shownMap.put(moduleType, false);
                                                EventBus.getDefault().post(new AlertShowEvent(alertShow, moduleType));
                                                return true;
                                            }
                                            return false;
                                        }
                                    },
                                    null, confirm -> {
                                        // A false result clears the module, posts the event and
                                        // lets the work sequence go on; a true result does nothing
                                        // here.
                                        if (!confirm) {
                                            shownMap.put(moduleType, false);
                                            EventBus.getDefault().post(new AlertShowEvent(alertShow, moduleType));
                                            if (finishCallback != null) {
                                                finishCallback.finish();
                                            }
                                        }
                                    }, v ->
                                            // 关闭弹窗 记录是否不再弹出
                                            {
                                                // The saved flag is what the next call in this cycle
                                                // checks to skip the popup.
                                                finalAlertShowRecord.setNotTripAgain(v);
                                                alertShowManager.updateAlert(finalAlertShowRecord);
                                            }
                            );
                        } else {
                            // With no image, no dialog opens and the sequence moves on at once.
                            if (finishCallback != null) {
                                finishCallback.finish();
                            }
                        }
                    }
                }
            }

            @Override
            public void error(String msg, Object data) {
                if (finishCallback != null) {
                    finishCallback.finish();
                }
            }
        });
    }

    /**
     * Null until a home-module alert with an image is shown or setAlertShowBean is called.
     */
    public AlertShowBean getAlertShowBean() {
        return alertShowBean;
    }

    public String getCurrentModuleType() {
        return currentModuleType;
    }

    public void setAlertShowBean(AlertShowBean alertShowBean) {
        this.alertShowBean = alertShowBean;
    }

    public void setCurrentModuleType(String currentModuleType) {
        this.currentModuleType = currentModuleType;
    }
}
