/*
 * Binds one nullable String, domain, into a TextView that is itself the layout root. setDomain and
 * invalidateAll mark bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits and writes domain with TextViewBindingAdapter when
 * either bit is set. The constructor calls invalidateAll, so the first pass always writes the
 * current domain, even when it is null.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.BR;

public class SingleTextBinding2 extends ItemDomainBinding {
    /**
     * Neither included layouts nor id-mapped views exist, so the only mapped view is the root
     * TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final TextView textView;
    // value not final
    private long dirtyFlags = -1;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, and the TextView is kept privately.
        super(bindingComponent, root, 0);

        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.domain is handled, and any other id returns false. A non-String value for
        // BR.domain throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.domain == variableId) {
            setDomain((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with 2, discarding a pending 0x1. The 0x3 test still
            // passes, so domain is written anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setDomain(@Nullable String domain) {
        this.domain = domain;
        synchronized (this) {
            // Marking 0x1 and then notifying observers puts the property change out before the
            // view is updated on the next pass.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.domain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock lets a concurrent setDomain set a
        // new bit and force another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String domain = this.domain;
        // For example, flags 0x2 give 0x2 & 0x3 = 2, which is non-zero, so the text is set. With
        // flags 0 the view is untouched.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.textView, domain);
        }
    }

}
