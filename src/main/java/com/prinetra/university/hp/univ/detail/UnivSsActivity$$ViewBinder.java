/*
 * Wires the views of a UnivSsActivity layout into its fields and routes taps on the back text and
 * the menu icon to the activity's single onClick. bind looks up each view by resource id as a
 * required view and casts it to the field's declared type. unbind clears the same seven fields, so
 * the activity keeps no view references after it runs.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UnivSsActivity$$ViewBinder<T extends UnivSsActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// Each lookup passes a description naming the field, which ButterKnife puts in its error
		// when the id is absent from the layout; castView then converts the view to the field's
		// type.
		target.mList = finder.castView((View)finder.findRequiredView(source, R.id.resultList, "field 'mList'"), R.id.resultList, "field 'mList'");
		View view;
		view = (View)finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
		target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
		// The back text and the menu icon share one handler through doClick, and the activity's
		// onClick tells them apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		target.mTitleTv = finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'"), R.id.tvTitle, "field 'mTitleTv'");
		view = (View)finder.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
		target.mMenuIv = finder.castView(view, R.id.ivMenu, "field 'mMenuIv'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		target.tvMore = finder.castView((View)finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'"), R.id.tvMore, "field 'tvMore'");
		target.tipTv = finder.castView((View)finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'"), R.id.tipTv, "field 'tipTv'");
		target.tipBar = finder.castView((View)finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'"), R.id.tipBar, "field 'tipBar'");
	}

	@Override
	public void unbind(T target)
	{
		target.mList = null;
		target.mBackTv = null;
		target.mTitleTv = null;
		target.mMenuIv = null;
		target.tvMore = null;
		target.tipTv = null;
		target.tipBar = null;
	}
}
