/*
 * Data binding for a text item: a container FrameLayout inherited from TouchStateBinding plus a
 * TextView. Setting the text, either directly or through setVariable with BR.text, stores it,
 * marks it dirty and requests a rebind. executeBindings then writes the stored text into the
 * TextView when either dirty bit is set. The constructor maps both views from the root and
 * invalidates everything, so the first pass always binds.
 */
package com.prinetra.university.component_consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_consult.BR;

public class ConsultTextItemBinding extends TouchStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView contentText;
    // bit 0x1: text changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ConsultTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings collects: the container at index 0 and the text
        // view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.text belongs to this binding; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.text == variableId) {
            setText((String) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock and the view is updated outside it, so a
        // change made during the update marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.mText;

        // 0x3 covers both bits, so either a text change or a full rebind updates the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, Text);
        }
    }

    private ConsultTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (the 0), and bindings[0] is the root container.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Clears the tags mapBindings used to find the views.
        this.container.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
