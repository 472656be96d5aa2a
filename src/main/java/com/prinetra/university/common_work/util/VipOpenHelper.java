/*
 * Decides which VIP page to open and names VIP categories, with categories passed as digit strings
 * such as "3", "4" and "5". openVipPay is the purchase entry: it queues its launch on the "vipPay"
 * SingleCall chain behind login and bind checks. openVipByType, openVipDefault and openOneToOneVip
 * route by the category the user recently held, sending holders to an "already opened" page and
 * others to purchase. getCategoryName chooses between two label tables according to the active
 * MjStrategyFactory strategy.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.BindCheck;
import com.prinetra.university.common_work.valid.check.ExpertTipCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;

import org.jetbrains.annotations.NotNull;

public class VipOpenHelper {

    public static int getMjType() {
        return MjStrategyFactory.getInstance().get().getType();
    }

    public static String getCurrentCategoryName() {
        return getCategoryName(UserInstance.getInstance().getProfile().getVip_list_category_id());
    }

    /**
     * Null becomes "", which matches no case and returns "". The two tables differ only for "3"
     * and "4". For example, "5" gives the expert one-to-one label in both, and "9" gives "".
     */
    public static String getCategoryName(String category) {
        if (category == null) {
            category = "";
        }
        if (MjStrategyFactory.getInstance().isGkzytbzs()) {
            switch (category) {
                case "0":
                    return "已注册";
                case "1":
                    return "更改成绩";
                case "2":
                    return "解锁数据";
                case "3":
                    return "星耀卡";
                case "4":
                    return "王者卡";
                case "5":
                    return "专家一对一";
                case "6":
                    return "圆梦卡";
                case "7":
                    return "高考提分";
                case "8":
                    return "留学咨询";
            }
        } else {
            switch (category) {
                case "0":
                    return "已注册";
                case "1":
                    return "更改成绩";
                case "2":
                    return "解锁数据";
                case "3":
                    return "升学卡";
                case "4":
                    return "夺魁卡";
                case "5":
                    return "专家一对一";
                case "6":
                    return "圆梦卡";
                case "7":
                    return "高考提分";
                case "8":
                    return "留学咨询";
            }
        }
        return "";
    }

    /**
     * With no category, the recent VIP is checked in the order "3", "4", "5", and the first match
     * decides. "3" and "4" open the opened-VIP page, "5" goes to the one-to-one flow, and no match
     * does nothing, so the callback is not called.
     */
    public static void openVipByType(Context context, String categoryId, String source, IComponentCallback callback) {
        if (TextUtils.isEmpty(categoryId)) {
            if (UserUtils.isVipRecently("3")) {
                ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.IsOpenedVip(), callback);
            } else if (UserUtils.isVipRecently("4")) {
                ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.IsOpenedVip(), callback);
            } else if (UserUtils.isVipRecently("5")) {
                openOneToOneVip(context, source, callback);
            }
        } else {
            // An explicit category "3" or "4" shows the opened page without checking whether the
            // user holds it. Any category other than "3", "4" or "5" does nothing.
            switch (categoryId) {
                case "3":
                case "4": {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.IsOpenedVip(), callback);
                }
                break;
                case "5":
                    openOneToOneVip(context, source, callback);
                    break;
            }
        }
    }

    /**
     * Same order as openVipByType with no category and no callback, but a user with none of the
     * three falls back to buying category "4".
     */
    public static void openVipDefault(Context context) {
        if (UserUtils.isVipRecently("3")) {
            ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.IsOpenedVip(), null);
        } else if (UserUtils.isVipRecently("4")) {
            ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.IsOpenedVip(), null);
        } else if (UserUtils.isVipRecently("5")) {
            openOneToOneVip(context, "", null);
        } else {
            openVipWithCategory(context, "4", "", null);
        }
    }

    public static void openVipPay(Context context, @NotNull String category, ComponentParameter.VipOpenParameter.SubCategory subCategory, String source, IComponentCallback callback) {
        // With no current activity nothing happens, and the callback is never invoked.
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity != null) {
            SingleCall.getById("vipPay")
                    .addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            boolean b = true;
                            // Category "5" skips the expert-tip check. For other categories, the
                            // tip is consulted only if the user already holds that category. When
                            // the tip is not satisfied, it runs its own action and the purchase
                            // page is not launched.
                            if (!TextUtils.equals(category, "5")) {
                                if (UserUtils.isVip(category)) {
                                    ExpertTipCondition condition = new ExpertTipCondition(activity, source);
                                    b = condition.isSatisfied();
                                    if (!b) {
                                        condition.perform();
                                    }
                                }
                            }
                            if (b) {
                                ComponentLauncher.launchWithCallback(context, new ComponentParameter.VipOpenParameter(category, subCategory, source), callback);
                            }
                        }
                    })
                    .appendCondition(new LoginCheck(activity))
                    .appendCondition(new BindCheck(activity))
                    .proceed();
        }
    }

    public static void openVipWithCategory(Context context, @NotNull String category, String source, IComponentCallback callback) {
        // Passes no subcategory.
        openVipPay(context, category, null, source, callback);
    }

    public static void checkVipValid(Context context, String category, String souce, IComponentCallback callback) {
        VipCategoryCondition.startVipForCategory(context, category, souce, callback);
    }

    public static void openOneToOneVip(Context context, String source, IComponentCallback callback) {
        // Without the "010" operation right the method does nothing, and the callback is not
        // invoked.
        if (VipCategoryCondition.hasOperate("010")) {
            if (MjMsg.isBkdx()) {
                ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP"), callback);
            } else {
                // Outside isBkdx, the stored flag decides: "1" opens the already-opened page, and
                // anything else, including the "0" default when unset, sends the user to buy
                // category "5".
                if ("1".equals(SPUtils.getInstance().getString("IS_SET_ZHUANJIA", "0"))) {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP"), callback);
                } else {
                    openVipWithCategory(context, "5", source, callback);
                }
            }
        }
    }
}
