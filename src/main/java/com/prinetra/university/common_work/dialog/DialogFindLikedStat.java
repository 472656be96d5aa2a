/*
 * Builds the one-button dialog's message from the three like counts in stat, one per line; for
 * example, "5", null and "" give "动态获赞 5\n打卡获赞 0\n评论获赞 0".
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prinetra.university.common_work.bean.FindPersonInfoStatBean;

/**
 * One-button dialog listing the likes a user got on dynamics, clock-in dynamics and comments.
 */
public class DialogFindLikedStat extends DialogWarmingOneBtn {

    public DialogFindLikedStat(@NonNull Context context, FindPersonInfoStatBean stat) {
        super(context, "动态获赞 " + count(stat.getDynamics_liked_num())
                + "\n打卡获赞 " + count(stat.getClockin_dynamics_liked_num())
                + "\n评论获赞 " + count(stat.getComment_liked_num()));
    }

    /**
     * A null or empty count reads as "0"; any other text is shown unchanged.
     */
    private static String count(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }
}
