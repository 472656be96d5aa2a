/*
 * Shows a one-time tip screen whose icon and preference key come from the RaiseTipType passed in.
 * goHere starts the screen only while the tip's preference flag is still true, and a missing flag
 * counts as true. Tapping the message writes false under that key and closes the screen, so later
 * goHere calls for the same type start nothing. The back key is kept away from the default
 * handling.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.binding.RaiseActivityTipBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 一些特殊提示弹框，仅弹出一次
 */
public class RaiseTipActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    private RaiseActivityTipBinding binding;
    private RaiseTipType tipType;

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Needs the TIP extra that goHere puts. The message click handler also reads tipType to
        // find which key to clear.
        tipType = (RaiseTipType) getIntent().getSerializableExtra("TIP");
        binding.iconView.setImageResource(tipType.getIcon());
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.messageText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickFilter.isValidClick(view)) {
                    // Writing false before finishing is what keeps goHere from showing this tip
                    // type again. Clicks the debouncer rejects skip this step but are still
                    // reported to the analytics tracker.
                    SPUtils.getInstance().put(tipType.getSpKey(), false);
                    finishPost();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public static void goHere(Context context, RaiseTipType type) {
        if (SPUtils.getInstance().getBoolean(type.getSpKey(), true)) {
            Intent intent = new Intent(context, RaiseTipActivity.class);
            intent.putExtra("TIP", type);
            context.startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the back key out of the default handling
        // that would close the tip.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return false;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (RaiseActivityTipBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_tip;
    }
}
