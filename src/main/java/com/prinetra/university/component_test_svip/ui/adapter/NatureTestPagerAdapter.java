/*
 * Pages a questionnaire: each page is one list of NatureTestBean questions. getItem creates a
 * NatureTestPerFragment for a position and passes that page's list to it as a Serializable
 * argument.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.university.component_test_svip.bean.NatureTestBean;
import com.prinetra.university.component_test_svip.ui.fragment.NatureTestPerFragment;

import java.util.ArrayList;

public class NatureTestPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<ArrayList<NatureTestBean>> pageLists = new ArrayList<>();

    public NatureTestPagerAdapter(FragmentManager fm, ArrayList<ArrayList<NatureTestBean>> pageLists) {
        super(fm);
        this.pageLists = pageLists;
    }

    @Override
    public int getCount() {
        return pageLists.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each call builds a new fragment.
        Fragment fragment = new NatureTestPerFragment();
        Bundle bundle = new Bundle();
        // The fragment reads its questions back under this key, so the key must match on both
        // sides.
        bundle.putSerializable("NATURE_TESTLIST", pageLists.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }
}
