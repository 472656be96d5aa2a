/*
 * Binds a screen layout made of a FrameLayout root, a LinearLayout container hosting an included
 * title bar binding, and several views found by id (button, frames, scroll view, toolbar, overlap
 * views). Of its five variables, only titleBean reaches the views. setTitleBean sets bit 0x8 and
 * requests a rebind, and executeBindings hands the bean to the included bar and then runs the
 * bar's own bindings. The other four setters only store their values. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to the included bar.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormTitleContentBindingImpl extends ActivitySmartHomePageBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mContainer;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public FormTitleContentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: 0 is the root, 1 the container, 2 the included title bar, and 3 to 11 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FormTitleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; local field 0 is the included title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        // The root and container have their binding tags cleared now that they are held in fields.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; together with the titleBean bit 0x8 it forms the
                // 0x48 mask that re-sends the bean.
                mDirtyFlags = 0x40L;
        }
        // The included bar is invalidated too, so a full refresh also rebinds its views.
        includedBar.invalidateAll();
        requestRebind(); // Invalidate root
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound work in the bar also keeps this binding pending.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false; a value of the wrong type fails its cast.
        if (BR.secondText == variableId) {
            setSecondText((String) variable);
        }
        else if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.firstText == variableId) {
            setFirstText((String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledFlag(@androidx.annotation.Nullable Boolean EnabledFlag) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads enabledFlag. The presenter, firstText and secondText setters behave the same
        // way.
        this.enabledFlag = EnabledFlag;
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable ClickCallback Presenter) {
        this.presenter = Presenter;
    }
    @Override
    public void setFirstText(@androidx.annotation.Nullable String FirstText) {
        this.firstText = FirstText;
    }
    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean TitleBean) {
        // Writing the field before setting bit 0x8 lets the next pass read the new bean.
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@androidx.annotation.Nullable String SecondText) {
        this.secondText = SecondText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, exists; any other id returns false.
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change from the bar sets bit 0x1. That bit is outside the 0x48 mask,
        // so it does not re-send titleBean, but the pass still runs the bar's pending bindings at
        // the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a setter that runs
            // mid-pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // batch local variable update
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;

        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // The bean, null included, is passed to the bar unchanged.
            this.includedBar.setTitleCommonBean(titleBean);
        }
        // Runs the bar's pending bindings in this same pass, so a new bean reaches its views
        // before the call returns.
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar shares this binding's lifecycle owner, so its observers follow the same
        // lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the container, hosts title_bar_bind in slot 2. That layout id comes from the
        // common_work module's R class.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_bind"},
            new int[] {2},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // The views in slots 3 to 11 carry no expressions and are found only by id.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.view_overlap, 5);
        sViewsWithIds.put(R.id.frame_smart, 6);
        sViewsWithIds.put(R.id.layout_container, 7);
        sViewsWithIds.put(R.id.view_overlap2, 8);
        sViewsWithIds.put(R.id.frame_style, 9);
        sViewsWithIds.put(R.id.layout_tb, 10);
        sViewsWithIds.put(R.id.btn_tb, 11);
    }
}
