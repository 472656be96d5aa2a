/*
 * Supplies only the fragment_choose_univ_list layout id to BaseOldFragment2; the view setup and
 * listener hooks it must override do nothing here.
 */
package com.prinetra.university.component_choose.mvp.fragment;

import android.os.Bundle;

import com.prinetra.university.base.BaseOldFragment2;
import com.prinetra.university.component_choose.R;

public class ChooseUnivListFragment extends BaseOldFragment2 {
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_choose_univ_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }
}
