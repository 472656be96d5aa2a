/*
 * Requires the current profile to grant the operation for a category, and otherwise starts the VIP
 * purchase that unlocks it. The purchase category is normally looked up as the minimum category
 * for the requested one, except for 017 and 018, which open category 12 directly. A successful
 * purchase through the default callback calls SingleCall.proceedAll and posts VipEvent. The static
 * helpers let other code start the same purchase with its own callback.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.bean.VipOperateMinCategoryBean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.valid.SingleCall;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 是否拥有对应类别的操作权限
 */

public class VipCategoryCondition implements Condition {

    private Context context;

    private String category;

    private String param;

    public VipCategoryCondition(Context context, String category, String param) {
        this.context = context;
        this.category = category;
        this.param = param;
    }


    public static boolean hasOperate(String category) {
        return UserInstance.getInstance().getProfile().haveOperate(category);
    }

    /**
     * A caller-supplied callback replaces the default, so proceedAll and VipEvent then happen only
     * if that callback does them itself.
     */
    private static void openVip(Context context, String category, String param, IComponentCallback componentCallback) {
        IComponentCallback callback = componentCallback;
        if (callback == null) {
            callback = new IComponentCallback() {

                @Override
                public void onResult(CC cc, CCResult result) {
                    if (result.isSuccess()) {
                        SingleCall.proceedAll();
                        EventBus.getDefault().post(new VipEvent());
                    }
                }
            };
        }
        VipOpenHelper.openVipWithCategory(context, category, param, callback);
    }

    public static void startVip(Context context, String category, String param) {
        startVipForCategory(context, category, param, null);

    }

    public static void startVipForCategory(Context context, String category, String param, IComponentCallback componentCallback) {
        //017、018 不查询最小类别，直接按类别12开通
        if (TextUtils.equals(category, "017") || TextUtils.equals(category, "018")) {
            openVip(context, "12", param, componentCallback);
            return;
        }
        // On this path, context must be a FragmentActivity, or the cast throws ClassCastException.
        UserInstance.getInstance().getOperateMinCategoryByWork((FragmentActivity) context, new UserInstance.MsgCaller<List<VipOperateMinCategoryBean>>() {
            @Override
            public void data(List<VipOperateMinCategoryBean> beans) {
                String minCategory = VipOperateMinCategoryBean.findCategory(beans, category);
                // When no minimum category matches, nothing opens and nothing resumes. Lookup
                // errors below are ignored in the same way.
                if (!TextUtils.isEmpty(minCategory)) {
                    openVip(context, minCategory, param, componentCallback);
                }

            }

            @Override
            public void error(String errmsg, Object obj) {

            }
        });

    }

    @Override
    public boolean isSatisfied() {
        // The tracking event for 008 fires on every isSatisfied call. That includes the check
        // SingleCall makes when the condition is added and each removeSatisfied pass.
        if (TextUtils.equals(category, "008")) {
            CommonUtils2.trackEvent("TestScoreImprovement_ClicTheVIPOpenButton", CommonUtils2.ParamsBuilder.create().build());
        }
        return hasOperate(category);
    }

    @Override
    public void perform() {
        startVip(context, category, param);
    }
}
