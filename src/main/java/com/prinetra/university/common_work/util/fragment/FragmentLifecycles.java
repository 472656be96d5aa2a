/*
 * Static pause and resume hooks called by the cache listeners; both method bodies are empty, so
 * they do nothing.
 */
package com.prinetra.university.common_work.util.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycles {
    public static void dispatchPause(FragmentListener listener, Fragment fragment) {
    }

    public static void dispatchResume(FragmentListener listener, Fragment fragment) {
    }

}
