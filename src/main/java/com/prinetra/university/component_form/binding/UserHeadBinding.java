/*
 * Binds a user header that switches between a wave display and a content block from a Boolean, and
 * shows a text string in a grade view. setShowWave and setText each store a value, set a dirty bit
 * and request a rebind. executeBindings then uses masks 0x5 and 0x6 to update only the affected
 * views. Whenever visibility is applied, the wave view and the first text get the opposite value
 * to the content layout.
 */
package com.prinetra.university.component_form.binding;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class UserHeadBinding extends SmartFragmentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 5 to 7. Slots 1 to 4 are tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_head, 5);
        sViewsWithIds.put(R.id.userIv, 6);
        sViewsWithIds.put(R.id.tv_grade, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView mGradeView;

    public UserHeadBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields. Slots are passed in the base constructor's order, so slot 1
        // arrives last.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (com.prinetra.university.component_form.ui.WaveView) bindings[1]
                );
        // Each tagged view has its binding marker cleared once captured. mGradeView (slot 4) is
        // kept here because it receives the text.
        this.layoutContent.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGradeView = (android.widget.TextView) bindings[4];
        this.mGradeView.setTag(null);
        this.tvFirst.setTag(null);
        this.waveView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Values are cast to Boolean or String, so a wrong type throws ClassCastException. Unknown
        // ids return false.
        if (FormCodes.SHOW_WAVE == variableId) {
            setShowWave((Boolean) variable);
        }
        else if (FormCodes.TEXT == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so the next pass sets both the visibilities and the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setShowWave(@androidx.annotation.Nullable java.lang.Boolean showWave) {
        this.showWave = showWave;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.SHOW_WAVE);
        super.requestRebind();
    }

    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String text) {
        // Stores the text, sets bit 0x2, notifies the TEXT property and schedules a rebind.
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.TEXT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showWave = this.showWave;
        int showWaveViewVISIBLEViewGONE = 0;
        int showWaveViewGONEViewVISIBLE = 0;
        java.lang.String text = this.text;

        // safeUnbox turns null into false. For example, true makes the content GONE and the first
        // text and wave VISIBLE, while null or false gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showWave ? View.GONE : View.VISIBLE
            showWaveViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showWave)
                ? android.view.View.GONE
                : android.view.View.VISIBLE;
            // read showWave ? View.VISIBLE : View.GONE
            showWaveViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showWave)
                ? android.view.View.VISIBLE
                : android.view.View.GONE;
        }

        // Mask 0x5 is the showWave bit or invalidate-all. After only setText the flags are 0x2, so
        // the visibilities stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutContent.setVisibility(showWaveViewGONEViewVISIBLE);
            this.tvFirst.setVisibility(showWaveViewVISIBLEViewGONE);
            this.waveView.setVisibility(showWaveViewVISIBLEViewGONE);
        }
        // Mask 0x6 is the text bit or invalidate-all. After only setShowWave the flags are 0x1, so
        // the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGradeView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showWave
        flag 1 (0x2L): text
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
