/*
 * Base fragment whose subclasses opt into features by overriding boolean hooks. In onViewCreated,
 * isLazyImmersionEnabled and isImmersionEnabled decide whether ImmersionBar system-bar styling is
 * set up. haveBus decides whether the fragment registers with the default EventBus in onCreate and
 * unregisters in onDestroy. onAttach sets attached and stores the context, and onDetach clears
 * attached. Hidden-state changes, view creation, resume and visibility hints are also passed to
 * SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.university.common_work.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment2 extends Fragment {
    public boolean attached;
    public ImmersionBar immersionBar;
    public Context context;
    private static final String TAG_NAME = "BaseFragment";

    /**
     * All hooks default to off. If both immersion hooks return true, onViewCreated runs the lazy
     * setup first and then initImmersionBar, whose bar replaces the first in the field.
     */
    protected boolean isLazyImmersionEnabled() {return false;}

    protected boolean isImmersionEnabled() {return false;}

    /**
     * Must return the same value in onCreate and onDestroy so that register and unregister pair
     * up.
     */
    protected boolean haveBus() {return false;}

    protected int getBarBackgroundColor() {
        return R.color.white;
    }

    protected void initLazyImmersionBar() {
        // Any exception from ImmersionBar is ignored, so a failure here leaves the fragment
        // without bar styling instead of crashing.
        try {
            immersionBar = ImmersionBar.with(this);
            immersionBar.navigationBarWithKitkatEnable(false).init();
        } catch (Exception e) {
        }

    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (haveBus()) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (haveBus()) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Re-applies the bar styling each time the fragment is shown again. immersionBar stays
        // null when neither init method has run, so nothing happens in that case.
        if (!hidden) {
            if (immersionBar != null) {
                immersionBar.init();
            }
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLazyImmersionEnabled()) {
            initLazyImmersionBar();
        }
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
