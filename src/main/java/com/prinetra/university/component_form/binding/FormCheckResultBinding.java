/*
 * Binds a FormCheckResultBean and a Boolean pass flag onto a row of views: a title, a result text,
 * a tip text and a badge image. The setters store a value, set a dirty bit and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The bean supplies the three texts and decides whether the result and
 * tip views are shown. The flag picks the badge drawable and the text color shared by the result
 * and tip views. Bit 0x1 marks the bean, 0x2 the flag and 0x4 a full refresh.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormCheckResultBean;

public class FormCheckResultBinding extends FormItemCheckResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only index 5 is found by resource id. Indices 1 to 4 are views the layout tags for
        // binding, and index 0 is the root.
        sViewsWithIds.put(R.id.iv_index, 5);
    }
    @NonNull
    private final LinearLayout rootLayout1;

    /**
     * Every bit is set at start, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll, which narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FormCheckResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. sIncludes being null means the layout brings in no
        // included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormCheckResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base class in the order of its constructor parameters, not in index
        // order, so reordering these casts would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );


        // Once mapBindings has located the tagged views, their tags are cleared so they are free.
        // The id-mapped view at index 5 is not touched.
        this.ivBadge.setTag(null);
        this.rootLayout1 = (LinearLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvValue.setTag(null);

        // Attaches this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x4 alone matches both the 0x5 and 0x6
                // masks in executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_form.BR.checkResult == variableId) {
            setCheckResult((com.prinetra.university.component_form.bean.FormCheckResultBean) variable);
        }
        else if (com.prinetra.university.component_form.BR.passed == variableId) {
            setPassed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckResult(@Nullable com.prinetra.university.component_form.bean.FormCheckResultBean CheckResult) {
        // There is no equality check, so setting the same bean again still marks it dirty and
        // schedules a rebind.
        this.checkResult = CheckResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the checkResult property changed before the rebind is requested.
        notifyPropertyChanged(com.prinetra.university.component_form.BR.checkResult);
        super.requestRebind();
    }
    @Override
    public void setPassed(@Nullable java.lang.Boolean Passed) {
        // Works like setCheckResult but uses bit 0x2. A null value is accepted and renders as
        // false later.
        this.passed = Passed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.BR.passed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // rest of this pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from local copies keeps this pass consistent even if a setter replaces a field
        // partway through.
        FormCheckResultBean checkResult = this.checkResult;
        java.lang.Boolean passed = this.passed;
        boolean androidxDatabindingViewDataBindingSafeUnboxPassed = false;
        java.lang.String checkResultTipGetValue = null;
        java.lang.String checkResultResultGetValue = null;
        java.lang.String checkResultName = null;
        int androidTextUtilsIsEmptyCheckResultResultViewGONEViewVISIBLE = 0;
        int androidTextUtilsIsEmptyCheckResultTipViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPassedDrawableFormResultIconSafeDrawableFormResultIconRisk = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPassedColorColor_00cd6FColorColor_ff0077ff = 0;

        // Mask 0x5 is true when the bean changed or a full refresh is pending. A change to passed
        // alone skips all text work.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean, name, result and tip all stay null and are handed on unchanged
                // to ObjectUtils.isEmpty and the text views.
                if (checkResult != null) {
                    checkResultTipGetValue = checkResult.getTip();
                    checkResultResultGetValue = checkResult.getResult();
                    checkResultName = checkResult.getName();
                }

                // A true result from ObjectUtils.isEmpty hides the matching view (GONE), and false shows it.
                boolean androidTextUtilsIsEmptyCheckResultTip = com.blankj.utilcode.util.ObjectUtils.isEmpty(checkResultTipGetValue);
                boolean androidTextUtilsIsEmptyCheckResultResult = com.blankj.utilcode.util.ObjectUtils.isEmpty(checkResultResultGetValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextUtilsIsEmptyCheckResultTip) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextUtilsIsEmptyCheckResultResult) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                androidTextUtilsIsEmptyCheckResultResultViewGONEViewVISIBLE = androidTextUtilsIsEmptyCheckResultResult ? android.view.View.GONE : android.view.View.VISIBLE;
                androidTextUtilsIsEmptyCheckResultTipViewGONEViewVISIBLE = androidTextUtilsIsEmptyCheckResultTip ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so passed == null renders exactly
                // like false: form_result_icon_risk and color_ff0077ff.
                androidxDatabindingViewDataBindingSafeUnboxPassed = ViewDataBinding.safeUnbox(passed);
            if((dirtyFlags & 0x6L) != 0) {
                    // 0x10/0x100 select the safe icon and color, 0x8/0x80 the risk ones
                    if (androidxDatabindingViewDataBindingSafeUnboxPassed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: passed = true selects form_result_icon_safe and color_00cd6F. That one
                // color is then applied to both tvDesc and tvValue.
                androidxDatabindingViewDataBindingSafeUnboxPassedDrawableFormResultIconSafeDrawableFormResultIconRisk = androidxDatabindingViewDataBindingSafeUnboxPassed ? R.drawable.form_result_icon_safe : R.drawable.form_result_icon_risk;
                androidxDatabindingViewDataBindingSafeUnboxPassedColorColor_00cd6FColorColor_ff0077ff = androidxDatabindingViewDataBindingSafeUnboxPassed ? R.color.color_00cd6F : R.color.color_ff0077ff;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The helpers receive resource ids, not resolved drawables or colors.
            DataBindingCommonUtil.setSrc_htjy(this.ivBadge, androidxDatabindingViewDataBindingSafeUnboxPassedDrawableFormResultIconSafeDrawableFormResultIconRisk);
            DataBindingCommonUtil.setTextColor(this.tvDesc, androidxDatabindingViewDataBindingSafeUnboxPassedColorColor_00cd6FColorColor_ff0077ff);
            DataBindingCommonUtil.setTextColor(this.tvValue, androidxDatabindingViewDataBindingSafeUnboxPassedColorColor_00cd6FColorColor_ff0077ff);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility come from the same bean in the same pass. Example: name "A",
            // result null, tip "B" gives tvTitle "A", tvDesc hidden, and tvValue showing "B".
            TextViewBindingAdapter.setText(this.tvTitle, checkResultName);
            TextViewBindingAdapter.setText(this.tvDesc, checkResultResultGetValue);
            this.tvDesc.setVisibility(androidTextUtilsIsEmptyCheckResultResultViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvValue, checkResultTipGetValue);
            this.tvValue.setVisibility(androidTextUtilsIsEmptyCheckResultTipViewGONEViewVISIBLE);
        }
    }
}
