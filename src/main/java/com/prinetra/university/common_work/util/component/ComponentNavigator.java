/*
 * Holds the app's shared ways of opening features, such as expert, forum, form, matching,
 * probability and spring pages. Most entry points build a SingleCall chain: addCallbackFirst
 * stores the launch through ComponentLauncher, conditions such as LoginCheck are appended in
 * order, and proceed() starts the chain. Some methods first run SingleCall.clearAll() and key
 * their chain by the activity class string. When MjMsg.isBkdx() is true, some paths instead bring
 * up MainActivity and post an EventBus event. Home icon config from ConfigUtil decides whether the
 * score-raise feature needs login.
 */
package com.prinetra.university.common_work.util.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.MainActivity;
import com.prinetra.university.bean.EventBusEvent.LoginPushEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;
import com.prinetra.university.common_work.bean.HomeIconsBean;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.bean.eventbus.SmartMatchEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.UserInfoCheck;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.ExamAreaCondition;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.valid.check.SpringGradeCondition;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Common navigation paths across the app. Built on {@link SingleCall} validation gates and
 * {@link ComponentLauncher} dispatch.
 */
public class ComponentNavigator {

    // ============ Helper methods ============

    public static boolean isLoginRequired(HomeIconsBean iconBean) {
        // A null icon gives false, and only the exact string "1" means login is required.
        return iconBean != null ? TextUtils.equals(iconBean.getIs_login(), "1") : false;
    }

    public static boolean isLoginRequiredOrMissing(HomeIconsBean iconBean) {
        // A missing icon is also treated as needing login, so when there is no config the stricter
        // gate is used.
        return isLoginRequired(iconBean) || iconBean == null;
    }

    // ============ HP Score Raise validation ============

    public static List<Condition> getHpScoreRaiseValidators(Context context) {
        // The module id is turned into a string here and compared as a number again inside
        // findIconByType.
        HomeIconsBean hpScoreRaiseIcon = findIconByType(String.valueOf(FreeServiceItemModuleIdConstants.MODULE_ID_HP_SCORE_RAISE));
        if (isLoginRequiredOrMissing(hpScoreRaiseIcon)) {
            // Returns a single LoginCheck or an empty list. Both are immutable Collections lists,
            // so callers cannot add to them.
            return Collections.singletonList(new LoginCheck(context));
        }
        return Collections.emptyList();
    }

    public static HomeIconsBean findIconByType(String type) {
        Iterator<HomeIconsBean> iterator = ConfigUtil.getHomeIcons().iterator();
        HomeIconsBean iconBean;
        while (iterator.hasNext()) {
            iconBean = iterator.next();
            // Both types are compared after DataUtils.str2Int rather than as strings. The first
            // match in iteration order wins.
            if (DataUtils.str2Int(iconBean.getType()) == DataUtils.str2Int(type)) {
                return iconBean;
            }
        }
        // No matching icon gives null, which isLoginRequiredOrMissing treats as needing login.
        return null;
    }

    public static void openGuangdongOnly(final Context context, final String source) {
        // Only users whose KQ passes isKq15Code get the launch. Everyone else sees an information
        // dialog instead.
        if (CommonUtils.isKq15Code(UserInstance.getInstance().getKQ())) {
            ComponentLauncher.launchWithoutContext(new ComponentParameter.ArtHome(source));
        } else {
            DialogUtils.SimpleDialogBuilder builder = new DialogUtils.SimpleDialogBuilder(context);
            builder.setTitle("提示");
            builder.setDialogWidth(CommonUtils2.getDimensionPixelSize(R.dimen.dimen_500));
            builder.setTopHeight(CommonUtils2.getDimensionPixelSize(R.dimen.dimen_30));
            builder.setTopHeight(CommonUtils2.getDimensionPixelSize(R.dimen.dimen_30));
            builder.setTitleMarginBottom(CommonUtils2.getDimensionPixelSize(R.dimen.dimen_10));
            builder.setContentMarginBottom(0);
            builder.setMessage("此功能暂时只支持广东考区");
            builder.setConfirmText("确定");
            builder.setCancelText(null);
            builder.build();
        }

    }

    public static void openExpert(Context context, String source) {
        // When isZj is false, the forum entry is launched. When it is true, only a MainActivity
        // context jumps to the expert page, and any other context does nothing.
        if (!MjMsg.isZj()) {
            ComponentLauncher.launchWithoutContext(new ComponentParameter.BbsEntry(source));
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).jumpToExpert();
        }
    }

    /**
     * @param context 上下文
     * @param from    跳转来源
     */
    public static void openAfterLogin(Context context, boolean needLogin, String from) {
        // The conditions are login first, then a VIP category check with code "007" and the given
        // source.
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    // needLogin is passed on to the parameter as well, even though LoginCheck is
                    // always in the chain.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.BbsMine(needLogin, from));
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "007", from))
                .proceed();
    }

    public static void openPage(String messageId) {
        // Opens the page directly, with no condition gate.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.DynamicDetail(messageId));
    }

    /**
     * @param context 上下文
     * @param from    跳转来源
     */
    public static void openLoginGated(Context context, String from) {
        // Gated by login and then the user-info check before CouponDetail opens.
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.CouponDetail(from));
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new UserInfoCheck(context))
                .proceed();
    }

    /**
     * @param context 上下文
     * @param from    跳转来源
     */
    public static void postLoginPushAndOpen(Context context, String from) {
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    // The LoginPushEvent is handed to EventBus.getDefault().q before the launch.
                    EventBus.getDefault().post(new LoginPushEvent());
                    // Runs after the LoginPushEvent has been posted, inside the same callback.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UpdateDetail(from));
                })
                .appendCondition(new LoginCheck(context))
                .proceed();
    }


    public static void openFindPage(FragmentActivity activity) {
        // SingleCall state is cleared before this chain is created. The chain is keyed by the
        // activity class string, e.g. "class com.prinetra.university.MainActivity", because
        // Class.toString adds the "class " prefix.
        SingleCall.clearAll();
        SingleCall.getOrCreate(activity.getSupportFragmentManager(), activity.getClass().toString())
                .addCallbackFirst(() -> {
                    IntentUtil.startActivityClearTop(activity, MainActivity.class);
                    // Posted right after the activity start request, with the extra flag set to
                    // true, unlike the form and probability paths.
                    EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_FIND, true));
                })
                .appendCondition(new LoginCheck(activity))
                .proceed();
    }


    /**
     * @param context 上下文
     * @param from    跳转来源
     */
    public static void openFormOrHome(Context context, String from) {
        // In the isBkdx branch the page is recorded and MainActivity is shown without any gate.
        // Otherwise openFormEdit is called with the fixed source "首页", so from is used only in the
        // first branch.
        if (MjMsg.isBkdx()) {
            // The Bundle exists only to carry "source_entry" into getSourceEntry.
            Bundle bundle = new Bundle();
            bundle.putString("source_entry", from);
            CommonUtils.recordPage(CommonUtils.getSourceEntry(bundle), "模拟填报");
            IntentUtil.startActivityClearTop(context, MainActivity.class);
            EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_FORM));
        } else {
            openFormEdit(context, "首页");
        }
    }

    /**
     * @param context 上下文
     * @param from    跳转来源
     */
    public static void openFormEdit(Context context, String from) {
        // The gate is login, then VIP category "005", then KfCondition, followed by a launch of
        // the raw form edit action.
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_FORM", "COMPONENT_FORM_ACTION_GOTO_EDIT"));
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new com.prinetra.university.common_work.valid.check.VipCategoryCondition(context, "005", from))
                .appendCondition(new KfCondition(context))
                .proceed();
    }

    /**
     * @param activity 上下文
     */
    public static void openSpring(FragmentActivity activity) {
        SingleCall.clearAll();
        // This runs before the chain is built, so it happens even when a later condition stops the
        // launch.
        UserInstance.getInstance().removeSpringGradeListByWork();
        // The chain is found with getById and the activity class string, not with getOrCreate and
        // a fragment manager as in openFindPage.
        SingleCall.getById(activity.getClass().toString())
                .addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_FORM", "COMPONENT_FORM_ACTION_SPRING")))
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(activity))
                .appendCondition(new ExamAreaCondition(activity))
                .appendCondition(new SpringGradeCondition(activity))
                .proceed();
    }

    public static void openComponent(String id, String from) {
        // Hot mode defaults to true.
        openComponentWithFlag(id, from, true);
    }

    public static void openComponentWithFlag(String id, String from, boolean isHotMode) {
        ComponentLauncher.launchWithoutContext(new ComponentParameter.InfoDetail(id, from, isHotMode));
    }

    public static void openHomePage() {
        // Launched with the source "首页" and an empty second argument, with no gate.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.LiveHome("首页", ""));
    }

    public static void openSmartMatch(Context context, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("source_entry", from);
        // State is reset before the page is recorded, unlike openProbability.
        CommonUtils.resetState();
        CommonUtils.recordPage(CommonUtils.getSourceEntry(bundle), "智能匹配");
        // The isBkdx branch brings up MainActivity with a SmartMatchEvent and no gate. Otherwise
        // the launch is gated by login and KfCondition.
        if (MjMsg.isBkdx()) {
            IntentUtil.startActivityClearTop(context, MainActivity.class);
            EventBus.getDefault().post(new SmartMatchEvent());
        } else {
            SingleCall.getDefault()
                    .addCallbackFirst(() -> {
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.MatchMain(from));
                    })
                    .appendCondition(new LoginCheck(context))
                    .appendCondition(new KfCondition(context))
                    .proceed();
        }
    }

    /**
     * @param context 上下文
     * @param from    跳转来源
     */
    public static void openProbability(Context context, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("source_entry", from);
        // The page is recorded before the branch, so both paths count it.
        CommonUtils.recordPage(CommonUtils.getSourceEntry(bundle), "录取概率");

        if (MjMsg.isBkdx()) {
            IntentUtil.startActivityClearTop(context, MainActivity.class);
            EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_PRO));
        } else {
            // Gated by login, VIP category "004" and KfCondition.
            SingleCall.getDefault()
                    .addCallbackFirst(() -> {
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.ProbEntry());
                    })
                    .appendCondition(new LoginCheck(context))
                    .appendCondition(new VipCategoryCondition(context, "004", from))
                    .appendCondition(new KfCondition(context))
                    .proceed();
        }

    }

    public static void openRaise(Context context) {
        // Only an hGrade of exactly "1" opens the component, with a null action. Any other value
        // shows a "coming soon" dialog.
        if (TextUtils.equals(UserInstance.getInstance().getProfile().gethGrade(), "1")) {
            ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_RAISE", null));
        } else {
            DialogUtils.showConfirmSimple(context, "", "即将开放，敬请期待", null, "确定", null, null);
        }

    }

    public static void openSpringHome(FragmentActivity activity) {
        // The same chain as openSpring but without SpringGradeCondition or clearing the spring
        // grade list.
        SingleCall.clearAll();
        SingleCall.getById(activity.getClass().toString())
                .addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_SPRING", "COMPONENT_SPRING_ACTION_HOME")))
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(activity))
                .appendCondition(new ExamAreaCondition(activity))
                .proceed();
    }

    public static void openSpringEntry(FragmentActivity activity) {
        // The same gate as openSpringHome, but it launches ProbSpring.
        SingleCall.clearAll();
        SingleCall.getById(activity.getClass().toString())
                .addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter.ProbSpring()))
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(activity))
                .appendCondition(new ExamAreaCondition(activity))
                .proceed();
    }

    public static void openWithRecord(Context context, String from) {
        // The same login and user-info gate as openLoginGated, but it opens SubjectDetail.
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.SubjectDetail(from));
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new UserInfoCheck(context))
                .proceed();
    }

    public static void openWithAlternate(Context context, String from) {
        // The same login and user-info gate as openLoginGated, but it opens TopicDetail.
        SingleCall.getDefault()
                .addCallbackFirst(() -> {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.TopicDetail(from));
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new UserInfoCheck(context))
                .proceed();
    }

}
