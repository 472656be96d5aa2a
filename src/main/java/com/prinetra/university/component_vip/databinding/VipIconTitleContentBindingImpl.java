/*
 * Concrete binding for a root LinearLayout holding an icon and two text views, found by the ids
 * iv_icon, tv_title and tv_content. It declares no variables and tracks no observable fields, so
 * its only work is dirty-flag bookkeeping. Construction and invalidateAll mark it dirty and
 * request a rebind, and executeBindings just clears the flag.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public class VipIconTitleContentBindingImpl extends VipItemSuperAbilityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray views;

    // view ids mapped to their index in the bindings array
    static {
        views = new SparseIntArray();
        views.put(R.id.iv_icon, 1);
        views.put(R.id.tv_title, 2);
        views.put(R.id.tv_content, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout root;

    // non-zero while bindings are pending
    private long dirtyFlags = -1;

    public VipIconTitleContentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of four: slot 0 is the root, and slots 1 to 3 come from the
        // id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, views));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // clear or set is not half-seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus non-zero matters, so the initial -1 and this 1 both mean pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private VipIconTitleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the icon, then index 3 (tv_content), then index 2 (tv_title).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        // Clearing the tag first and then calling setRootTag leaves the root tagged with this
        // binding, so the binding can be looked up from the view later.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and reports success without storing anything, since the binding has no
        // variables.
        boolean variableSet = true;

        return variableSet;
    }
}
