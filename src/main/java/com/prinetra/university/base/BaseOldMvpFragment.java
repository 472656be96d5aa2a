/*
 * Gives MVP fragments, typed by view V and presenter P extending BasePresent<V>, the same shared
 * behaviour as the plain fragment base. The loading and state-layout hooks are empty, activity
 * results can be forwarded to visible children, and onDestroy leaves the default EventBus when
 * haveBus() is true. onResume and onPause record page start and end with AccessGuard and
 * UmengHelper, but only for fragments with no parent, named by the simple runtime class name.
 */
package com.prinetra.university.base;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpFragment;
import com.prinetra.university.util.AccessGuard;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BaseOldMvpFragment<V, P extends BasePresent<V>> extends MvpFragment<V, P> {

    private static final String TAG = "BaseOldFragment";

    /**
     * Runs the task once, just before the next draw: the listener removes itself after the first
     * call. Returning false cancels that draw pass so the frame is redrawn with the task's
     * changes. getActivity() must be non-null when this is called and when the listener fires.
     */
    public void runOnPreDraw(final Runnable runnable){
        getActivity().getWindow().getDecorView().getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        runnable.run();
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {

    }

    /**
     * Off by default. When set, each activity result is passed to the child fragments that are
     * visible at that moment.
     */
    private boolean forwardActivityResult = false;

    public void setForwardActivityResult(boolean forwardActivityResult) {
        this.forwardActivityResult = forwardActivityResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (forwardActivityResult) {
            List<Fragment> list = getChildFragmentManager().getFragments();
            if (list != null && list.size() > 0) {
                for (Fragment fragment : list) {
                    if (fragment != null && fragment.isVisible()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    @Override
    protected void initStateLayout(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when haveBus() is true, so fragments that return false never call
        // unregister.
        if (haveBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        String className = getClass().getName();
        DialogUtils.logInfo(TAG + "-sdkstat", "onPause className:" + className);
        String[] path = className.split("\\.");
        // Only top-level fragments report, so a child page is not counted again inside its parent.
        // The page name is the simple class name: "com.prinetra.university.ui.HomeFragment" gives
        // "HomeFragment".
        if (path.length > 0 && getParentFragment() == null) {
            DialogUtils.logInfo(TAG + "-sdkstat", "onPageEnd pageName:" + path[path.length - 1]);
            AccessGuard.logStartup(mActivity, path[path.length - 1]);
            UmengHelper.recordPageEnd(path[path.length - 1]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String className = getClass().getName();
        DialogUtils.logInfo(TAG + "-sdkstat", "onResume className:" + className);
        String[] path = className.split("\\.");
        // Uses the same top-level check and class-name split as onPause, so start and end are
        // recorded for the same fragments under the same name.
        if (path.length > 0 && getParentFragment() == null) {
            DialogUtils.logInfo(TAG + "-sdkstat", "onPageStart pageName:" + path[path.length - 1]);
            AccessGuard.logSession(mActivity, path[path.length - 1]);
            UmengHelper.recordPageStart(path[path.length - 1]);
        }
    }

    @Override
    public void showNetWorkErrorLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showErrorLayout() {

    }

    @Override
    public void showNullLayout() {

    }

}
