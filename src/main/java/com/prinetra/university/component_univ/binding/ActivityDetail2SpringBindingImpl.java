/*
 * Concrete binding for the spring detail layout. It maps the layout's views into an array, hands
 * ten of them to the abstract parent, and keeps the root LinearLayout plus an included title bar
 * binding. A single long dirty word tracks changes: setTitleBean sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears that word under the lock, pushes the title bean into
 * the title bar when either bit was set, and then runs the title bar's own bindings. Invalidation
 * and the lifecycle owner are forwarded to the title bar, so both refresh together.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.IntCodes;

public class ActivityDetail2SpringBindingImpl extends ActivityDetail2SpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: slot 0 is the root and slot 1 is the included title_bar_bind layout, which
        // sits inside the view at index 0. Slots 2 through 11 hold the id-bearing views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // These indexes decide where mapBindings puts each view. The private constructor casts the
        // same indexes, so changing one here requires changing the matching cast there.
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_univ, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_allPic, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_base, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_intro, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_rules, 6);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_specialMajor, 7);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_msgSet, 8);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_scholarship, 9);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_score_spring, 10);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_plan_spring, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final TitleBarBinding mTitleBarBind;
    // 0x1L: titleBean changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    public ActivityDetail2SpringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts the array's entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDetail2SpringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not index order. For example,
        // ivAllPic comes from bindings[3] and ivUniv from bindings[2], matching the put calls
        // above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mTitleBarBind = (TitleBarBinding) bindings[1];
        // Registers the title bar as a contained binding, so rebind requests from the title bar go
        // through this binding.
        this.setContainedBinding(mTitleBarBind);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's inflation tag. setRootTag then stores this binding on root, so a later
        // bind(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Reports pending work if any local flag is set or if the title bar still has work. Only the
     * local check holds this binding's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBarBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x2 alone is enough because executeBindings tests the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it also rebinds everything, not just the title bean
        // it receives.
        mTitleBarBind.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (IntCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        // The field is written before the flag is set. executeBindings reads the field after
        // clearing the flags, so it sees this bean or a newer one.
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(IntCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setTitleBean that arrives
        // during the update therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // The 0x3 mask covers both the titleBean bit and the invalidate-all bit. After
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is pushed even when it is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mTitleBarBind.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's pending bindings in this same pass, whether or not the bean was
        // pushed.
        executeBindingsOn(mTitleBarBind);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        mTitleBarBind.setLifecycleOwner(lifecycleOwner);
    }
}
