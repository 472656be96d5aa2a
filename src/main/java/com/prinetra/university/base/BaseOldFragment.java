/*
 * Base fragment with the same immersion and EventBus hooks as the other fragment base, plus
 * per-page tracking. On resume and pause, a fragment with no parent fragment takes its simple
 * class name as the page name and logs it through DialogUtils, AccessGuard and UmengHelper.
 * execAfterDraw runs an action once, right before the next frame. When setOnResultToFragment(true)
 * has been called, activity results are forwarded to visible child fragments. The context stored
 * in onAttach feeds both execAfterDraw and AccessGuard, so those need the fragment to be attached.
 */
package com.prinetra.university.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.university.common_work.R;
import com.prinetra.university.util.AccessGuard;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BaseOldFragment extends Fragment {
    public boolean attached;
    private boolean resultToFragment = false;
    private static final String TAG_NAME = "BaseOldFragment";

    /**
     * The listener removes itself after its first call, so the action runs exactly once. It is
     * added through getActivity() and removed through the context from onAttach cast to Activity,
     * so it needs an attached fragment whose context is the host activity.
     */
    public void execAfterDraw(Runnable action) {
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override

            public boolean onPreDraw() {
                action.run();
                ((Activity) context).getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw pass, so the frame that follows reflects
                // whatever the action changed.
                return false;
            }


        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
        // Kept for execAfterDraw's listener removal and for the AccessGuard calls in onResume and
        // onPause.
        this.context = context;
    }

    public ImmersionBar immersionBar;
    public Context context;

    protected boolean isLazyImmersionEnabled() {return false;}

    protected boolean isImmersionEnabled() {return false;}

    protected boolean haveBus() {return false;}

    protected int getBarBackgroundColor() {
        return R.color.white;
    }

    protected void initLazyImmersionBar() {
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // haveBus must give the same answer here and in onDestroy, or the subscription is left
        // registered or unregistered twice.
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

        // Re-applies bar styling when the fragment is shown again. Nothing happens when no init
        // method has created immersionBar.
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
        String className = this.getClass().getName();
        DialogUtils.logInfo(TAG_NAME + "-sdkstat", "onResume className:" + className);
        //获取页面名称
        String[] className_arr = className.split("\\.");
        // A class name always yields at least one element. The parent check limits page tracking
        // to top-level fragments, so nested children don't log pages of their own.
        if (className_arr.length > 0 && getParentFragment() == null) {
            DialogUtils.logInfo(TAG_NAME + "-sdkstat", "onPageStart pageName:" + className_arr[className_arr.length - 1]);
            AccessGuard.logSession(context, className_arr[className_arr.length - 1]);
            UmengHelper.recordPageStart(className_arr[className_arr.length - 1]);
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        String className = this.getClass().getName();
        DialogUtils.logInfo(TAG_NAME + "-sdkstat", "onPause className:" + className);
        //获取页面名称
        String[] className_arr = className.split("\\.");
        if (className_arr.length > 0 && getParentFragment() == null) {
            DialogUtils.logInfo(TAG_NAME + "-sdkstat", "onPageEnd pageName:" + className_arr[className_arr.length - 1]);
            // Mirrors onResume with the same page name and parent check, so for a top-level
            // fragment each recordPageStart is matched by a recordPageEnd.
            AccessGuard.logStartup(context, className_arr[className_arr.length - 1]);
            UmengHelper.recordPageEnd(className_arr[className_arr.length - 1]);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Enables the forwarding in onActivityResult. It is off by default.
     */
    public void setOnResultToFragment(boolean resultToFragment) {
        this.resultToFragment = resultToFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every visible fragment in the child FragmentManager gets the same requestCode,
        // resultCode and data. Children that are not visible are skipped.
        if (resultToFragment) {
            // 将结果转发给当前可见的子fragment
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }
}
