package com.prinetra.university.common_work.util.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A trivial fragment that does nothing but provides a lifecycle that we can use to remove callbacks
 * when the results for a given request are no longer desired.
 */
public class HttpStateFragment extends Fragment {
    private static final String TAG = "HttpStateFragment";
    /**
     * There is one headless fragment per FragmentManager, shared by every cache that obtains it.
     * The entry is removed in onDestroy.
     */
    private static final Map<FragmentManager, HttpStateFragment> fragmentsByManager = new HashMap<>();

    /**
     * Every cache that binds through this manager is kept and gets events; binding the same
     * listener again adds it once.
     */
    private final Set<FragmentListener> listeners = new LinkedHashSet<>();

    /**
     * Provides an {@link com.prinetra.university.common_work.util.fragment.HttpStateFragment} for callers who need a {@link androidx.fragment.app.Fragment} lifecycle.
     *
     * @param fragmentManager Fragment manager that the fragment returned by this method will be a
     *                        part of.
     */
    public static HttpStateFragment obtain(FragmentManager fragmentManager) {
        HttpStateFragment httpStateFragment = fragmentsByManager.get(fragmentManager);
        if (httpStateFragment == null) {
            Fragment existing = fragmentManager.findFragmentByTag(TAG);
            if (existing instanceof HttpStateFragment) {
                httpStateFragment = (HttpStateFragment) existing;
                fragmentsByManager.put(fragmentManager, httpStateFragment);
                return httpStateFragment;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            httpStateFragment = new HttpStateFragment();
            // Added by tag with no container, so it provides a lifecycle without any view.
            fragmentTransaction.add(httpStateFragment, TAG);
            fragmentTransaction.commitAllowingStateLoss();

            // Recorded immediately, so repeated obtain calls for the same manager reuse this
            // instance instead of adding another. A destroyed manager drops the commit, and its
            // entry would never be removed, so it is not recorded.
            if (!fragmentManager.isDestroyed()) {
                fragmentsByManager.put(fragmentManager, httpStateFragment);
            }
        }

        return httpStateFragment;
    }

    public void setListener(FragmentListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The map entry is removed before the listener runs, so an obtain call made during
        // onDestroy creates a new fragment.
        for (Iterator<Map.Entry<FragmentManager, HttpStateFragment>> iterator = fragmentsByManager.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<FragmentManager, HttpStateFragment> entry = iterator.next();
            if (entry.getValue() == this) {
                iterator.remove();
            }
        }
        for (FragmentListener listener : listeners) {
            listener.onDestroy(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        for (FragmentListener listener : listeners) {
            listener.onFragmentPause(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        for (FragmentListener listener : listeners) {
            listener.onFragmentResume(this);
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
