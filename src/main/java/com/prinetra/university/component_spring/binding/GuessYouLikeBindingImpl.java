/*
 * Concrete binding for the guess-you-like item that records which data changed in a dirty-flag
 * word and writes the text into the TextView when the binding runs. setText and invalidateAll set
 * flag bits and request a rebind. executeBindings later takes and clears the flags under this
 * object's lock, and applies the text only if a relevant bit was set. The layout observes no
 * fields, so field-change callbacks report nothing.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.IntConstants;
import com.prinetra.university.component_spring.R;

public class GuessYouLikeBindingImpl extends GuessYouLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the logo's id to slot 2 of the array that mapBindings fills. Slot 0 is the root and
        // slot 1 is the text view, found without an id entry, which gives the count of 3 passed
        // below.
        sViewsWithIds.put(R.id.image_logo, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public GuessYouLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GuessYouLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any flags that were previously set
     * and then requests a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means everything is stale. executeBindings tests the mask 0x3, so this bit
            // alone forces the text to be rewritten, for example right after construction while
            // text is still null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Callback for the variable with id "IntConstants.text"
     * Firing this callback will invalidate
     * the UI, and cause the bindings to be
     * executed the next frame.
     */
    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0 marks the text as changed. ORing keeps any pending bit 1, and the flags stay
            // set until executeBindings runs on the next frame.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IntConstants.text);
        super.requestRebind();
    }

    /**
     * Indicates if the layout is invalidated before the UI thread
     * processed the invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理数据发生改变的时候需要做哪些操作予以显示
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a concurrent setText set a fresh bit, which
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            // 注意：这里没有进行值的比较，是直接赋值
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    /**
     * 处理对应的值在指定的key上发生了变化
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (IntConstants.text == variableId) {
            // The cast throws ClassCastException if a non-String is passed for the text id. Any
            // other id leaves variableSet false.
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
