/*
 * Implements the collect screen binding: it maps the inflated view tree into the typed fields and
 * tracks pending work in a bit set of dirty flags. It also pushes the title bean into the included
 * title bar. setTitle, and whole-object changes reported by the title bar, set flags and request a
 * rebind. executeBindings later takes and clears the flags under the object lock, hands the title
 * to the title bar when flag 0x2 or 0x4 is set, and then runs the title bar's own pending
 * bindings. Because the constructor calls invalidateAll, the first pass always binds the title,
 * even a null one.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_mine.DataBindingIds;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0, the included title bar at 1, the tab layout at 2
        // and the view pager at 3. The title_bar_bind include is registered against the view at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {1},
            new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.tabLayout, 2);
        sViewsWithIds.put(com.prinetra.university.component_mine.R.id.vp, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the four-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included title bar, which is
        // the only case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 0x4 remains; executeBindings treats it
                // like a title change because it falls inside mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the title bar so that its own bindings rerun on the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only DataBindingIds.title is accepted. Any other id changes nothing and returns false,
        // and a value of the wrong type fails at the cast.
        if (DataBindingIds.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            // Flag 0x2 marks the title as changed; the OR keeps any flags that are already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (DataBindingIds.all) sets flag 0x1 and counts as handled.
        if (fieldId == DataBindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setTitle arriving during the pass
        // leaves fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean title = this.mTitle;
        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 = 4, so the title is
        // sent. If only the title bar changed (flags 0x1), then 0x1 & 0x6 = 0 and the title is not
        // re-sent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitleCommonBean(title);
        }
        // Runs whatever the flags are, so the title bar's pending work is done in every pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
