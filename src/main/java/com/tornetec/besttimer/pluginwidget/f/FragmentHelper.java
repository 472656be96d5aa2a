package com.tornetec.besttimer.pluginwidget.f;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Fragment helpers keyed by container id and optional tag. An IllegalStateException from any transaction
 * chain is swallowed, so a call may return without effect.
 */
public class FragmentHelper {

    /**
     * content中的所有Fragment都会被remove,只剩当前fragment存在
     *
     * @param fragmentManager
     * @param layoutId
     * @param newFragment
     * @param args
     * @param tag
     */
    public static void addFragment(FragmentManager fragmentManager,
                                   @IdRes int layoutId, Class<? extends Fragment> newFragment, Bundle args, @Nullable String tag) {
        Fragment oldFragment = findFragment(fragmentManager, layoutId, tag);
        // The class must match exactly; a subclass counts as different. A match is reused instead
        // of creating a new instance.
        if (oldFragment != null && oldFragment.getClass() == newFragment) {
            showFragmentExclusive(fragmentManager, layoutId, newFragment, args, tag);
        } else {
            try {
                fragmentManager.beginTransaction()
                        .replace(layoutId, createFragment(newFragment, args), tag)
                        .commit();
            } catch (IllegalStateException e) {
                // can not perform this action after onSaveInstanceState
            }
        }
    }

    /**
     * 没有相同的就替换成新的
     *
     * @param fragmentManager
     * @param layoutId
     * @param newFragment
     * @param args
     * @param tag
     */
    public static void removeOrReplaceFragment(FragmentManager fragmentManager,
                                               @IdRes int layoutId, Class<? extends Fragment> newFragment, Bundle args, @Nullable String tag) {
        Fragment oldFragment = findFragment(fragmentManager, layoutId, tag);
        // An existing instance of the same class is shown again. A different or absent one is
        // replaced.
        if (oldFragment != null && oldFragment.getClass() == newFragment) {
            try {
                fragmentManager.beginTransaction()
                        .show(oldFragment)
                        .commit();
            } catch (IllegalStateException e) {
                // can not perform this action after onSaveInstanceState
            }
        } else {
            replaceFragment(fragmentManager, layoutId, newFragment, args, tag);
        }
    }

    public static void showFragmentExclusive(FragmentManager fragmentManager,
                                             @IdRes int layoutId, Class<? extends Fragment> newFragment, Bundle args, @Nullable String tag) {
        removeOrReplaceFragment(fragmentManager, layoutId, newFragment, args, tag);
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && fragments.size() > 0) {
            androidx.fragment.app.FragmentTransaction tran = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                // Only fragments in this container whose class or tag differ from the requested
                // ones are hidden. Null entries are skipped.
                if (fragment != null && fragment.getId() == layoutId
                        && (fragment.getClass() != newFragment || !TextUtils.equals(fragment.getTag(), tag))) {
                    tran.hide(fragment);
                }
            }
            try {
                tran.commit();
            } catch (IllegalStateException e) {
                // can not perform this action after onSaveInstanceState
            }
        }
    }

    /**
     * 替换fragment，没有相同的就替换成新的
     *
     * @param fragmentManager
     * @param layoutId
     * @param newFragment
     * @param args
     * @param tag
     */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int layoutId, Class<? extends Fragment> newFragment, Bundle args, @Nullable String tag) {
        Fragment oldFragment = findFragment(fragmentManager, layoutId, tag);
        // Nothing happens when the container already holds the same class, so args are not
        // reapplied.
        if (oldFragment == null || oldFragment.getClass() != newFragment) {
            try {
                fragmentManager.beginTransaction()
                        .add(layoutId, createFragment(newFragment, args), tag)
                        .commit();
            } catch (IllegalStateException e) {
                // can not perform this action after onSaveInstanceState
            }
        }
    }

    /**
     * Removes the fragment that findFragment finds for this container and tag at once (commitNow),
     * so that the next show, which looks it up, creates a new instance. Does nothing when there is
     * none.
     */
    public static void removeFragment(FragmentManager fragmentManager, @IdRes int layoutId, @Nullable String tag) {
        Fragment oldFragment = findFragment(fragmentManager, layoutId, tag);
        if (oldFragment != null) {
            try {
                fragmentManager.beginTransaction()
                        .remove(oldFragment)
                        .commitNow();
            } catch (IllegalStateException e) {
                // can not perform this action after onSaveInstanceState
            }
        }
    }

    public static Fragment findFragment(FragmentManager fragmentManager, @IdRes int layoutId, @Nullable String tag) {
        // A non-empty tag takes precedence over the container id, so a tagged fragment can be
        // found in any container.
        return !TextUtils.isEmpty(tag) ? fragmentManager.findFragmentByTag(tag) : fragmentManager
                .findFragmentById(layoutId);
    }

    public static <T extends Fragment> T createFragment(Class<T> clazz, Bundle args) {
        T instance = null;

        try {
            // Needs an accessible no-argument constructor. On failure the trace is printed and
            // null is returned. With null args the arguments stay unset.
            instance = clazz.newInstance();
            if (args != null) {
                instance.setArguments(args);
            }
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return instance;
    }
}
