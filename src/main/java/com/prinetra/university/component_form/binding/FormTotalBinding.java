/*
 * Binds a ConstraintLayout summary screen: sixteen slots are filled from tags and ids, fourteen
 * views go to the parent, and two expressions are bound. setFlagTwo and setSubtitle, or
 * setVariable with their BR ids, store the value, set dirty bit 0x2 or 0x4 and request a rebind;
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock. It turns
 * flagTwo into opposite visibilities for rightBar and tvSecond and writes subtitle into
 * mboundView1, each only when its own bit or 0x8 is set.
 */
package com.prinetra.university.component_form.binding;

import androidx.databinding.DataBindingComponent;

import com.prinetra.university.component_form.BR;

public class FormTotalBinding extends SmartReportingBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 4 through 15; slots 1 to 3 are tagged views and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.form_relativelayout, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.form_linearlayout, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.view_blur_background, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_total, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_total_num, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_total_blur, 9);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_one_num, 10);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.view_multiArc, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_chong_percent, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_wen_percent, 13);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_bao_percent, 14);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_grade, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    public FormTotalBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Sixteen slots: the root, three tagged views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FormTotalBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (com.prinetra.university.common_work.view.MultiArcWithClickView) bindings[11]
            );
        // rightBar and tvSecond are parent fields filled by the super call, so their tags can be
        // cleared only after it.
        this.rightBar.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone stands for "rebind all"; both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        if (BR.flagOne == variableId) {
            // Unknown ids return false; a value of the wrong type throws ClassCastException.
            setFlagOne((java.lang.Boolean) variable);
        }
        else if (BR.flagTwo == variableId) {
            setFlagTwo((java.lang.Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagOne(@androidx.annotation.Nullable java.lang.Boolean FlagOne) {
        this.mFlagOne = FlagOne;
    }
    @Override
    public void setFlagTwo(@androidx.annotation.Nullable java.lang.Boolean FlagTwo) {
        this.mFlagTwo = FlagTwo;
        synchronized(this) {
            // Bit 0x2 drives both visibility updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flagTwo);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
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
            // Clearing under the lock lets a setter called during binding set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean flagTwo = this.mFlagTwo;
        java.lang.String subtitle = this.mSubtitle;
        int flagTwoBooleanRightBarAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int flagTwoBooleanTvSecondAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        boolean flagTwoBoolean = false;

        // 0xa is flagTwo's 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flagTwo binds as false.
            flagTwoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(flagTwo);
            if((dirtyFlags & 0xaL) != 0) {
                // Bits 0x10 to 0x80 go only into the local copy and record which branch was taken,
                // as in the flag mapping.
                if(flagTwoBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !flagTwo ? View.VISIBLE : View.GONE
                flagTwoBooleanRightBarAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((flagTwoBoolean) ? (8) : (0));
                // read !flagTwo ? View.GONE : View.VISIBLE
                flagTwoBooleanTvSecondAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((flagTwoBoolean) ? (0) : (8));
        }
        // Worked through: a true flagTwo gives rightBar 8 (View.GONE) and tvSecond 0
        // (View.VISIBLE), while false or null gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rightBar.setVisibility(flagTwoBooleanRightBarAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.tvSecond.setVisibility(flagTwoBooleanTvSecondAndroidVisibilityGONEAndroidVisibilityVISIBLE);
        }
        // 0xc is subtitle's 0x4 plus 0x8, so a change to flagTwo alone leaves the text as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flagOne
        flag 1 (0x2L): flagTwo
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
        flag 4 (0x10L): !flagTwo ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !flagTwo ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !flagTwo ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !flagTwo ? View.GONE : View.VISIBLE
    flag mapping end*/
}
