/*
 * Binds the top-teacher course list screen, whose root LinearLayout includes a title bar layout.
 * dirtyFlags uses three bits: 1 when the included title bar reports a change, 2 when
 * setTitleCommonBean runs, and 4 from invalidateAll. executeBindings forwards the bean to titleBar
 * only when bit 2 or bit 4 is set. It then always runs the title bar's own pending bindings, so
 * one pass here also refreshes the include. The lifecycle owner, invalidation and pending checks
 * are passed down to titleBar in the same way.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.view.MyViewPager;

public class TopTeacherCourseListBindingImpl extends TopTeacherCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The include sits inside the root at slot 0, with its binding at slot
        // 1, and its title_bar_bind layout id comes from common_work's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // These ids use this module's R, spelled out in full because the imported R belongs to
        // common_work.
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tab_layout_course, 2);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.viewpager_fragment, 3);
    }
    // views
    @NonNull
    private final LinearLayout root;

    // runtime flags

    private long dirtyFlags = -1;
    public TopTeacherCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the included title bar, 2 the TabLayout and 3 the MyViewPager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
        }
        // Pending work in the included bar also counts, because executeBindings runs it.
        if(titleBar.hasPendingBindings()){
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (RaiseCodes.VALUE_171 == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar, the only field, since the constructor passes a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Assigns only the 4 bit, dropping any earlier bits; the 4 bit alone still makes
            // executeBindings forward the bean. The title bar is invalidated as well, so its own
            // views are rewritten.
            dirtyFlags = 4;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean) {
        this.mTitleCommonBean = titleCommonBean;
        synchronized(this) {
            // The OR keeps the invalidate bit if it is still pending.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(RaiseCodes.VALUE_171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also given to titleBar, so the included binding uses the same owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only a change with id RaiseCodes.VALUE_0 marks the 1 bit and returns true; any other id
        // is ignored and returns false.
        if (fieldId == RaiseCodes.VALUE_0) {
            synchronized(this) {
                    // The 1 bit alone does not pass the 0x6 test, so only
                    // executeBindingsOn(titleBar) acts on it.
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        TitleCommonBean titleCommonBean = this.mTitleCommonBean;
            // For example, after setTitleCommonBean the flags are 2, 2 & 6 is nonzero, and the
            // bean goes to titleBar even when it is null. After only a title bar change the flags
            // are 1, and 1 & 6 is 0, so the bean is not forwarded.
            if ((dirtyFlags & 0x6L) != 0) {

                        // read titleCommonBean
                        // read titleCommonBean
                        titleBar.setTitleCommonBean(titleCommonBean);
            }
        // Sits outside the if, so the include's own pending changes are applied on every pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    private TopTeacherCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for titleBar; the indexes follow the slot numbers set up in
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (TitleBarBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (MyViewPager) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
