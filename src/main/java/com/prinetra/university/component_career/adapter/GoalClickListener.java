/*
 * Handles a debounced tap on an intent row's goal label. A row whose Univ has is_goal "1" sends a
 * removal request answered by ClearGoalCallback. Any other row first fetches the user's current
 * targets, and TargetQueryCallback decides which goal slots to offer.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_career.http.CareerApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GoalClickListener implements View.OnClickListener {
    final IntentViewHolder holder;
    private ClickDebouncer clickGuard;

    GoalClickListener(IntentViewHolder holder) {
        this.holder = holder;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            // The Univ is read from the holder at click time, not captured at construction,
            // because this listener is created once per holder in setBinding while the holder is
            // rebound to different rows.
            Univ univ = (Univ) holder.item.getData();
            if (TextUtils.equals(univ.getIs_goal(), "1")) {
                CareerApi.removeCollegeIntent(v.getContext(), univ.getCid(), new ClearGoalCallback(this, v.getContext(), univ));
            } else {
                TargetQueryCallback callback = new TargetQueryCallback(this, v, univ);
                // The cast requires the view's context to be a FragmentActivity; any other context
                // throws ClassCastException here.
                UserInstance.getInstance().getTargetUnivByWork((FragmentActivity) v.getContext(), callback);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
