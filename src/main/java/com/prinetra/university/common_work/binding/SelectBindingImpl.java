/*
 * Binds a subject-choice row from three variables: a selected flag, a title and a subtitle. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings copies
 * and clears the bits under the lock, then updates only the views whose input changed, or all of
 * them when invalidateAll set the full bit. The selected flag drives both the visibility of the
 * right-hand layout and which of two fixed labels the first text shows; title and subtitle go
 * straight into the second and third texts.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;

public class SelectBindingImpl extends LayoutCommonChoiceSubjectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ll_first, slot 5, is registered by id; the views in slots 0 to 4 are taken from the
        // mapped array by this class or the superclass.
        sViewsWithIds.put(R.id.ll_first, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tvFirst;
    @androidx.annotation.NonNull
    private final TextView tvSecond;
    @androidx.annotation.NonNull
    private final TextView tvThird;

    public SelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        // rightLayout is the superclass field filled from slot 3 by the super call.
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst = (TextView) bindings[1];
        this.tvFirst.setTag(null);
        this.tvSecond = (TextView) bindings[2];
        this.tvSecond.setTag(null);
        this.tvThird = (TextView) bindings[4];
        this.tvThird.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // A value of the wrong type for a matched id throws ClassCastException; unknown ids
            // return false.
            if (RequestCodes.CHOICE_TITLE == variableId) {
                setTitle((String) variable);
            }
            else if (RequestCodes.CHOICE_SELECTED == variableId) {
                setSelected((Boolean) variable);
            }
            else if (RequestCodes.CHOICE_SUBTITLE == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSelected(@androidx.annotation.Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit layout: 0x1 title, 0x2 selected, 0x4 subtitle, 0x8 invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.CHOICE_SELECTED);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CHOICE_TITLE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean selected = this.selected;
        int selectedVisibility = 0;
        java.lang.String selectedLabel = null;
        boolean selectedValue = false;
        java.lang.String subtitle = this.subtitle;

        if ((dirtyFlags & 0xaL) != 0) {

                // A null selected unboxes to false, so the row shows as unselected.
                selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xaL) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: selected true gives the first label and VISIBLE; false or null gives
                // the second label and GONE.
                selectedLabel = selectedValue?"首选":"选科";
            selectedVisibility = selectedValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Mask 0xa is selected plus full invalidate, so the layout visibility and the first text
        // always update together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rightLayout.setVisibility(selectedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, selectedLabel);
        }
        // Mask 0x9: the title changed, or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, title);
        }
        // Mask 0xc: the subtitle changed, or a full invalidate; with flags 0x4 alone, only this
        // text is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, subtitle);
        }
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 belongs to the subtitle, distinct from title 0x1 and selected 0x2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(RequestCodes.CHOICE_SUBTITLE);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
