/*
 * Shows the screen after a cooperation payment, and its prompt text, button label and destination
 * depend on the "type" string extra, where only "15" and "16" change anything. goHere starts it
 * with that extra, and initViews copies it into the type field, which openTargetPage, the event
 * handler and onBackPressed all read later. For "15", tapping the button opens the student-info
 * web page and then calls finishPost. For "16", it opens the intention page but keeps this screen
 * until a CooperationEvent reports isPushIntentionSuccess, and every back press first shows a
 * confirm dialog.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.eventbus.CooperationEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipCooperationOpenSuccessBinding;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;

public class VipOpenSuccessCooperationActivity extends BaseMvpActivity<BaseView,
        BasePresent<BaseView>> implements BaseView {

    /**
     * Assigned in setContentViewByBinding; initViews and initListener dereference it, so it must
     * be set before either runs.
     */
    private VipCooperationOpenSuccessBinding binding;
    /**
     * Null when the extra is missing; then no branch matches, the button keeps its layout text,
     * taps do nothing and back behaves normally.
     */
    private String type;

    /**
     * Only type "15" finishes here; type "16" leaves the screen open so a later success event or
     * back press can close it, and any other type does nothing.
     */
    private void openTargetPage() {
        if (TextUtils.equals(type, "15")) {
            WebLauncher.openUrl(this, ApiUrls.buildWebUrl("/chineseForeign/studentInfo", true));
            finishPost();
        } else if (TextUtils.equals(type, "16")) {
            WebLauncher.openUrl(this, ApiUrls.buildWebUrl("/chineseForeign/pushIntention", true));
        }
    }

    /**
     * The type is a string, so callers must pass "15" or "16" exactly; TextUtils.equals never
     * matches an int-looking value of another form.
     */
    public static void goHere(Context context, String type) {
        Intent intent = new Intent(context, VipOpenSuccessCooperationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Subscribe
    public void eventbus(CooperationEvent event) {
        // Only the "16" flow waits for this event; the "15" flow already finished in
        // openTargetPage, so the event is ignored there.
        if (event.isPushIntentionSuccess() && TextUtils.equals(type, "16")) {
            finishPost();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_cooperation_open_success;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each listener owns its own debouncer, so isValidClick filters rapid repeat taps on this
        // view only.
        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    openTargetPage();
                }
                // Tracking runs on every tap, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty presenter, since this screen loads no data.
        return new BasePresent<BaseView>() {

        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's back action goes through onBackPressed, so for type "16" it also gets
        // the unfinished-intention dialog.
        binding.setBean(new TitleCommonBean.Builder().
                setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("支付完成")
                .setShowBottom(true)
                .build());
        // Read after the title bean is bound but before the texts below, which depend on it.
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals(type, "15")) {
            binding.tvJump.setText("请您完成信息录入，继续享受一对一服务。");
            binding.tvTip.setText("学生信息录入");
        } else if (TextUtils.equals(type, "16")) {
            binding.tvJump.setText("涉及到录取推荐，请考生务必如实填写考生升学意向征集。");
            binding.tvTip.setText("考生升学意向征集");
        }
    }

    @Override
    public void onBackPressed() {
        // For "16", leaving needs a choice: one action reopens the intention page, the other
        // really goes back.
        if (TextUtils.equals(type, "16")) {
            DialogUtils.showConfirmSimple(this, "提示", "你还没有完成意向征集", "稍后填写", "继续填写", new ActionWithResult() {
                @Override
                public boolean action() {
                    openTargetPage();
                    return true;
                }
            }, new ActionWithResult() {
                @Override
                public boolean action() {
                    // Calls the superclass method directly, because calling onBackPressed here
                    // would reopen this same dialog instead of leaving.
                    VipOpenSuccessCooperationActivity.super.onBackPressed();
                    return true;
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast holds only while getLayoutId returns the cooperation success layout that
        // generates this binding class.
        binding = (VipCooperationOpenSuccessBinding) getContentViewByBinding(layoutId);
    }
}
