/*
 * Implements ProbActivityTestBinding by collecting the layout's views into one array and turning
 * the expanded variable into visibility for two layouts. Changes are recorded as bits in
 * dirtyFlags under a lock on this instance, and requestRebind schedules executeBindings.
 * executeBindings takes a snapshot of the bits, clears them, and pushes the new visibilities. When
 * expanded is true, contentLayout is shown and emptyLayout is gone; when it is false or null, the
 * two are swapped, so exactly one of them is visible.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.aachartcorelib.aachartcreator.AAChartView;
import com.prinetra.university.common_work.view.Num2DimView;
import com.prinetra.university.component_prob.ProbConstants;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.view.SpringScorePosView;

public class ProbActivityTestBindingImpl extends ProbActivityTestBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are left for the root,
        // contentLayout and emptyLayout, which have no entry here, so the array needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.numView, 4);
        sViewsWithIds.put(R.id.scoreView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.btn_change, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final LinearLayout emptyLayout;

    public ProbActivityTestBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 9-element array from root, and the private constructor then casts
        // each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProbActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (AAChartView) bindings[3]
            , (LinearLayout) bindings[7]
            , (Num2DimView) bindings[4]
            , (SpringScorePosView) bindings[5]
            , (NestedScrollView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other code.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules the first bind, so the visibilities are applied even if expanded is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which drops any earlier bits; 0x2 alone
                // still falls inside the 0x3 mask in executeBindings, so everything is recomputed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts with all bits set, so a fresh
            // instance reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id ProbConstants.CODE_151 is accepted; any other id returns false and
        // changes nothing.
        if (ProbConstants.CODE_151 == variableId) {
            // The cast throws ClassCastException if the object is not a Boolean, but null passes
            // through.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@androidx.annotation.Nullable Boolean Expanded) {
        // The value is stored before the bit is set, so a rebind triggered by the bit reads the
        // new value.
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for the same id used in setVariable, and then
        // schedules a rebind.
        notifyPropertyChanged(ProbConstants.CODE_151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a setter running concurrently
            // either lands in this pass or sets a bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        int emptyLayoutjavaLangObjectNullViewGONEViewVISIBLE = 0;
        int contentLayoutjavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Bit 0x1 means expanded changed and bit 0x2 means a full invalidate; if neither is set,
        // the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(expanded)
                boolean expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x3L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(expanded)
                boolean expandedBooleanEmptyExpandedBooleanNot = !expandedBoolean;
                // read androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
                contentLayoutjavaLangObjectNullViewGONEViewVISIBLE = ((expandedBoolean) ? (0) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(expandedBooleanEmptyExpandedBooleanNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
                emptyLayoutjavaLangObjectNullViewGONEViewVISIBLE = ((expandedBooleanEmptyExpandedBooleanNot) ? (0) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two views are updated together in one block, so they stay in step.
            this.contentLayout.setVisibility(contentLayoutjavaLangObjectNullViewGONEViewVISIBLE);
            this.emptyLayout.setVisibility(emptyLayoutjavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): null
        flag 2 (0x4L): !androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
