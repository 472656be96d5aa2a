/*
 * Looks up the pager and counter views in a view tree, assigns them to the activity's fields and
 * clears those fields again on unbind; the one-argument constructor searches the window's decor
 * view.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.view.MyViewPager;

public class ImageViewActivity_ViewBinding implements Unbinder {
	private ImageViewActivity activity;

	@UiThread
	public ImageViewActivity_ViewBinding(ImageViewActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public ImageViewActivity_ViewBinding(ImageViewActivity activity, View source) {
		this.activity = activity;
		activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
		activity.imgNumTv = Utils.findRequiredViewAsType(source, R.id.imgNumTv, "field 'imgNumTv'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		ImageViewActivity target = activity;
		// A second unbind throws instead of doing nothing, because the activity reference is
		// dropped before the fields are cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		activity = null;

		target.viewpager = null;
		target.imgNumTv = null;
	}
}
