/*
 * Requires VIP status, and otherwise opens the purchase for category 3 with the given source. A
 * successful purchase calls SingleCall.proceedAll so every registered chain re-checks its current
 * condition, while a cancelled one leaves them waiting. startPurchase is static, so the purchase
 * can also be started without a condition.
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
 * 是否为VIP
 */

public class VipOnlyCondition implements Condition {

    private Context context;

    private String source;

    public VipOnlyCondition(Context context, String source) {
        this.context = context;
        this.source = source;
    }


    public static void startPurchase(Context context, String source) {
        VipOpenHelper.openVipWithCategory(context, "3", source, new IComponentCallback() {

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
        return UserUtils.isVip();
    }

    @Override
    public void perform() {
        startPurchase(context, source);
    }
}
