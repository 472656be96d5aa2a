/*
 * Binds a LinearLayout holding two TextViews, a save TextView and a RecyclerView to three strings
 * and one ClickCallback. Each of the four setters stores its value, sets its own dirty bit (0x1,
 * 0x2, 0x4 or 0x8) and requests a rebind; invalidateAll sets 0x10. executeBindings takes and
 * clears the bits under the lock, then updates each view only when the bit tied to the field it
 * reads, or 0x10, is set. mBoundView1 shows the userName field, mBoundView2 shows userCity, and
 * tvSave takes its text from userEmail and its click listener from userArea. The listener
 * debounces clicks before calling the callback and reports each click to Sensors Analytics.
 */
package com.prinetra.university.component_form.binding;

import androidx.databinding.DataBindingComponent;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormSelectedBinding extends FormItemPersonalSetBinding {

    /**
     * Created on the first bind with a non-null userArea and reused afterwards, keeping one
     * debouncer across rebinds.
     */
    private FormSelectedClickListener mClickListener;
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_selected is the only id-mapped view, at slot 4; slots 1 to 3 are tagged TextViews.
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_selected, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.TextView mBoundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mBoundView2;

    public FormSelectedBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: the root, three tagged TextViews and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FormSelectedBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // tvSave comes from slot 3 through the parent, so its tag can be cleared only after this
        // call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBoundView1 = (android.widget.TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (android.widget.TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for "rebind all"; each mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched in order; an unmatched id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (BR.userCity == variableId) {
            setUserCity((java.lang.String) variable);
        }
        else if (BR.userArea == variableId) {
            setUserArea((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else if (BR.userEmail == variableId) {
            setUserEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@androidx.annotation.Nullable java.lang.String UserName) {
        this.userEmail = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    @Override
    public void setUserCity(@androidx.annotation.Nullable java.lang.String UserCity) {
        this.userName = UserCity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userCity);
        super.requestRebind();
    }
    @Override
    public void setUserArea(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback UserArea) {
        this.userArea = UserArea;
        synchronized(this) {
            // Bit 0x4 is the only one besides 0x10 that drives the tvSave click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userArea);
        super.requestRebind();
    }
    @Override
    public void setUserEmail(@androidx.annotation.Nullable java.lang.String UserEmail) {
        this.userCity = UserEmail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userEmail);
        super.requestRebind();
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
            // Clearing under the lock means a setter called during binding sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = this.userEmail;
        java.lang.String userName = this.userName;
        com.prinetra.university.common_work.binding.ClickCallback userArea = this.userArea;
        java.lang.String userCity = this.userCity;
        FormSelectedClickListener userAreaOnClickAndroidViewViewOnClickListener = null;

        // 0x14 is userArea's 0x4 plus 0x10; a null userArea leaves the listener null, so tvSave
        // loses its click handler below.
        if ((dirtyFlags & 0x14L) != 0 && userArea != null) {
            if (mClickListener == null) {
                mClickListener = new FormSelectedClickListener();
            }
            userAreaOnClickAndroidViewViewOnClickListener = mClickListener.setValue(userArea);
        }
        // Each mask pairs one field's bit with 0x10, for example 0x12 is 0x2 plus 0x10 and 0x18 is
        // 0x8 plus 0x10, so a change to one field touches only its view.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView1, userName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView2, userCity);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvSave.setOnClickListener(userAreaOnClickAndroidViewViewOnClickListener);
        }
        // 0x11 is bit 0x1 plus 0x10; tvSave gets its text here and its listener above from
        // separate fields.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, userEmail);
        }
    }
    // Listener Stub Implementations
    public static class FormSelectedClickListener implements android.view.View.OnClickListener{
        private ClickCallback value;
        private ClickDebouncer clickGuard;
        public FormSelectedClickListener() {
            this.clickGuard = new ClickDebouncer();
        }
        public FormSelectedClickListener setValue(ClickCallback value) {
            this.value = value;
            // Returns null for a null callback so no listener is installed that would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The tracking call below runs whether or not the debouncer accepts the click.
            if (this.clickGuard.isValidClick(arg0)) {
                this.value.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): userCity
        flag 2 (0x4L): userArea
        flag 3 (0x8L): userEmail
        flag 4 (0x10L): null
    flag mapping end*/
}
