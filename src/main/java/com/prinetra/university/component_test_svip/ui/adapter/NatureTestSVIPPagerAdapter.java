/*
 * Pages a questionnaire of NatureTestSVIPBean lists, one list per page. getCount is the number of
 * pages. getItem builds a new NatureTestSVIPPerFragment and hands it that page's list as a
 * Serializable argument.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.university.component_test_svip.bean.NatureTestSVIPBean;
import com.prinetra.university.component_test_svip.ui.fragment.NatureTestSVIPPerFragment;

import java.util.ArrayList;

public class NatureTestSVIPPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<ArrayList<NatureTestSVIPBean>> pageLists = new ArrayList<>();

    public NatureTestSVIPPagerAdapter(FragmentManager fm, ArrayList<ArrayList<NatureTestSVIPBean>> pageLists) {
        super(fm);
        this.pageLists = pageLists;
    }

    @Override
    public int getCount() {
        return pageLists.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new NatureTestSVIPPerFragment();
        Bundle bundle = new Bundle();
        // Uses the same "NATURE_TESTLIST" key as the other pager, so the fragment must read its
        // questions under this key.
        bundle.putSerializable("NATURE_TESTLIST", pageLists.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }
}
