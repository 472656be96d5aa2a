/*
 * Gates a feature on CommonUtils.isEnabledOn. When that is false, a tip dialog leads to the
 * one-on-one expert purchase for category 5. Neither button calls SingleCall.proceedAll, so a
 * chain waiting on this condition resumes only when another caller triggers proceed.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;

/**
 * 专家提示
 */

public class ExpertTipCondition implements Condition {

    private Context context;

    private String tip;

    private String source = "";

    public ExpertTipCondition(Context context, String source) {
        this.context = context;
        // The tip text is read from resources once, at construction.
        this.tip = context.getString(R.string.user_app_hide_tip);
        this.source = source;
    }


    @Override
    public boolean isSatisfied() {
        return CommonUtils.isEnabledOn(context);
    }


    @Override
    public void perform() {
        // isSuperVip is checked for the button label and again on click, so the route follows the
        // status at click time. Super VIPs go through openVipByType, and everyone else through
        // openVipWithCategory.
        DialogUtils.showMessageDialog(context, "温馨提示", tip, (UserUtils.isSuperVip() ? "前往专家一对一" : "前往开通专家一对一"), "取消", new ActionWithResult() {
            @Override
            public boolean action() {
                if (UserUtils.isSuperVip()) {
                    VipOpenHelper.openVipByType(context, "5", source, null);
                } else {
                    VipOpenHelper.openVipWithCategory(context, "5", source, null);
                }
                return true;
            }
        }, new ActionWithResult() {
            @Override
            public boolean action() {
                return true;
            }
        });
    }
}
