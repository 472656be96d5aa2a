/*
 * Toggles a push-notification preference stored with SPUtils under "SETTING_PUSH_STATE_IS_OPEN",
 * treated as on when the key is missing. initView shows the icon for the stored state. Each tap on
 * the icon reads the stored flag again. Turning it off waits for a confirmation dialog's callback,
 * while turning it on happens at once. Each change writes the flag, swaps the icon and shows a
 * brief popup through showFindCenterDialog.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.component_setting.R;
import com.prinetra.university.component_setting.R2;
import com.prinetra.university.component_setting.dialog.PushConfirmDialog;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UserPersonalPushActivity extends MyActivity{
    @BindView(R2.id.set_icon)
    ImageView mSetIcon;
    /**
     * Shared by the icon listener and onClick; both report the click to analytics even when it is
     * rejected.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    private void initView(){
        // A missing key reads as true, so a first visit shows the open icon.
        if (SPUtils.getInstance().getBoolean("SETTING_PUSH_STATE_IS_OPEN", true)) {
            mSetIcon.setImageResource(R.drawable.find_set_icon_open);
        } else {
            mSetIcon.setImageResource(R.drawable.find_set_icon_close);
        }

    }

    private void initListener(){
        mSetIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // The stored flag is read on each tap rather than cached, so the saved value alone
                // decides the direction of the toggle.
                if (SPUtils.getInstance().getBoolean("SETTING_PUSH_STATE_IS_OPEN", true)) {
                    // The flag is written only inside this callback, so closing the dialog without
                    // it firing leaves push on; the data argument is ignored.
                    PushConfirmDialog dialog = new PushConfirmDialog(this, data -> {
                        SPUtils.getInstance().put("SETTING_PUSH_STATE_IS_OPEN", false);
                        mSetIcon.setImageResource(R.drawable.find_set_icon_close);
                        showFindCenterDialog(this, "已关闭", R.drawable.find_toast_icon_success, 1500, false, false, true, null);
                    });

                    new XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(dialog).show();
                } else {
                    // Turning push on needs no confirmation: the flag, the icon and the popup
                    // change right away.
                    SPUtils.getInstance().put("SETTING_PUSH_STATE_IS_OPEN", true);
                    mSetIcon.setImageResource(R.drawable.find_set_icon_open);
                    showFindCenterDialog(this, "已开启", R.drawable.find_toast_icon_success, 1500, false, false, true, null);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The flags map by position: isShowShadowBg sets dismiss on outside touch, isPopupKeyboard
     * sets dismiss on back, and isShowBg sets the shadow. The calls here pass false, false and
     * true with 1500 and a null listener, so the popup cannot be dismissed by touch or back and
     * shows a shadow.
     */
    public static void showFindCenterDialog(Context context, String content, int imageId, long delayTime, boolean isShowShadowBg, boolean isPopupKeyboard, boolean isShowBg, com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener listener) {
        DialogWarming2 dialogWarming = new DialogWarming2(context, content, imageId);
        dialogWarming.setTimeMillis(delayTime);
        dialogWarming.setAdapterClick(listener);
        new XPopup.Builder(context).
                dismissOnTouchOutside(isShowShadowBg).dismissOnBackPressed(isPopupKeyboard).
                hasShadowBg(isShowBg).asCustom(dialogWarming).show();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.user_push;
    }

    @Override
    public void myInit() {
        // initView sets the icon before initListener makes it clickable.
        initView();
        initData();
        initListener();
    }

    @OnClick({R2.id.back})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the back id is routed here; the icon has its own listener set in initListener.
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initData() {
    }
}
