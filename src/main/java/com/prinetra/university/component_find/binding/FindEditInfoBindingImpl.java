/*
 * Concrete binding for find_edit_info that finds each view by id and passes it into the parent's
 * fields. It binds no variables, so after construction its only state is the dirtyFlags rebind
 * marker. The public constructor has ViewDataBinding.mapBindings fill a 25-slot array: slot 0
 * holds the root ConstraintLayout, and slots 1 to 24 come from viewIdsArray. The private
 * constructor casts each slot into the parent's parameter order. invalidateAll sets dirtyFlags to
 * 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public class FindEditInfoBindingImpl extends FindEditInfoBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdsArray = new SparseIntArray();
    private long dirtyFlags;

    // View id -> index in the mapped bindings array
    static {
        viewIdsArray.put(R.id.back, 1);
        viewIdsArray.put(R.id.title, 2);
        viewIdsArray.put(R.id.line, 3);
        // Each row takes three consecutive indices for container, tip and value; for example
        // nickname_rl, nickname_tip and nickname get 4, 5 and 6.
        viewIdsArray.put(R.id.nickname_rl, 4);
        viewIdsArray.put(R.id.nickname_tip, 5);
        viewIdsArray.put(R.id.nickname, 6);
        viewIdsArray.put(R.id.intro_rl, 7);
        viewIdsArray.put(R.id.intro_tip, 8);
        viewIdsArray.put(R.id.intro, 9);
        viewIdsArray.put(R.id.sex_rl, 10);
        viewIdsArray.put(R.id.sex_tip, 11);
        viewIdsArray.put(R.id.sex, 12);
        viewIdsArray.put(R.id.school_rl, 13);
        viewIdsArray.put(R.id.school_tip, 14);
        viewIdsArray.put(R.id.school, 15);
        viewIdsArray.put(R.id.year_rl, 16);
        viewIdsArray.put(R.id.year_tip, 17);
        viewIdsArray.put(R.id.year, 18);
        viewIdsArray.put(R.id.good_subject_rl, 19);
        viewIdsArray.put(R.id.good_subject_tip, 20);
        viewIdsArray.put(R.id.good_subject, 21);
        viewIdsArray.put(R.id.target_rl, 22);
        viewIdsArray.put(R.id.target_tip, 23);
        viewIdsArray.put(R.id.target, 24);
    }

    public FindEditInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 is one more than the highest index, 24, so adding an id to viewIdsArray requires
        // raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdsArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id by returning true and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; no view is updated because no variables are bound.
            this.dirtyFlags = 0;
        }
    }

    private FindEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, not index order. For example, R.id.good_subject maps
        // to index 21, and bindings[21] is the second argument, so it becomes goodSubjectView.
        // bindings[0], the root, goes to rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[21], (RelativeLayout) bindings[19], (TextView) bindings[20], (TextView) bindings[9], (RelativeLayout) bindings[7], (TextView) bindings[8], (View) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[6], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[15], (RelativeLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[12], (RelativeLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[24], (RelativeLayout) bindings[22], (TextView) bindings[23], (TextView) bindings[2], (TextView) bindings[18], (RelativeLayout) bindings[16], (TextView) bindings[17]);
        this.dirtyFlags = -1;
        // The root is exposed through the parent's rootLayout field, so its tag is cleared through
        // that field rather than through a private one.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }
}
