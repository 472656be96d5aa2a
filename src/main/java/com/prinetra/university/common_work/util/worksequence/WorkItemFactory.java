/*
 * Builds the WorkItem objects for the home page queue and adds them to a WorkQueue. Each item's
 * execute shows its popups and calls finish when that flow closes or is skipped, so the queue runs
 * them one by one in sort code order. The ad items use DialogUtils.showHomeAdvertise and move on
 * only when its boolean callback reports false. The alert helpers at the end can also show an
 * alert directly, outside any queue.
 */
package com.prinetra.university.common_work.util.worksequence;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.db.record.ActivityShowManager;
import com.prinetra.university.common_work.db.record.AdvertiseShowManager;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.alert.AlertShowHelper;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UpdateManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述 WorkItem相关的工厂类
 */
public class WorkItemFactory {

    /**
     * Log tag for the alert helpers below.
     */
    public static final String TAG = "WorkFromHomePage";

    /**
     * 功能描述  添加升级项
     * <p>
     * 参数  [activity, workQueue]
     * <p>
     * 返回值  void
     */
    public static void addUpdateItem(final Activity activity, WorkQueue workQueue) {
        // Update check item; a new UpdateManager is created on each execute.
        workQueue.add(new WorkItem() {
            @Override
            public void execute(final WorkFinishCallback callback) {
                UpdateManager updateManager = new UpdateManager(activity, false);
                // With no update found the item finishes at once; with an update it waits for the
                // dismiss callback instead.
                updateManager.setCheckCallback(new OnItemClickListener<Boolean>() {
                    @Override
                    public void onClick(Boolean hasUpdate) {
                        if (!hasUpdate) {
                            callback.finish();
                        }
                    }
                });
                // Finishes only on a false value; a true value keeps the item running.
                updateManager.setDismissCallback(new OnItemClickListener<Boolean>() {
                    @Override
                    public void onClick(Boolean showing) {
                        if (!showing) {
                            callback.finish();
                        }
                    }
                });
                // Both callbacks are registered before the check starts, so a result reported
                // during checkUpdate still reaches them.
                updateManager.checkUpdate();
            }

            @Override
            public WorkItemBySort getSort() {
                return WorkItemBySort.UPDATE;
            }
        });
    }

    public static void addNewUserItem(final FragmentActivity activity, WorkQueue workQueue) {
        workQueue.add(new NewUserWorkItem(activity));
    }

    public static void addActivityListItem(final Context context, WorkQueue workQueue) {
        workQueue.add(new WorkItem() {
            @Override
            public void execute(final WorkFinishCallback callback) {
                // Logged-out users skip the activity list entirely.
                if (UserUtils.isLogIn()) {
                    ApiRequests.getVipActivityList(context, new SimpleCallback<BaseBean<List<AdForActivityBean>>>(context) {

                        @Override
                        public void onSimpleError(Response<BaseBean<List<AdForActivityBean>>> response) {
                            super.onSimpleError(response);
                            // A failed request still finishes, so the queue is not blocked.
                            callback.finish();
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<AdForActivityBean>>> response) {
                            super.onSimpleSuccess(response);
                            List<AdForActivityBean> extraData = response.body().getExtraData();
                            List<AdForActivityBean> arrayList = new ArrayList<>();
                            // Keeps only entries with an image, because each one is shown as an
                            // image popup. For example, three entries with one blank image leave
                            // two to show.
                            for (AdForActivityBean bean : extraData) {
                                if (!TextUtils.isEmpty(bean.getActivity_image())) {
                                    arrayList.add(bean);
                                }
                            }
                            // The filtered list is a new copy, so showNextActivityAd can consume
                            // it by removing entries.
                            showNextActivityAd(context, arrayList, callback);
                        }

                    });
                } else {
                    callback.finish();
                }
            }

            @Override
            public WorkItemBySort getSort() {
                return WorkItemBySort.ACTIVITYLIST;
            }
        });
    }

    /**
     * Shows the activity ads one after another by consuming arrayList from the front. Each allowed
     * ad is recorded and shown, and its close triggers the next call; disallowed ads are skipped
     * at once; an empty list finishes the work item. For example, with ads A, B and C where B is
     * not allowed, A shows, B is skipped when A closes, C shows, and the item finishes when C
     * closes.
     */
    private static void showNextActivityAd(final Context context, final List<AdForActivityBean> arrayList, final WorkFinishCallback callback) {
        if (!arrayList.isEmpty()) {
            final AdForActivityBean bean = arrayList.remove(0);
            ActivityShowManager manager = new ActivityShowManager();
            // ActivityShowManager decides from the ad's nums and activity id whether it may show.
            // The show is recorded before the dialog appears.
            if (manager.isShowAllowed(bean.getNums(), bean.getActivity_id())) {
                manager.recordShow(bean.getNums(), bean.getActivity_id());
                DialogUtils.showHomeAdvertise(context, ConfigUtil.toFullImageUrl(bean.getActivity_image()), new ActionWithResult() {
                    @Override
                    public boolean action() {
                        // A click hands the ad to IntentUtil and returns true.
                        IntentUtil.handleActivityAd(context, bean);
                        return true;
                    }
                }, null, new OnItemClickListener<Boolean>() {
                    @Override
                    public void onClick(Boolean showing) {
                        // Only a false value moves on to the next ad.
                        if (!showing) {
                            showNextActivityAd(context, arrayList, callback);
                        }
                    }
                });
            } else {
                showNextActivityAd(context, arrayList, callback);
            }
        } else {
            callback.finish();
        }
    }

    /**
     * Deprecated home page ad popup, limited to one per day by AdvertiseShowManager. It shares the
     * ADVERTISE sort with addAlertItem, so queuing one replaces the other.
     */
    @Deprecated
    public static void addAdPopupItem(final FragmentActivity activity, WorkQueue workQueue) {
        workQueue.add(new WorkItem() {

            @Override
            public void execute(final WorkFinishCallback callback) {
                final Date date = new Date();
                AdvertiseShowManager manager = new AdvertiseShowManager();
                if (!manager.hasShownToday(date)) {

                    final AdBean bean = ConfigUtil.getAlertIndex();
                    // Clearing and recording happen before the image check, so a day with an empty
                    // image still counts as shown.
                    manager.clearAll();
                    manager.recordShow(date, bean.getType());
                    if (!TextUtils.isEmpty(bean.getImg())) {
                        String url;
                        // An image path that already contains the image base URL is used as it is;
                        // any other path gets the base URL prepended, so "a/b.png" becomes the
                        // base URL followed by "a/b.png".
                        if (bean.getImg().contains(ConfigUtil.getImgUrl())) {
                            url = bean.getImg();
                        } else {
                            url = ConfigUtil.getImgUrl() + bean.getImg();
                        }

                        DialogUtils.logDebug("首页广告弹窗处理", "url：" + url);

                        final String finalUrl = url;
                        DialogUtils.showHomeAdvertise(activity, finalUrl, new ActionWithResult() {
                                    @Override
                                    public boolean action() {
                                        // The click is recorded as an event only when the ad has
                                        // an address.
                                        if (bean != null && !TextUtils.isEmpty(bean.getAddr())) {
                                            CommonUtils.recordEvent(bean.getId(), bean.getAddr());
                                        }

                                        // When IntentUtil handles the click, a delete request for
                                        // this ad's id is sent and true is returned; otherwise the
                                        // result is false.
                                        if (IntentUtil.handleAdClick(activity, bean)) {
                                            // The result of the delete request does not change the
                                            // value returned.
                                            ApiRequests.postDelete(activity, bean.getId(), new SimpleCallback<BaseBean<Void>>(activity, false, false, false) {

                                                @Override
                                                protected boolean showErrorFromServer() {
                                                    return false;
                                                }

                                            });
                                            return true;
                                        }
                                        return false;
                                    }
                                }, null,
                                new OnItemClickListener<Boolean>() {
                                    @Override
                                    public void onClick(Boolean showing) {
                                        // Finishes only on a false value.
                                        if (!showing) {
                                            callback.finish();
                                        }
                                    }
                                });
                    } else {
                        callback.finish();
                    }
                } else {
                    callback.finish();
                }
            }

            @Override
            public WorkItemBySort getSort() {
                return WorkItemBySort.ADVERTISE;
            }
        });
    }

    /**
     * Queues an alert with the ADVERTISE sort, so it replaces any queued ad popup item and is
     * replaced by a later one. AlertShowHelper receives the queue callback, so the queue waits
     * until the helper calls finish.
     */
    public static void addAlertItem(final FragmentActivity activity, WorkQueue workQueue, String title, String content) {
        DialogUtils.logDebug(TAG, "into insertAlert");
        workQueue.add(new WorkItem() {
            @Override
            public void execute(final WorkFinishCallback callback) {
                AlertShowHelper helper = new AlertShowHelper();
                helper.showAlert(activity, callback, title, content);
            }

            @Override
            public WorkItemBySort getSort() {
                return WorkItemBySort.ADVERTISE;
            }
        });
    }

    /**
     * Shows the alert immediately, outside any queue, with no finish callback.
     */
    public static void showAlert(FragmentActivity activity, String title, String content) {
        DialogUtils.logDebug(TAG, "into insertAlert");
        AlertShowHelper helper = new AlertShowHelper();
        helper.showAlert(activity, null, title, content);

    }

    /**
     * Same as showAlert, but returns the helper so the caller can keep working with the shown
     * alert.
     */
    public static AlertShowHelper showAlertAndGet(FragmentActivity activity, String title, String content) {
        DialogUtils.logDebug(TAG, "into insertAlert");
        AlertShowHelper helper = new AlertShowHelper();
        helper.showAlert(activity, null, title, content);
        return helper;
    }

    /**
     * Market comment item; the queue waits until the dialog's click callback fires, then finishes.
     */
    public static void addMarketCommentItem(Context context, WorkQueue queue) {
        queue.add(new WorkItem() {
            @Override
            public void execute(WorkFinishCallback callback) {
                DialogUtils.showMarketDialog(context, new OnItemClickListener<Void>() {
                    @Override
                    public void onClick(Void aVoid) {
                        callback.finish();
                    }
                });
            }

            @Override
            public WorkItemBySort getSort() {
                return WorkItemBySort.MARKETCOMMENT;
            }
        });
    }
}
