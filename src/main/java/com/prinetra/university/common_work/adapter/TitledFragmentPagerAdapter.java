/*
 * Feeds a list of fragments and their tab titles to a ViewPager. Each page comes from fragmentList
 * by index and its title from titleList at the same index.
 */
package com.prinetra.university.common_work.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentList;
    private List<String> titleList;

    public TitledFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list, List<String> titles) {
        super(fm);
        fragmentList = list;
        titleList = titles;
    }

    /**
     * The new list is held as is, not copied. It needs at least getCount() entries, or
     * getPageTitle throws for the higher positions.
     */
    public void setTitles(List<String> titles) {
        titleList = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
