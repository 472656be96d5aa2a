/*
 * Headless fragment kept in a FragmentManager under a fixed tag that forwards the create, destroy,
 * pause and resume callbacks to one WorkStateListener. The other overrides only report visibility
 * and view creation to the Sensors Data analytics helper. Callers get the instance through
 * getOrCreate and then call setListener. commit() is queued rather than run at once, so a listener
 * set right after getOrCreate on the main thread is normally in place before onCreate runs.
 */
package com.prinetra.university.common_work.view.workstate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WorkStateFragment extends Fragment {
    private static final String TAG = "WorkStateFragment";

    public static WorkStateFragment getOrCreate(FragmentManager fragmentManager) {
        // The cast assumes that any fragment stored under this tag is a WorkStateFragment.
        WorkStateFragment fragment = (WorkStateFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new WorkStateFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, TAG);
            transaction.commit();
        }
        return fragment;
    }

    public static boolean hasFragment(FragmentManager fragmentManager) {
        // instanceof is false for null, so a missing fragment needs no separate check.
        return fragmentManager.findFragmentByTag(TAG) instanceof WorkStateFragment;
    }

    /**
     * This is not saved in the instance state, so a fragment the system recreates has no listener
     * until setListener is called again; every callback checks for null.
     */
    private WorkStateListener listener;

    public void setListener(WorkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (listener != null) {
            listener.onCreate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        // super runs first, then the listener, then the analytics tracking call.
        super.onResume();

        if (listener != null) {
            listener.onResume();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
