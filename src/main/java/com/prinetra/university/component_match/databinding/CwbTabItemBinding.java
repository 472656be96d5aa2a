/*
 * Binds one tab item: the root layout is marked selected or not, a divider is shown or hidden, and
 * a title and subtitle text come from a MatchCwbTabBean. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x1 marks secondChoice, 0x4 the
 * tab bean and 0x8 a full invalidation, so the masks 0x9 and 0xc each mean "this input, or
 * everything".
 */
package com.prinetra.university.component_match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.bean.MatchCwbTabBean;

public class CwbTabItemBinding extends MatchCwbTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CwbTabItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 4 is the number of bound views. The private constructor reads them by index: 0 is
        // the root, 1 the divider, 2 the title text and 3 the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CwbTabItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2], (android.view.View) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once each view is held in a field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        // The field initializer runs before this call and sets every bit. invalidateAll then
        // narrows the flags to 0x8, so the first executeBindings writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here rather than OR-ed, because 0x8 alone already passes both
            // the 0x9 and the 0xc checks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the three handled here returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.secondChoice == variableId) {
            setSecondChoice((Boolean) variable);
        } else if (BR.callback == variableId) {
            setCallback((ClickCallback) variable);
        } else if (BR.tabBean == variableId) {
            setTabBean((com.prinetra.university.component_match.bean.MatchCwbTabBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabBean(@Nullable com.prinetra.university.component_match.bean.MatchCwbTabBean TabBean) {
        this.tabBean = TabBean;
        synchronized (this) {
            // OR-ing keeps bits that other setters set since the last rebind. Example: setTabBean
            // followed by setSecondChoice before a frame leaves 0x5, and one executeBindings then
            // updates both the texts and the selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tabBean);
        super.requestRebind();
    }

    @Override
    public void setSecondChoice(@Nullable java.lang.Boolean SecondChoice) {
        this.isSecondChoice = SecondChoice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondChoice);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ClickCallback Callback) {
        // No dirty bit or rebind is set here, because executeBindings never reads this.callback.
        this.callback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so every change report is
        // ignored and false is returned.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step. A setter that runs while the views
            // are being written then sets fresh bits, which cause another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals, so the whole pass uses one snapshot even if a setter runs
        // meanwhile.
        java.lang.Boolean secondChoice = this.isSecondChoice;
        MatchCwbTabBean tabBean = this.tabBean;
        boolean secondChoiceBooleanValue = false;
        int secondChoiceViewVISIBLEViewINVISIBLE = 0;
        java.lang.String tabBeanCount = null;
        java.lang.String tabBeanTabName = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(secondChoice)
            secondChoiceBooleanValue = safeUnbox(secondChoice);

            if ((dirtyFlags & 0x9L) != 0) {
                if (secondChoiceBooleanValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the indicator stays in the layout but is hidden when not selected
            secondChoiceViewVISIBLEViewINVISIBLE = secondChoiceBooleanValue ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null bean both strings stay null, so the title and subtitle are set to null
            // rather than keeping their previous text.
            if (tabBean != null) {
                // read tabBean.count
                tabBeanCount = tabBean.getCount();
                // read tabBean.tabName
                tabBeanTabName = tabBean.getTabName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setSecondChoice(true) the flags are 0x1. 0x1 & 0x9 is nonzero, so the
            // root gets true and the divider becomes VISIBLE. 0x1 & 0xc is zero, so the texts are
            // left as they are.
            DataBindingCommonUtil.setSelected(this.mboundView0, secondChoiceBooleanValue);
            this.divider.setVisibility(secondChoiceViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The subtitle shows the bean's count and the title shows its tabName.
            TextViewBindingAdapter.setText(this.subtitleText, tabBeanCount);
            TextViewBindingAdapter.setText(this.titleText, tabBeanTabName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
