/*
 * Supplies an abstract base for fragments built on BaseFragment. It fills the base's loading and
 * state-layout hooks with empty bodies, so subclasses override only what they use. It reports page
 * start and end to AccessGuard and UmengHelper from onResume and onPause, and unregisters from the
 * default EventBus in onDestroy. It can also pass activity results on to visible child fragments.
 * Page tracking runs only for fragments with no parent, and the page name is the last
 * dot-separated part of the runtime class name, so each subclass reports under its own simple
 * name.
 */
package com.prinetra.university.base;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.base.BaseFragment;
import com.prinetra.university.util.AccessGuard;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BaseOldFragment2 extends BaseFragment {

    private static final String TAG = "BaseOldFragment";

    /**
     * Runs the task once, just before the window's next draw, because the listener removes itself
     * after its first call. Returning false cancels that draw pass, so the frame is drawn again
     * with any changes the task made. getActivity() must be non-null both when this is called and
     * when the listener fires.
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

    /**
     * This and the other empty overrides satisfy the base-class hooks with no-op bodies.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {

    }

    /**
     * Off by default. When set, onActivityResult hands each result to the child fragments visible
     * at that moment, and skips null or hidden entries.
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
