/*
 * Concrete binding for univ_fragment_detail_intro_spring. It maps the layout's views into a
 * 13-slot array once, passes slots 1 to 12 to the parent constructor and keeps slot 0 as the root
 * LinearLayout. The layout has no variables or observable fields. As a result, the dirty-flag
 * cycle only moves between -1L or 1L and 0, and executeBindings does no view work.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public class FragmentDetailIntroSpringBindingImpl extends FragmentDetailIntroSpringBinding {
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the array built by mapBindings. For example,
		// R.id.tv_univType goes to slot 6, which the private constructor casts to TextView and
		// passes as tvUnivType. Slot 0 is kept for the root, so the table has 12 entries and the
		// array has 13.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_majorRank, 1);
		sViewsWithIds.put(R.id.tv_collegeHot, 2);
		sViewsWithIds.put(R.id.layout_content, 3);
		sViewsWithIds.put(R.id.tv_buildYear, 4);
		sViewsWithIds.put(R.id.tv_stuNum, 5);
		sViewsWithIds.put(R.id.tv_univType, 6);
		sViewsWithIds.put(R.id.layout_landline, 7);
		sViewsWithIds.put(R.id.tv_landline, 8);
		sViewsWithIds.put(R.id.layout_zaddr, 9);
		sViewsWithIds.put(R.id.tv_zaddr, 10);
		sViewsWithIds.put(R.id.tv_intro, 11);
		sViewsWithIds.put(R.id.univEnrollVipProLayout, 12);
	}
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * -1L marks everything dirty before the first pass. invalidateAll() sets 1L, executeBindings() clears to 0, and hasPendingBindings()
	 * reports any nonzero value.
	 */
	private long mDirtyFlags = -1L;
	public FragmentDetailIntroSpringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 13 must be at least the highest slot index plus one, because the private
		// constructor reads up to bindings[12].
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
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
			// Only resets the flags, because there are no expressions to evaluate.
			mDirtyFlags = 0;
		}
	}
	private FragmentDetailIntroSpringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[3]
			, (LinearLayout) bindings[7]
			, (LinearLayout) bindings[9]
			, (TextView) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[11]
			, (TextView) bindings[8]
			, (TextView) bindings[1]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			, (TextView) bindings[10]
			, (RelativeLayout) bindings[12]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag the layout used to mark this view for mapping. setRootTag then links the
		// root view to this binding, so a later bind on that view finds this instance.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first pass through requestRebind.
		invalidateAll();
	}
}
