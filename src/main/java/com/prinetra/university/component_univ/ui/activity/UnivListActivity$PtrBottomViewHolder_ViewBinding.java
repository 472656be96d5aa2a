/*
 * Binds the holder's ptrBottomBar field to the view with that id under the given root view, and
 * clears the field on unbind.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class UnivListActivity$PtrBottomViewHolder_ViewBinding implements Unbinder {
	private UnivListActivity.PtrBottomViewHolder holder;

	@UiThread
	public UnivListActivity$PtrBottomViewHolder_ViewBinding(UnivListActivity.PtrBottomViewHolder holder,
			View source) {
		this.holder = holder;
		holder.ptrBottomBar = Utils.findRequiredViewAsType(source, R.id.ptrBottomBar, "field 'ptrBottomBar'", LinearLayout.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		UnivListActivity.PtrBottomViewHolder target = holder;
		// Unbinding twice throws, because the holder reference is dropped first and the second
		// call finds null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		holder = null;

		target.ptrBottomBar = null;
	}
}
