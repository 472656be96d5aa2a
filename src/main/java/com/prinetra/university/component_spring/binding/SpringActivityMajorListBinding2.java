/*
 * Binds a screen whose root LinearLayout holds an included title bar and whose FrameLayout holds
 * an included searcher and a major-list container, and it pushes the optional TitleCommonBean into
 * the title bar. The constructor maps the views into five slots, clears their tags and marks
 * everything dirty. Setters and child-change callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits, forwards the bean to the
 * title bar when the bean bit or the full-invalidate bit is set, and then runs both included
 * bindings.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.BR;

public class SpringActivityMajorListBinding2 extends SpringActivityMajorListBinding {

    /**
     * mapBindings fills five slots: the root in 0, the frame in 1, the two includes in 2 and 3,
     * and the list container in 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =  new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The include inside view 0 (the root) goes to slot 2. The include inside view 1 (the
        // frame) goes to slot 3 on the next line.
        INCLUDES.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        INCLUDES.setIncludes(1, new String[]{"common_searcher_bind"}, new int[]{3}, new int[]{R.layout.common_searcher_bind});
        VIEW_IDS = new SparseIntArray();
        // The list container is found by its id and placed in slot 4, which the superclass
        // receives as its FrameLayout.
        VIEW_IDS.put(com.prinetra.university.component_spring.R.id.layout_major_list, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces this with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public SpringActivityMajorListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private SpringActivityMajorListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two includes that onFieldChange handles, the
        // searcher as id 0 and the title bar as id 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (CommonSearcherBinding) bindings[3]
            , (TitleBarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and frame tags are only needed to find these views during mapping, so they are
        // cleared. setRootTag then lets the root view lead back to this binding.
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // This sets 0x8, so the first executeBindings pass sends the bean to the title bar even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here, because executeBindings runs
        // both of them.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleBean is accepted. Any other id returns false and leaves the state unchanged.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment rather than an OR, so pending bits are replaced by 0x8,
                // and that bit alone satisfies the 0xc mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the searcher and id 1 is the title bar, setting bits 0x1 and 0x2. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearcherBind((CommonSearcherBinding) object, fieldId);
            case 1 :
                return onChangeTitleBarBind((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearcherBind(CommonSearcherBinding SearcherBind, int fieldId) {
        // Only a whole-object change (BR._all) marks the searcher dirty. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarBind(TitleBarBinding TitleBarBind, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            // Example: flags of 0 become 0x4, and 0x4 & 0xc is nonzero, so the next pass forwards
            // the new bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means that bits set by another thread during
            // binding trigger a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // The mask 0xc is the bean bit 0x4 plus the full-invalidate bit 0x8. If only 0x1 or 0x2 is
        // set, the bean is not resent, but both includes still execute below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
    /* flag mapping
        flag 0 (0x1L): searcherBind
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so any lifecycle-aware values inside
        // them follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
