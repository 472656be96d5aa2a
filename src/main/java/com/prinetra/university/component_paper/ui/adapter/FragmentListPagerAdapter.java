/*
 * Serves a fixed list of fragments as pager pages: page i is the fragment at index i of the list
 * given to the constructor, and the page count is that list's size.
 */
package com.prinetra.university.component_paper.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
	private List<T> fragments;
	private String[] titles;

	public FragmentListPagerAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public int getCount() {
		// The page count follows the size of the fragment list.
		return fragments.size();
	}
}
