/*
 * Fills a single list item from a Univ, a zero-based rank and boolean flags that show or hide
 * parts of the item. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, computes strings and visibilities for each dirty
 * group, and then writes them to the views under the same masks. Bit 0x20 is included in every
 * mask, so invalidateAll recomputes everything.
 */
package com.prinetra.university.component_form.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class FormUnivDetailBindingImpl extends GradientAdviceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids 9 to 12 are views reached by id. Slots 1 to 8 are tagged views, and slot 0 is the
        // root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_title, 9);
        sViewsWithIds.put(R.id.image_icon_gl_type, 10);
        sViewsWithIds.put(R.id.tv_split, 11);
        sViewsWithIds.put(R.id.item_start, 12);
    }
    // dirty bits: 0x1 mRank, 0x4 mMajorFlag, 0x8 mAdviceFlag, 0x10 mUniv, 0x20 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView textVolunteer;
    @NonNull
    private final TextView textCollegeCode;
    @NonNull
    private final TextView textMajorGroup;
    @NonNull
    private final TextView textMajorCode;

    public FormUnivDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, eight tagged views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FormUnivDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.textVolunteer = (TextView) bindings[2];
        this.textVolunteer.setTag(null);
        this.textCollegeCode = (TextView) bindings[6];
        this.textCollegeCode.setTag(null);
        this.textMajorGroup = (TextView) bindings[7];
        this.textMajorGroup.setTag(null);
        this.textMajorCode = (TextView) bindings[8];
        this.textMajorCode.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.fifthText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x20 is included in every mask (0x21, 0x24, 0x28, 0x30), setting it
                // alone rebinds every group.
                mDirtyFlags = 0x20L;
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
        // Each value is cast to the boxed type its setter takes. A null passes through, and a
        // value of the wrong type throws ClassCastException.
        if (FormCodes.rank == variableId) {
            setRank((Integer) variable);
        }
        else if (FormCodes.adviceFlag == variableId) {
            setAdviceFlag((Boolean) variable);
        }
        else if (FormCodes.majorFlag == variableId) {
            setMajorFlag((Boolean) variable);
        }
        else if (FormCodes.collegeFlag == variableId) {
            setCollegeFlag((Boolean) variable);
        }
        else if (FormCodes.univ == variableId) {
            setUniv((Univ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUniv(@Nullable Univ univ) {
        this.univ = univ;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(FormCodes.univ);
        super.requestRebind();
    }
    @Override
    public void setCollegeFlag(@Nullable Boolean collegeFlag) {
        this.adviceFlag = collegeFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FormCodes.collegeFlag);
        super.requestRebind();
    }
    @Override
    public void setAdviceFlag(@Nullable Boolean adviceFlag) {
        this.collegeFlag = adviceFlag;
    }
    @Override
    public void setMajorFlag(@Nullable Boolean majorFlag) {
        this.majorFlag = majorFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FormCodes.majorFlag);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable Integer rank) {
        this.rank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.rank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer rank = null;
        java.lang.Boolean majorFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMajorFlag = false;
        java.lang.Boolean adviceFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMAdviceFlag = false;
        java.lang.String mRankTvAdviceText = null;
        int majorFlagViewGONEViewVISIBLE = 0;
        int cOLLEEGE_CODEEmptyStringViewVISIBLEViewGONE = 0;
        Univ univ = null;
        int adviceFlagViewGONEViewVISIBLE = 0;
        boolean cOLLEEGE_CODEEmpty = false;
        java.lang.String mUnivVolunteer = null;
        java.lang.String mUnivCOLLEEGECODE = null;
        java.lang.String mUnivMAJORNAME = null;
        java.lang.String mUnivNAME = null;
        java.lang.String mUnivNONAdviceFlagUnivMmajorCode = null;
        java.lang.String mUnivNAME1 = null;
        java.lang.String mUnivMMAJORGROUP = null;
        java.lang.String mUnivMajorGroupText = null;
        java.lang.String adviceFlagMajorgroupcodemUnivMMAJORGROUP = null;
        java.lang.String mUnivGlshow = null;
        java.lang.String mUnivMAJORCODE = null;

        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter called during this pass
            // triggers a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            rank = this.rank;
            majorFlag = this.majorFlag;
            adviceFlag = this.adviceFlag;
            univ = this.univ;

        if ((dirtyFlags & 0x21L) != 0) {
            // The label shows rank plus one. Example: rank 2 formats with 3, and a null rank
            // unboxes to 0 and formats with 1.
            mRankTvAdviceText = java.lang.String.format("建议%s:", Integer.valueOf(ViewDataBinding.safeUnbox(rank) + 1));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox maps null to false, so a null majorFlag hides the views this flag
            // controls.
            androidxDatabindingViewDataBindingSafeUnboxMMajorFlag = ViewDataBinding.safeUnbox(majorFlag);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMMajorFlag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Applied later to fifthText and textMajorCode: true gives VISIBLE, and false or null
            // gives GONE.
            majorFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMMajorFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMAdviceFlag = ViewDataBinding.safeUnbox(adviceFlag);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMAdviceFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The result only sets textMajorGroup's visibility. That view's text comes from univ,
            // so either dirty group can update it.
            adviceFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMAdviceFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null univ every field stays null; String.format then writes the word null
                // into each template, and the college code view is hidden because the code is
                // empty.
                if (univ != null) {
                    mUnivVolunteer = univ.getSort();
                    mUnivCOLLEEGECODE = univ.getCollege_code();
                    mUnivMAJORNAME = univ.getMajor_name();
                    mUnivNAME = univ.getName();
                    mUnivMAJORCODE = univ.getMajor_code();
                    mUnivGlshow = univ.getGlShow();
                    mUnivMMAJORGROUP = univ.getMajor_group_code();
                }

                mUnivNONAdviceFlagUnivMmajorCode = java.lang.String.format("志愿%s:", mUnivVolunteer);
                adviceFlagMajorgroupcodemUnivMMAJORGROUP = java.lang.String.format("院校代码: %s", mUnivCOLLEEGECODE);
                // TextUtils.isEmpty treats both null and an empty string as empty. Example: a
                // college code of "" hides textCollegeCode, while any non-empty code shows it.
                cOLLEEGE_CODEEmpty = TextUtils.isEmpty(mUnivCOLLEEGECODE);
                mUnivNAME1 = java.lang.String.format("专业代码: %s", mUnivMAJORCODE);
                mUnivMajorGroupText = java.lang.String.format("专业组%s", mUnivMMAJORGROUP);
            if((dirtyFlags & 0x30L) != 0) {
                if(!cOLLEEGE_CODEEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            cOLLEEGE_CODEEmptyStringViewVISIBLEViewGONE = ((cOLLEEGE_CODEEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All values are computed before any view is written. Each write uses the same mask as its
        // computation, so a group that is not dirty keeps the text and visibility it was last
        // given.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, mRankTvAdviceText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.textMajorGroup.setVisibility(adviceFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // fifthText takes its visibility from majorFlag here and its text (the major name)
            // from univ further down.
            this.fifthText.setVisibility(majorFlagViewGONEViewVISIBLE);
            this.textMajorCode.setVisibility(majorFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, mUnivNAME);
            TextViewBindingAdapter.setText(this.fifthText, mUnivMAJORNAME);
            TextViewBindingAdapter.setText(this.secondText, mUnivGlshow);
            TextViewBindingAdapter.setText(this.textCollegeCode, adviceFlagMajorgroupcodemUnivMMAJORGROUP);
            this.textCollegeCode.setVisibility(cOLLEEGE_CODEEmptyStringViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textMajorCode, mUnivNAME1);
            TextViewBindingAdapter.setText(this.textMajorGroup, mUnivMajorGroupText);
            TextViewBindingAdapter.setText(this.textVolunteer, mUnivNONAdviceFlagUnivMmajorCode);
        }
    }
}
