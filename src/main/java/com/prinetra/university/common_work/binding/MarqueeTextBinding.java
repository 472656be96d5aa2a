/*
 * Binds a single nullable String, text, into an AlwaysMarqueeTextView that sits inside a
 * FrameLayout root. setText and invalidateAll set bits in dirtyFlags while holding the object's
 * lock, then request a rebind. executeBindings later takes and clears those bits and writes the
 * text through TextViewBindingAdapter when any bit is set. The constructor maps the two views from
 * the root and ends with invalidateAll, so the first pass writes the text even if none was set.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class MarqueeTextBinding extends ItemTextSinglelineBinding {

    /**
     * Both lookup tables are null: no included layouts and no extra id-mapped views, so
     * mapBindings fills only the slots for the root and the marquee view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout marqueeLayout;
    // value not final
    private long dirtyFlags = -1;

    public MarqueeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the FrameLayout root and index 1 is the marquee text view handed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private MarqueeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AlwaysMarqueeTextView) bindings[1]
        );
        this.marqueeLayout = (FrameLayout) bindings[0];
        this.marqueeLayout.setTag(null);
        this.marqueeText.setTag(null);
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
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so a pending 0x1 bit is dropped. The 0x3 mask in
            // executeBindings still covers 0x2, so the text is written either way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // Only the text bit is marked. Observers are notified before the rebind is queued.
            dirtyFlags |= 0x1;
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
        // The flags are copied and zeroed in one locked step, so a setText arriving mid-pass sets
        // a fresh bit and schedules another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // For example, after setText alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
        // written. With flags 0 the view is left as it is.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.marqueeText, text);
        }
    }

}
