/*
 * Pairs subjects with fragments by index to feed a fragment pager: page i shows fragment i under
 * the name of subject i as its title. The constructor copies both lists' contents into the
 * adapter's own lists, so adding to or removing from the caller's lists later does not change the
 * pages.
 */
package com.prinetra.university.component_raise.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.university.bean.Subject;
import com.prinetra.university.component_raise.fragment.KnowledgePointVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class SubjectPagerAdapter extends FragmentPagerAdapter {

	private List<Subject> subjects = new ArrayList<>();
	private List<KnowledgePointVideoFragment> fragments = new ArrayList<>();

	public SubjectPagerAdapter(FragmentManager fm, List<Subject> subjects, List<KnowledgePointVideoFragment> fragments){
		super(fm);
		this.subjects.clear();
		this.subjects.addAll(subjects);
		this.fragments.clear();
		this.fragments.addAll(fragments);
	}

	@Override
	public int getCount() {
		// The page count comes from subjects alone, so fragments must hold at least as many
		// entries, or getItem throws IndexOutOfBoundsException.
		return subjects.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return subjects.get(position).getSubjectName();
	}
}
