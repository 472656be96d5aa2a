/*
 * Static hooks that, after a given user action, call UserInstance's remove...ByWork methods for
 * the affected cached data, or getProfileByWork to fetch the profile again. The profile-related
 * hooks then post an event on the default EventBus once the removal call has returned, so
 * listeners hear of the change; the other hooks post nothing.
 */
package com.prinetra.university.common_work.userinfo;

import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

public class GlobalUpdateManager {

    /**
     * 更新个人信息
     */
    public static void updateProfile() {
        // A null argument goes straight to getProfileByWork; nothing is removed and no event is
        // posted here.
        UserInstance.getInstance().getProfileByWork(null);
    }

    /**
     * 清除个人信息并全局通知更新
     */
    public static void updateAfterDynamics() {
        UserInstance.getInstance().removeProfileByWork();

        // UpdateEvent is built with null, so subscribers get no data with it.
        EventBus.getDefault().post(new UpdateEvent(null));
    }

    /**
     * 清除个人信息并通知我的页面刷新
     */
    public static void updateAfterFollow() {
        UserInstance.getInstance().removeProfileByWork();
        EventBus.getDefault().post(new MineRefreshEvent());
    }


    public static void updateAfterNewDay() {
        UserInstance.getInstance().removeGradeListByWork();
        UserInstance.getInstance().removeRankListByWork();
        UserInstance.getInstance().removeHomeInfoByWork();
    }


    public static void updateAfterPayOnce() {
        UserInstance.getInstance().removeGradeListByWork();
    }

    public static void updateAfterProvince() {
        UserInstance.getInstance().removeGradeListByWork();
        UserInstance.getInstance().removeRankListByWork();
        UserInstance.getInstance().removeYearByWork();
    }

    /**
     * Same two steps, in the same order, as updateAfterFollow.
     */
    public static void updateAfterSelf() {
        UserInstance.getInstance().removeProfileByWork();
        EventBus.getDefault().post(new MineRefreshEvent());
    }

    public static void updateAfterVip() {
        UserInstance.getInstance().removeGradeListByWork();
        UserInstance.getInstance().removeRankListByWork();
        UserInstance.getInstance().removeQQByWork();
    }

    public static void updateAfterCompleteInfo() {
        UserInstance.getInstance().removeGradeListByWork();
    }


}
