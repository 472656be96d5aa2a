/*
 * Shows one fragment of a fixed list inside a container and hides the rest. The constructor adds
 * every fragment to the container hidden, then shows index 0. setCurrentItem commits a show or
 * hide for each fragment and records the chosen index, which getCurrentFragment and
 * getCurrentIndex read back.
 */
package com.prinetra.university.plugwidget.tablayout.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 切换：显示，隐藏
 */
public class FragmentSwitcher {
    private int containerId;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private int currentIndex;

    /**
     * @param fragmentManager
     * @param containerId     容器id
     * @param fragments       要切换的fragments
     */
    public FragmentSwitcher(FragmentManager fragmentManager,
                            int containerId,
                            ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }


    private void initFragments() {
        for (Fragment fragment : fragments) {
            // Each fragment is added and hidden in its own transaction, so none is visible until
            // setCurrentItem picks one.
            fragmentManager.beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)
                    .commit();
        }
        // With an empty list no transaction runs, but currentIndex still becomes 0, so
        // getCurrentFragment then throws IndexOutOfBoundsException.
        setCurrentItem(0);
    }


    /**
     * 获取当前fragment
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    /**
     * 获取当前下标，从0开始
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentItem(int position) {
        // Commits one transaction per fragment. A position outside 0..size-1 hides every fragment
        // and is still stored as currentIndex.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == position) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commit();
        }
        currentIndex = position;
    }


}
