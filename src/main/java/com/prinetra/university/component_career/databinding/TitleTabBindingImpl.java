/*
 * Binds a LinearLayout holding an included title bar, a sliding tab strip and a view pager, and
 * forwards the bindable TitleCommonBean into the title bar's own binding. setBean stores the bean,
 * raises the bean flag and requests a rebind. executeBindings then takes and clears the flags
 * under the lock. When either flag is set, it hands the bean to the title bar before running that
 * binding's pending work. The included binding shares this binding's lifecycle owner and pending
 * state, and invalidateAll invalidates it too.
 */
package com.prinetra.university.component_career.databinding;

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
import com.prinetra.university.component_career.BR;

public class TitleTabBindingImpl extends VideoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 4 slots: the root at 0, the included title_bar_bind at 1, tabLayout at 2
        // and vp at 3. The first argument to setIncludes, 0, names the root as the view that
        // contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"},
                new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // These ids come from the career module's R, while the include layout uses the imported
        // common_work R, hence the fully qualified names.
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tabLayout, 2);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.vp, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // included layouts
    @Nullable
    private final TitleBarBinding titleBar;

    // bit 0: bean changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    public TitleTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also binds the included layout and returns its binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the title bar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            // Pending work in the title bar also counts as pending for this binding.
            if (titleBar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted, and a value of another type throws ClassCastException at the
        // cast. Other ids return false and leave the state unchanged.
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only. The 0x3 mask in executeBindings covers it, so a full invalidate
                // still pushes the current bean, even null, to the title bar.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it redoes its own bindings on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public void setBean(@Nullable TitleCommonBean Bean) {
        // The field is written before the lock is taken. The flag is then OR-ed in, so an earlier
        // full invalidate stays set.
        this.bean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's bean property before scheduling the rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, flags set during the rest of
            // the rebind trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean bean = this.bean;
        // After setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll
        // they are 0x2, also nonzero. The initial -1 passes as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBar.setTitleCommonBean(bean);
        }
        // Runs the title bar's pending bindings in this same pass, whether or not the bean
        // changed.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the included binding observe with the same lifecycle as
        // this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
