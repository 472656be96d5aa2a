/*
 * Shows a teacher's image and introduction inside a scroll view, driven by a LiveTeacherInfoBean.
 * setTeacherInfo sets a dirty bit and requests a rebind. executeBindings then reads the image
 * address and introduction text from the bean and hands them to the image loader and the text
 * view. No observable fields are registered, so edits inside the bean after it is set reach the
 * views only when setTeacherInfo is called again.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import com.prinetra.university.component_live.LiveRequestCodes;

public class LiveAttentionDetailInfoBindingImpl extends LiveAttentionDetailInfoBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    private final android.widget.TextView introductionView;
    // flag 1 (0x2L): teacherInfo
    // flag 2 (0x4L): null
    private long mDirtyFlags = -1L;

    public LiveAttentionDetailInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views are collected: index 0 is the scroll view, 1 the image and 2 the
        // introduction text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveAttentionDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes nothing and redraws only on setter calls or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.scrollView = ((android.widget.ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.introductionView = ((android.widget.TextView) bindings[2]);
        this.introductionView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs even without teacher info, writing a null image address
        // and null text.
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than commonClick or teacherInfo returns false.
        if (LiveRequestCodes.commonClick == variableId) {
            setCommonClick((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else if (LiveRequestCodes.teacherInfo == variableId) {
            setTeacherInfo((com.prinetra.university.component_live.bean.LiveTeacherInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonClick(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback CommonClick) {
        // Stores the callback that getCommonClick returns.
        this.commonClick = CommonClick;
    }

    @Override
    public void setTeacherInfo(@androidx.annotation.Nullable com.prinetra.university.component_live.bean.LiveTeacherInfoBean TeacherInfo) {
        this.teacherInfo = TeacherInfo;
        synchronized(this) {
            // 0x2 falls within the 0x6 mask used by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.teacherInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change that arrives mid-pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanImgJSShow = null;
        com.prinetra.university.component_live.bean.LiveTeacherInfoBean teacherInfo = this.teacherInfo;
        java.lang.String beanIntroduction = null;


        if ((dirtyFlags & 0x6L) != 0) {



                // A null teacherInfo leaves both values null, and they are still written below,
                // which clears the previous image and text.
                if (teacherInfo != null) {
                    // read teacherInfo.imgJSShow
                    beanImgJSShow = teacherInfo.getImgJSShow();
                    // read teacherInfo.introduction
                    beanIntroduction = teacherInfo.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.prinetra.university.common_work.util.BindingAdapters.bindImageUrl(this.imageView, beanImgJSShow, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionView, beanIntroduction);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit and also lies inside the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no change callback to handle, so this returns
        // false.
        return false;
    }
}
