/*
 * Concrete binding for a layout with a root LinearLayout, a FrameLayout, two includes
 * (title_bar_bind and career_item_univ_2), and a refresh layout and RecyclerView found by id,
 * passed up to CareerSubjectDetailBinding. It tracks one local observable field, which
 * onFieldChange treats as a UnivItemBinding, and one variable, a TitleCommonBean, each with its
 * own dirty bit. setBean and field changes set bits and request a rebind. executeBindings clears
 * the bits, forwards the bean to titleBar3 only when the bean or full-refresh bit is set, then
 * flushes titleBar3 and the inherited titleBar.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;

public class CareerUnivBinding extends CareerSubjectDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @Nullable
    private final TitleBarBinding titleBar3;
    /**
     * Dirty bits: onChangeUnivItem sets 0x1, setBean sets 0x2, and invalidateAll sets 0x4. The
     * field holds -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        // Six slots: title_bar_bind goes to slot 2 and career_item_univ_2 to slot 3, both inside
        // slot 0. The two layout ids come from different modules' R classes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[] {"title_bar_bind", "career_item_univ_2"}
                , new int[] {2, 3}
                , new int[] {R.layout.title_bar_bind, com.prinetra.university.component_career.R.layout.career_item_univ_2});
    }

    static {
        // refreshLayout and rv_data are located by id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_data, 5);
    }

    public CareerUnivBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CareerUnivBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field; slot 3, the second include, is passed up as a
        // UnivItemBinding together with the refresh layout and RecyclerView.
        super(bindingComponent, root, 1
                , (UnivItemBinding) bindings[3]
                , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        this.titleBar3 = (TitleBarBinding) bindings[2];
        // Only titleBar3 is registered as contained here; the item include is handed to the
        // superclass constructor instead.
        setContainedBinding(this.titleBar3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere counts: first this binding's bits, then titleBar3, then the
        // inherited titleBar.
        if (titleBar3.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is applied; other ids return false without touching state.
        if (RequestCodes.CODE_171 == variableId) {
            setBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both child bindings are invalidated too, so the
                // whole tree is redrawn on the next pass.
                mDirtyFlags = 4;
        }
        titleBar3.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one tracked; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUnivItem((UnivItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnivItem(UnivItemBinding UnivItem, int fieldId) {
        // Only field id RequestCodes.CODE_0 sets bit 0x1 and returns true, which has the library
        // request a rebind; any other field id is ignored.
        if (fieldId == RequestCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setBean(@Nullable TitleCommonBean bean) {
        this.bean = bean;
        synchronized(this) {
                // Bit 0x2 marks the bean; the field was written first so the next executeBindings
                // reads the new value.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so changes arriving mid-pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean bean = this.bean;


        // Mask 0x6 covers the bean and full-refresh bits but not 0x1. For example, an item change
        // alone gives 0x1 & 0x6 = 0, so the bean is not re-sent, while setBean gives 0x2 & 0x6 =
        // 0x2, so it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar3.setTitleCommonBean(bean);
        }
        // Both children are flushed on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(titleBar3);
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as the host.
        this.titleBar3.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
