/*
 * Binds a title to univ_activity_judge. The constructor finds the root, the included title bar,
 * the tab strip and the pager, then marks everything dirty. setTitle stores a title and flags it,
 * and executeBindings later hands it to the title bar and runs that bar's bindings. A long of
 * dirty bits, read and written under the object's lock, is shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings: 0x1 means the title changed and 0x2 means a full rebind.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** The binding of univ_activity_judge that the module's mapper creates; it hands its title to the included title bar. */
public class ActivityJudgeBinding extends JudgeActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the title bar's binding included into the root, and 2
        // and 3 are the tab strip and the pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityJudgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityJudgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than adds to the flags, since a full rebind covers a pending title too.
            // The title bar is invalidated as well so its own views redraw.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar keeps its own dirty state, so a clean outer binding can still
        // have work pending there.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_univ.IntCodes.TITLE_BEAN);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.prinetra.university.component_univ.IntCodes.TITLE_BEAN == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setTitle that runs during binding
            // sets fresh bits and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit sends the title on. After setTitle the flags are 0x1, and 0x1 & 0x3 is 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBar.setTitleCommonBean(title);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
