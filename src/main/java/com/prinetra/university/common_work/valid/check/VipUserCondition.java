/*
 * Requires recent VIP status for the given code, and otherwise opens that code's purchase. A
 * successful purchase resumes every registered chain through SingleCall.proceedAll.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.SingleCall;

/**
 * 是否为vip
 */

public class VipUserCondition implements Condition {

    private Context context;

    private String code;

    private String source;

    /**
     * Only the second constructor sets this flag. When it is true, an experience-card user fails
     * the check even if recently VIP.
     */
    private boolean checkExperience;//是否检查体验卡

    public VipUserCondition(Context context, String code, String source) {
        this.context = context;
        this.code = code;
        this.source = source;
    }

    /**
     * This constructor leaves source null, which perform then passes on to the purchase.
     */
    public VipUserCondition(Context context, String code, boolean checkExperience) {
        this.context = context;
        this.code = code;
        this.checkExperience = checkExperience;
    }


    public static boolean isRecentVip(String code) {
        return UserUtils.isVipRecently(code);
    }

    public static void startPurchase(Context context, String code, String source) {
        VipOpenHelper.openVipWithCategory(context, code, source, new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    SingleCall.proceedAll();
                }
            }
        });
    }

    @Override
    public boolean isSatisfied() {
        // Example: a recent VIP on an experience card gives true && !true = false when
        // checkExperience is set, and true otherwise.
        if (checkExperience) {
            boolean isExperience = UserUtils.isExperienceUser();
            return isRecentVip(code) && !isExperience;
        } else {
            return isRecentVip(code);
        }

    }

    @Override
    public void perform() {
        startPurchase(context, code, source);
    }
}
