/*
 * Attaches the views of an InfoDetailActivity layout to its fields and connects six tappable views
 * to its single onClick. Nine views are stored into fields. The back text is both stored and given
 * a listener, while the five share views get listeners but no field. unbind nulls exactly the nine
 * stored fields.
 */
package com.prinetra.university.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class InfoDetailActivity$$ViewBinder<T extends InfoDetailActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// Each required lookup passes a description naming the field, which ButterKnife uses in
		// its error when the id is missing; castView then converts to the field type.
		target.hotsList = finder.castView((View)finder.findRequiredView(source, R.id.hotsList, "field 'hotsList'"), R.id.hotsList, "field 'hotsList'");
		target.hotsLayout = finder.castView((View)finder.findRequiredView(source, R.id.hotsLayout, "field 'hotsLayout'"), R.id.hotsLayout, "field 'hotsLayout'");
		target.webView = finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
		target.infoSv = finder.castView((View)finder.findRequiredView(source, R.id.infoSv, "field 'infoSv'"), R.id.infoSv, "field 'infoSv'");
		target.timeTv = finder.castView((View)finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'");
		target.originTv = finder.castView((View)finder.findRequiredView(source, R.id.originTv, "field 'originTv'"), R.id.originTv, "field 'originTv'");
		target.titleTv = finder.castView((View)finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
		View view;
		// One lookup serves both the mBackTv field and its click listener, which is why the
		// description names both.
		view = (View)finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
		target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		target.mTitleTv = finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'"), R.id.tvTitle, "field 'mTitleTv'");
		// The five share views are looked up only to attach listeners; no field keeps them, so
		// unbind has nothing to clear for them.
		view = (View)finder.findRequiredView(source, R.id.wechatTv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = (View)finder.findRequiredView(source, R.id.momentTv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = (View)finder.findRequiredView(source, R.id.weiboTv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = (View)finder.findRequiredView(source, R.id.qqTv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = (View)finder.findRequiredView(source, R.id.qzoneTv, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target)
	{
		// Clears the same nine fields that bind assigned, dropping the activity's references to
		// its views.
		target.hotsList = null;
		target.hotsLayout = null;
		target.webView = null;
		target.infoSv = null;
		target.timeTv = null;
		target.originTv = null;
		target.titleTv = null;
		target.mBackTv = null;
		target.mTitleTv = null;
	}
}
