/*
 * Binds a FrameLayout-rooted layout that has a single text view, and declares no variables or
 * expressions, so executeBindings only clears the dirty flag. The public constructor maps the tree
 * into two slots, and the private constructor passes the text view to the parent, clears the
 * root's tag and calls invalidateAll.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class TextOnlyBinding extends SimpleTextGridItemBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView, 1);
	}

	public TextOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size is 2: slot 0 holds the root and slot 1 holds R.id.textView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// Clears the tag that was used to find the root, so setRootTag can then attach this
		// binding to it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while the flag is nonzero, which holds from construction until the first
			// executeBindings.
			return 0 != this.dirtyFlags;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
