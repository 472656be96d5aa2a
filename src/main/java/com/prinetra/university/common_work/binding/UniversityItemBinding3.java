/*
 * Binds a university list item layout: a logo, a name in an AlwaysMarqueeTextView, a like icon, a
 * description, a province, and a row of tag text views. It declares no variables, so a rebind only
 * clears the dirty flag. The public constructor maps the tree into thirteen slots. The private
 * constructor passes twelve of those views to the parent in the parent's parameter order, tags the
 * root with this binding and schedules a first rebind.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class UniversityItemBinding3 extends UniversityItemBinding2 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts at -1 and is set to 1 by invalidateAll in the constructor, and then to 0 by the first
	 * executeBindings.
	 */
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.univ_item_ic, 1);
		sViewsWithIds.put(R.id.univInfoLayout, 2);
		sViewsWithIds.put(R.id.univ_item_name_tv, 3);
		sViewsWithIds.put(R.id.iv_like, 4);
		sViewsWithIds.put(R.id.univ_item_desc, 5);
		sViewsWithIds.put(R.id.univ_item_province_tv, 6);
		sViewsWithIds.put(R.id.univ_item_type_layout, 7);
		sViewsWithIds.put(R.id.univ_item_syl_tv, 8);
		sViewsWithIds.put(R.id.univ_item_985_tv, 9);
		sViewsWithIds.put(R.id.univ_item_211_tv, 10);
		sViewsWithIds.put(R.id.univ_item_by_tv, 11);
		sViewsWithIds.put(R.id.univ_item_gzd_tv, 12);
	}

	public UniversityItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The thirteen slots hold the root at 0 and the twelve ids from sViewsWithIds at 1 to 12.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private UniversityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows the parent's parameters, not the slots: iv_like from slot 4 comes
		// first, and univ_item_ic from slot 1 comes eighth. A layout view of a different class
		// fails with ClassCastException.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[1], (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[7]);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Links this binding to the root view, so a later bind on the same view can find it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
		// With no variables declared, any id is reported as set and the value is ignored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// There are no expressions to evaluate, so clearing the flag is the whole rebind.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
