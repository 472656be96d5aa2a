/*
 * Binds a screen made of an included title bar, a tab layout and a fragment container. Only the
 * title bean drives view updates: setting it marks bit 1 and requests a rebind, and
 * executeBindings hands it to the nested title bar, whose own bindings are then run.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the title bar, so the
 * two bindings refresh, report and observe together.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;

public class FormTabLayoutBinding2 extends FormActivityFormAutoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is titleBean and bit 4 means refresh everything; the value is -1 until the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final TitleBarBinding mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view in slot 0 holds the title_bar_bind include, whose binding goes in slot 1.
        // The tab layout and fragment container are placed by id in slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"},
                new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_tab, 2);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment, 3);
    }

    public FormTabLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit; it falls inside mask 5 in executeBindings, so the title
            // bean is pushed on the next pass.
            dirtyFlags = 4;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding pending as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for a known id fails at the cast; any other id returns false.
        if (FormCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (FormCodes.bean == variableId) {
            setBean((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ClickCallback Bean) {
        // The value is only stored: no dirty bit, notification or rebind follows, and
        // executeBindings never reads bean.
        this.bean = Bean;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(FormCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under the lock keeps any bits a setter sets during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        // Mask 5 matches either a titleBean change or a full refresh; a null title bean is passed
        // on as is.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView1.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    private FormTabLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (CommonTabLayout) bindings[2]
        );
        this.dirtyFlags = -1;
        this.mboundView1 = (TitleBarBinding) bindings[1];
        // Making it a contained binding routes the title bar's rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last because it uses mboundView1 and starts the first full bind.
        invalidateAll();
    }
}
