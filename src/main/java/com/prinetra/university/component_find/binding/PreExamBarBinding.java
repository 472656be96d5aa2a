/*
 * Binds the pre-exam bar, whose one variable, message, drives the text and visibility of
 * messageText. setMessage stores the string, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. Either bit makes executeBindings recompute both the text and the
 * visibility. The other views are only mapped from the static id table into the superclass fields.
 */
package com.prinetra.university.component_find.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.BR;
import com.prinetra.university.component_find.R;

public class PreExamBarBinding extends FindTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at 2 because slot 0 is the root and slot 1 is the message text, which has no
        // id entry here.
        sViewsWithIds.put(R.id.pre_exam_bar_head, 2);
        sViewsWithIds.put(R.id.pre_exam_bar_tab_start, 3);
        sViewsWithIds.put(R.id.gl_tab, 4);
        sViewsWithIds.put(R.id.pre_exam_bar_tab1, 5);
        sViewsWithIds.put(R.id.pre_exam_bar_tab2, 6);
        sViewsWithIds.put(R.id.pre_exam_bar_tab3, 7);
        sViewsWithIds.put(R.id.pre_exam_bar_tab_end, 8);
        sViewsWithIds.put(R.id.pre_exam_bar_tab_index, 9);
        sViewsWithIds.put(R.id.pre_exam_bar_msg, 10);
    }

    public PreExamBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the message text and nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PreExamBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout in slot 0 is the second view argument; slot 1 becomes the last
        // argument.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (ImageView) bindings[9]
                , (View) bindings[3]
                , (TextView) bindings[1]
        );
        // The two views reached by binding tag have that tag cleared after mapping.
        this.tabBarLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation refreshes the message even
                // if setMessage was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value makes the cast throw. Unknown ids return false.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {

        this.mMessage = Message;
        synchronized(this) {
            // 0x1 is the other half of the 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setMessage call during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        boolean messageEmpty = false;
        String displayMessage = null;
        int messageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // TextUtils.isEmpty treats both null and "" as empty.
                    messageEmpty = TextUtils.isEmpty(message);
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageEmpty) {
                            dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                                    dirtyFlags |= 0x10L;
                    }
                }

                    // the message text is hidden while empty
                    messageVisibility = (messageEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null message is shown as "" and the view is GONE; "Exam soon" is shown as
            // is and the view is VISIBLE.
            displayMessage = (messageEmpty) ? ("") : (message);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are applied together, so they always come from the same snapshot
            // of the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, displayMessage);
            this.messageText.setVisibility(messageVisibility);
        }
    }
    /**
     * All bits start set, so the binding is pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
