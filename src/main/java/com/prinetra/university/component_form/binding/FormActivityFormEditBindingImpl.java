/*
 * Binds a screen whose root frame holds a top strip with an included title bar and a bottom strip
 * with seven included rate-item layouts, plus views found by id. The constructor maps 22 view
 * slots, hands them to the parent, clears the mapping tags and calls invalidateAll. After that,
 * setters and child change callbacks set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears those bits, pushes the title bean into the title bar
 * when bit 8 or 9 is set, then runs pending bindings on all eight children.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;

public class FormActivityFormEditBindingImpl extends FormActivityAutoRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * ViewDataBinding.mapBindings walks root and fills a 22-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes that array apart.
     */
    public FormActivityFormEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices come from the static tables below: 0 is the root frame, 1 and 2 are the top and
     * bottom strips, 3 is the title bar include, 4 to 10 are the rate-item includes, and 11 to 21
     * are the views listed by id. The local field count of 8 matches the eight ids that
     * onFieldChange routes.
     */
    private FormActivityFormEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.prinetra.university.component_form.binding.FormItemRateBinding) bindings[7]
            , (com.prinetra.university.component_form.binding.FormItemRateBinding) bindings[6]
            , (com.prinetra.university.component_form.binding.FormItemRateBinding) bindings[4]
            , (com.prinetra.university.component_form.binding.FormItemRateBinding) bindings[8]
            , (com.prinetra.university.component_form.binding.FormItemRateBinding) bindings[10]
            , (com.prinetra.university.component_form.binding.FormItemRateBinding) bindings[9]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.prinetra.university.component_form.binding.FormItemRateBinding) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            , (com.prinetra.university.common_work.view.MultiArcWithClickView) bindings[17]
            );
        // The three containers have no field in the parent type, so they are kept here. Their
        // tags, used to find them during mapping, are cleared once found.
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[1];
        this.llTop.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[2];
        this.llBottom.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 1 (top strip) gets one title_bar_bind include in slot 3, and slot 2 (bottom strip)
        // gets seven form_item_rate includes in slots 4 to 10. The name, slot and layout arrays
        // must stay in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"title_bar_bind"},
            new int[]{3},
            new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
        sIncludes.setIncludes(2, new String[]{"form_item_rate", "form_item_rate", "form_item_rate", "form_item_rate", "form_item_rate", "form_item_rate", "form_item_rate"},
            new int[]{4, 5, 6, 7, 8, 9, 10},
            new int[]{com.prinetra.university.component_form.R.layout.form_item_rate, com.prinetra.university.component_form.R.layout.form_item_rate, com.prinetra.university.component_form.R.layout.form_item_rate, com.prinetra.university.component_form.R.layout.form_item_rate, com.prinetra.university.component_form.R.layout.form_item_rate, com.prinetra.university.component_form.R.layout.form_item_rate, com.prinetra.university.component_form.R.layout.form_item_rate});
        // Changing a slot number here requires changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_grade_subject, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.view_blur_background, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_total, 13);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_total_num, 14);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_total_blur, 15);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_one_num, 16);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.view_multiArc, 17);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_chong_percent, 18);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_wen_percent, 19);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_bao_percent, 20);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.iv_start_form, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.LinearLayout llTop;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 512.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under its lock. Each child is then asked in turn,
        // and the first child with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (rateItem.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only FORM_CODE_171 is accepted, and the value must be a TitleCommonBean or null,
        // otherwise the cast throws. Any other id returns false, so the caller can tell this
        // binding has no such variable.
        if (com.prinetra.university.component_form.FormCodes.FORM_CODE_171 == variableId) {
            setTitleBean((TitleCommonBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits. 512 is 0x200, which falls inside the
                // 0x300 mask in executeBindings, so a full invalidation always resends the title
                // bean.
                mDirtyFlags = 512L;
        }
        // Children keep their own dirty state, so each one is invalidated too.
        titleBar.invalidateAll();
        item3.invalidateAll();
        rateItem.invalidateAll();
        item2.invalidateAll();
        item1.invalidateAll();
        item4.invalidateAll();
        item6.invalidateAll();
        item5.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        rateItem.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 go to the rate-item handlers and 7 to the title bar handler. Any other id
        // returns false and is ignored. A true result makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRateItem0((com.prinetra.university.component_form.binding.FormItemRateBinding) object, fieldId);
            case 1 :
                return onChangeRateItem1((com.prinetra.university.component_form.binding.FormItemRateBinding) object, fieldId);
            case 2 :
                return onChangeRateItem2((com.prinetra.university.component_form.binding.FormItemRateBinding) object, fieldId);
            case 3 :
                return onChangeRateItem3((com.prinetra.university.component_form.binding.FormItemRateBinding) object, fieldId);
            case 4 :
                return onChangeRateItem4((com.prinetra.university.component_form.binding.FormItemRateBinding) object, fieldId);
            case 5 :
                return onChangeRateItem5((com.prinetra.university.component_form.binding.FormItemRateBinding) object, fieldId);
            case 6 :
                return onChangeRateItem6((com.prinetra.university.component_form.binding.FormItemRateBinding) object, fieldId);
            case 7 :
                return onChangeTitleBar((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRateItem0(com.prinetra.university.component_form.binding.FormItemRateBinding RateItem, int fieldId) {
        // Only a change reported as FORM_CODE_0 counts, and it sets bit 0 (0x1). Bits 0 to 7 lie
        // outside the 0x300 mask, so such a change leads only to the children's pending bindings
        // running, not to a resent title bean.
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem1(com.prinetra.university.component_form.binding.FormItemRateBinding RateItem, int fieldId) {
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem2(com.prinetra.university.component_form.binding.FormItemRateBinding RateItem, int fieldId) {
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem3(com.prinetra.university.component_form.binding.FormItemRateBinding RateItem, int fieldId) {
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem4(com.prinetra.university.component_form.binding.FormItemRateBinding RateItem, int fieldId) {
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem5(com.prinetra.university.component_form.binding.FormItemRateBinding RateItem, int fieldId) {
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem6(com.prinetra.university.component_form.binding.FormItemRateBinding RateItem, int fieldId) {
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prinetra.university.common_work.binding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.prinetra.university.component_form.FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        // The field is written before bit 8 (0x100) is set under the lock, so a pass that sees
        // that bit reads the new bean. notifyPropertyChanged informs this binding's listeners.
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.FORM_CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;
        // 0x300 covers bit 8 (setTitleBean) and bit 9 (invalidateAll). For example, after
        // invalidateAll, 0x200 & 0x300 = 0x200, so the bean, even if null, is sent to the title
        // bar.
        if ((dirtyFlags & 0x300L) != 0) {

            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Called for all eight children regardless of this binding's bits, so child updates also
        // happen in passes started only by child changes.
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(item3);
        ViewDataBinding.executeBindingsOn(rateItem);
        ViewDataBinding.executeBindingsOn(item2);
        ViewDataBinding.executeBindingsOn(item1);
        ViewDataBinding.executeBindingsOn(item4);
        ViewDataBinding.executeBindingsOn(item6);
        ViewDataBinding.executeBindingsOn(item5);
    }
    /* flag mapping
        flag 0 (0x1L): rateItem0
        flag 1 (0x2L): rateItem1
        flag 2 (0x4L): rateItem2
        flag 3 (0x8L): rateItem3
        flag 4 (0x10L): rateItem4
        flag 5 (0x20L): rateItem5
        flag 6 (0x40L): rateItem6
        flag 7 (0x80L): titleBar
        flag 8 (0x100L): titleBean
        flag 9 (0x200L): set by invalidateAll
    flag mapping end*/
}
