/*
 * Binds a layout made of a root LinearLayout, an included title bar, a SlidingTabLayout and a
 * ViewPager, and forwards its single TitleCommonBean variable to the included title bar.
 * setViewModel, or setVariable with CODE_171, stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes the bean into
 * the title bar binding. The title bar is a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it as well.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public class CareerTabsBindingImpl extends ActivityArticleBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array: 0 is the root, 1 the included title bar, 2 the tab
        // layout and 3 the view pager. Only slot 0 contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include's layout id is read from com.prinetra.university.common_work.R, while the
        // view ids below use component_career's R.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tabLayout, 2);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.vp, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    private final com.prinetra.university.common_work.binding.TitleBarBinding mboundView1;

    public CareerTabsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-element array by the indexes above;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CareerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView1 = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1];
        // Registers the title bar as a child binding so its rebinds are driven from this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that ViewDataBinding.getBinding can find it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the title bar even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x2 alone already selects every binding in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, because its bindings run only inside this
        // binding's executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.prinetra.university.component_career.RequestCodes.CODE_171 == variableId) {
            setViewModel((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so that a pending invalidate-all bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_career.RequestCodes.CODE_171);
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
            // Copies and clears the flags under the lock, so a setter that runs during the bind
            // sets new bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean viewModel = this.viewModel;
        // Either 0x1 (viewModel changed) or 0x2 (invalidate all) pushes the viewModel to the title bar.
        // A null viewModel is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitleCommonBean(viewModel);
        }
        // Runs the title bar's pending bindings in the same pass, whether or not the bean changed.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag: 0x1L = viewModel changed, 0x2L = invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the title bar so both bindings observe with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
