/*
 * Wires a college-compare entry row and provides a static notice dialog. The constructor attaches
 * one click listener to the row's root view. That listener debounces taps, records an analytics
 * event, then launches the compare list for the given college id behind a login check.
 * showAddCollegeDialog does not depend on any instance and needs only a Context.
 */
package com.prinetra.university.component_univ.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_univ.binding.SchoolPkItemBinding;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.CommonConfirmDialogBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CollegeCompareHolder {
    private final SchoolPkItemBinding binding;

    /**
     * The listener captures cid, so every accepted tap opens the list for the id passed here.
     */
    public CollegeCompareHolder(SchoolPkItemBinding binding, String cid) {
        this.binding = binding;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_yxxqyyxdb0", "院校详情页--院校对比");
                    // The launch is added as a callback on SingleCall's default instance. It is
                    // gated by a LoginCheck built from the clicked view's context and is started
                    // through proceed().
                    SingleCall.getDefault().addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivPkList(cid)))
                            .appendCondition(new LoginCheck(v.getContext()))
                            .proceed();


                }
                // This runs on every tap, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Both button callbacks do nothing and return null. The dialog shows the given content centred
     * under a fixed title.
     */
    public static void showAddCollegeDialog(Context context, String content) {
        new CommonConfirmDialogBuilder().setTitle("添加院校")
                .setMessage(content)
                .setGravity(Gravity.CENTER)
                .setCancelButton("", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                })
                .setConfirmButton("我知道了", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }).build(context).show();
    }
}
