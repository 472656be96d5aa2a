/*
 * Shows a single switch for the push setting. Its state is a boolean kept through SPUtils under
 * FIND_PUSH_STATE_IS_OPEN, and it reads as on when unset. initViews sets the switch icon from the
 * stored value, and a tap flips it: turning it off goes through a confirmation dialog, while
 * turning it on is applied at once. Both paths store the new value, swap the icon and show a short
 * success popup, and the presenter is never called.
 */
package com.prinetra.university.component_find.update;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.FindPersonalizedPushBinding;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.dialog.FindPushConfirmDialog;
import com.prinetra.university.component_find.presenter.FindSimplePresent;
import com.prinetra.university.component_find.view.FindPlaceholderView;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FindPersonalizedPushActivity extends BaseMvpActivity<FindPlaceholderView, FindSimplePresent> implements FindPlaceholderView {
    private FindPersonalizedPushBinding binding;
    /** 防快速连点：每个点击监听入口处拦截 */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FindPersonalizedPushBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_push;
    }

    @Override
    public FindSimplePresent initPresenter() {
        return new FindSimplePresent();
    }

    @Override
    protected boolean haveBus() {
        // Nothing here subscribes: EventBus refuses to register such a class.
        return false;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // A missing key reads as true, so push shows as on until the user turns it off.
        if (SPUtils.getInstance().getBoolean("FIND_PUSH_STATE_IS_OPEN", true)) {
            binding.pushSwitch.setImageResource(R.drawable.find_set_icon_open);
        } else {
            binding.pushSwitch.setImageResource(R.drawable.find_set_icon_close);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.backButton.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.pushSwitch.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                // The preference is read again on every tap instead of being cached in a field, so
                // the branch always follows the stored value.
                if (SPUtils.getInstance().getBoolean("FIND_PUSH_STATE_IS_OPEN", true)) {
                    //关闭推送
                    FindPushConfirmDialog pushConfirmDialog = new FindPushConfirmDialog(activity, e -> {
                        SPUtils.getInstance().put("FIND_PUSH_STATE_IS_OPEN", false);
                        binding.pushSwitch.setImageResource(R.drawable.find_set_icon_close);
                        FindDialogs.showWarmingDialog(activity, "", R.drawable.find_toast_icon_success, 1500L, false,false, true, null);
                    });
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(pushConfirmDialog)
                            .show();
                } else {
                    // Turning push back on needs no confirmation; the value is written and the
                    // icon swapped straight away.
                    SPUtils.getInstance().put("FIND_PUSH_STATE_IS_OPEN", true);
                    binding.pushSwitch.setImageResource(R.drawable.find_set_icon_open);
                    FindDialogs.showWarmingDialog(activity, "", R.drawable.find_toast_icon_success, 1500L, false,false, true, null);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }
}
