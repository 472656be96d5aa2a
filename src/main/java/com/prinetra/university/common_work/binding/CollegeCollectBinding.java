/*
 * Binds the college collect screen and drives an included title bar binding from a title bean.
 * setTitleBean stores the bean and sets dirty bit 0x1. executeBindings hands the bean to the title
 * bar and then runs the title bar's own pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the child, so parent and child stay
 * in step.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class CollegeCollectBinding extends CollectUnivBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        // Six slots in all; the include on slot 0 (the root) places the title_bar_bind layout's
        // binding in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{R.layout.title_bar_bind});
        // Views with ids take slots 3 to 5; slot 1 has no id entry and is matched by its binding
        // tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.refreshLayout, 3);
        viewIds.put(R.id.rv_collect, 4);
        viewIds.put(R.id.layout_hotColleges, 5);
    }
    @androidx.annotation.NonNull
    private final LinearLayout layoutHotColleges;
    @androidx.annotation.Nullable
    private final TitleBarBinding titleBarBinding;
    @androidx.annotation.NonNull
    private final FrameLayout layoutContainer;

    public CollegeCollectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the six slots, inflating the included title bar binding into slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private CollegeCollectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (HTSmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.titleBarBinding = (TitleBarBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBarBinding);
        this.layoutHotColleges = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find slots 0 and 1.
        this.layoutHotColleges.setTag(null);
        this.layoutContainer = (FrameLayout) bindings[1];
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Also invalidates the title bar, so both are bound on the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBeanJavaLangObject = titleBean;
        // Mask 3 covers a new bean (0x1) and a full invalidate (0x2); for flags 0x2 alone, 0x2 & 3
        // = 2, so the current bean, possibly null, is pushed to the title bar.
        if ((dirtyFlags & 3) != 0) {
            this.titleBarBinding.setTitleCommonBean(titleBeanJavaLangObject);
        }
        // Runs outside the mask check, so changes pending only inside the title bar are also
        // flushed in this pass.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any lifecycle-aware data it observes follows
        // this screen.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the title bar is dirty.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only CODE_171 is accepted; any other id returns false.
        if (RequestCodes.CODE_171 == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the child dirty as well; the child is flushed through executeBindingsOn during
        // this binding's pass.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            // ORing keeps a pending full-rebind bit, so 0x2 | 0x1 gives 0x3 and one pass handles
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_171);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
