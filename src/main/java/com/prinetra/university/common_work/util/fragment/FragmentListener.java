package com.prinetra.university.common_work.util.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentListener {

    public void onFragmentPause(Fragment fragment);

    /**
     * Called when the associated fragment is resumed.
     *
     * @param fragment The associated fragment that moved to a resumed state.
     */
    public void onFragmentResume(Fragment fragment);

    /**
     * Called once the host fragment is destroyed; caches use it to drop callbacks tied to that
     * fragment.
     */
    public void onDestroy(Fragment fragment);

}
