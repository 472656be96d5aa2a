/*
 * Opens a rank entry. Redirect type 2 goes to the in-module detail screen; any other value goes to
 * the component navigator by link id and type.
 */
package com.prinetra.university.component_univ_rank.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankDetailActivity;

public class RankNavigator {

    /**
     * 打开排行榜详情
     *
     * @param context 上下文
     * @param rank    排行榜
     */
    public static void openRankDetail(Context context, HomePageBean.UnivRank rank) {
        // TextUtils.equals accepts null, so a missing redirect type takes the else path.
        if (TextUtils.equals(rank.getRedirect_type(), "2")) {
            UnivRankDetailActivity.goHere(context, rank);
        } else {
            ComponentNavigator.openComponentWithFlag(rank.getLink_id(), rank.getLink_type(), false);
        }
    }
}
