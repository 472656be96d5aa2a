/*
 * Concrete binding for the major list fragment layout. It maps six view slots, wraps the included
 * match_item_univ_zjsh layout as a child ItemUnivZjshBinding, and forwards the bean to that child.
 * setBean sets a dirty bit and requests a rebind; executeBindings then hands the bean to the child
 * through setData and runs the child's own bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed down to the child, so the two bindings stay in step.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchUnivBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class MatchFragmentMajorListImpl extends MatchFragmentMajorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes one layout whose binding is placed in slot 2 of the mapped
        // array. Without this entry, bindings[2] would not hold an ItemUnivZjshBinding.
        sIncludes.setIncludes(0, new String[]{"match_item_univ_zjsh"}, new int[]{2}, new int[]{R.layout.match_item_univ_zjsh});
        // Slots 3 to 5 are found by view id. Together with slots 0 to 2 they make up the count of
        // 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 3);
        sViewsWithIds.put(R.id.resultList, 4);
        sViewsWithIds.put(R.id.tv_form_check, 5);
    }

    @Nullable
    private final ItemUnivZjshBinding matchUnivZjshItem;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Bit 0x1 means the bean changed and 0x4 means everything was invalidated. Starting at -1
     * marks every bit dirty until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;

    public MatchFragmentMajorListImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MatchFragmentMajorListImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields itself; every change
        // reaches it through setBean.
        super(bindingComponent, root, 0
                , (HTSmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
        );
        this.matchUnivZjshItem = (ItemUnivZjshBinding) bindings[2];
        // Registers the child binding with this one so the library treats it as part of this
        // layout.
        setContainedBinding(this.matchUnivZjshItem);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child also counts, so a caller waiting on
        // hasPendingBindings waits for the child too.
        if (matchUnivZjshItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id and the click id are accepted. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (MatchCodes.MATCH_CODE_179 == variableId) {
            setBean((MatchUnivBean) variable);
        } else if (MatchCodes.MATCH_CODE_14 == variableId) {
            setClick((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        matchUnivZjshItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(@Nullable ClickCallback Click) {
        // Stores the callback without setting a dirty bit or requesting a rebind.
        this.click = Click;
    }

    @Override
    public void setBean(@Nullable MatchUnivBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setBean that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MatchUnivBean bean = this.bean;
        // Mask 0x5 covers both the bean bit and the invalidate-all bit. After setBean the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the child receives the bean; a null bean is passed on
        // as null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.matchUnivZjshItem.setData(bean);
        }
        // This runs whatever the flags are, so the child's own pending changes are applied in the
        // same pass.
        executeBindingsOn(matchUnivZjshItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child gets the same owner, so its lifecycle-aware bindings follow the same
        // scope as this binding.
        matchUnivZjshItem.setLifecycleOwner(lifecycleOwner);
    }

}
