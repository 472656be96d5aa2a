/*
 * Implements the record screen binding by keeping three dirty bits and pushing titleBean into the
 * included title bar. mapBindings fills four slots: 0 is the root LinearLayout, 1 is the title bar
 * include, 2 is tabLayout and 3 is the view with id vp. setTitleBean, a title bar change
 * notification or invalidateAll each set a bit and request a rebind. executeBindings then reads
 * and clears the bits under the lock, copies the bean into the title bar when needed, and always
 * runs the title bar's pending bindings.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.RaiseCodes;

public class RecordActivityBindingImpl extends RecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include tagged title_bar_bind inside slot 0 is placed in slot 1; its layout comes
        // from the imported common_work R.
        sIncludes.setIncludes(
            0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
            sViewsWithIds = new SparseIntArray();
            // This module's ids are written fully qualified because the short R name here refers
            // to common_work's resources.
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tabLayout, 2);
            sViewsWithIds.put(com.prinetra.university.component_raise.R.id.vp, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags: 0x1 titleBar, 0x2 titleBean, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public RecordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, a change pending inside the title bar makes this binding
        // report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x4 alone forces every step in
            // executeBindings; the title bar is invalidated too so its own views refresh.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBarBinding, int fieldId) {
        // Only an all-properties notification from the title bar (fieldId equal to RaiseCodes.ALL)
        // sets bit 0x1; any other field id returns false and leaves the flags alone.
        if (fieldId == RaiseCodes.ALL) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Reading and resetting in one locked step means bits set by a concurrent setter carry
        // over to the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        // 0x6 is titleBean (0x2) plus invalidate all (0x4). After setTitleBean the flags are 0x2,
        // and 0x2 & 0x6 = 2, so the bean is pushed. After a title bar change alone the flags are
        // 0x1, and 0x1 & 0x6 = 0, so only the nested bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
                this.titleBar.setTitleCommonBean(titleBean);
        }
                // Runs on every pass, whatever the flags, so changes pending inside the title bar
                // are applied in the same frame.
                executeBindingsOn(titleBar);
    }

    private RecordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0, which onFieldChange maps to the title
        // bar.
        super(bindingComponent, root, 1
              , (TitleBarBinding) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        setRootTag(root);
        // Leaves the flags at 0x4, so the first executeBindings pushes the current titleBean even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Any other variable id is not stored and reports false.
          if (RaiseCodes.TITLE_BEAN == variableId) {

                setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setTitleBean(@Nullable TitleCommonBean Bean) {
         this.titleBean = Bean;
         synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
         // Tells property observers that titleBean changed, then schedules executeBindings to
         // apply it.
         notifyPropertyChanged(RaiseCodes.TITLE_BEAN);
         super.requestRebind();
        }
        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                // Gives the included title bar the same lifecycle owner as this binding.
                this.titleBar.setLifecycleOwner(lifecycleOwner);
        }
}
