/*
 * Exposes the views of the find_item_dynamic layout as public final fields, plus one bindable
 * Boolean, isDeleted. The views cover a header row, content text, four FrameLayoutScale image
 * frames with four ImageViews, link, topic and clock-in views, share, comment and like areas, and
 * a deleted-state background and text. Callers obtain an instance through the inflate or bind
 * factories, which delegate to ViewDataBinding with this layout's id, and then use the fields to
 * fill in the item. Changing isDeleted goes through the abstract setIsDeleted.
 * FindItemDynamicBindingImpl overrides it to record the value in mIsDeleted and schedule a rebind,
 * while getIsDeleted only reads that field back.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.ui.custom.FindClockInView;
import com.prinetra.university.component_find.ui.custom.FindLinkView;
import com.prinetra.university.component_find.ui.custom.FindTopicView;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class FindItemDynamicBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout commentFl;

    @androidx.annotation.NonNull
    public final TextView idDeletedTv;

    @androidx.annotation.NonNull
    public final FrameLayoutScale img0;

    @androidx.annotation.NonNull
    public final FrameLayoutScale img1;

    @androidx.annotation.NonNull
    public final FrameLayoutScale img2;

    @androidx.annotation.NonNull
    public final FrameLayoutScale img3;

    @androidx.annotation.NonNull
    public final View isDeletedBg;

    @androidx.annotation.NonNull
    public final FindClockInView itemClockinView;

    @androidx.annotation.NonNull
    public final TextView itemComment;

    @androidx.annotation.NonNull
    public final TextView itemContent;

    @androidx.annotation.NonNull
    public final ImageView itemHead;

    @androidx.annotation.NonNull
    public final TextView itemLike;

    @androidx.annotation.NonNull
    public final FindLinkView itemLink;

    @androidx.annotation.NonNull
    public final ImageView itemMore;

    @androidx.annotation.NonNull
    public final TextView itemName;

    @androidx.annotation.NonNull
    public final TextView itemSchool;

    @androidx.annotation.NonNull
    public final TextView itemShare;

    @androidx.annotation.NonNull
    public final TextView itemTime;

    @androidx.annotation.NonNull
    public final FindTopicView itemTopic;

    @androidx.annotation.NonNull
    public final ImageView ivImg0;

    @androidx.annotation.NonNull
    public final ImageView ivImg1;

    @androidx.annotation.NonNull
    public final ImageView ivImg2;

    @androidx.annotation.NonNull
    public final ImageView ivImg3;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutNormal;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutHead;

    @androidx.annotation.NonNull
    public final ConstraintLayout layoutImg;

    @androidx.annotation.NonNull
    public final FrameLayout likeFl;

    @androidx.annotation.NonNull
    public final TextView moreImgNum;

    @androidx.annotation.NonNull
    public final FrameLayout shareFl;

    @Bindable
    protected Boolean mIsDeleted;

    /**
     * The argument order must match this parameter list. FindItemDynamicBindingImpl passes views
     * out of its mapped array in exactly this order, and many arguments share the TextView or
     * ImageView type, so inserting or reordering a parameter needs the same change in that call or
     * views get silently swapped.
     */
    protected FindItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout commentFl, TextView idDeletedTv, FrameLayoutScale img0, FrameLayoutScale img1, FrameLayoutScale img2, FrameLayoutScale img3, View isDeletedBg, FindClockInView itemClockinView, TextView itemComment, TextView itemContent, ImageView itemHead, TextView itemLike, FindLinkView itemLink, ImageView itemMore, TextView itemName, TextView itemSchool, TextView itemShare, TextView itemTime, FindTopicView itemTopic, ImageView ivImg0, ImageView ivImg1, ImageView ivImg2, ImageView ivImg3, ConstraintLayout layoutNormal, ConstraintLayout layoutHead, ConstraintLayout layoutImg, FrameLayout likeFl, TextView moreImgNum, FrameLayout shareFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentFl = commentFl;
        this.idDeletedTv = idDeletedTv;
        this.img0 = img0;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.isDeletedBg = isDeletedBg;
        this.itemClockinView = itemClockinView;
        this.itemComment = itemComment;
        this.itemContent = itemContent;
        this.itemHead = itemHead;
        this.itemLike = itemLike;
        this.itemLink = itemLink;
        this.itemMore = itemMore;
        this.itemName = itemName;
        this.itemSchool = itemSchool;
        this.itemShare = itemShare;
        this.itemTime = itemTime;
        this.itemTopic = itemTopic;
        this.ivImg0 = ivImg0;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.layoutNormal = layoutNormal;
        this.layoutHead = layoutHead;
        this.layoutImg = layoutImg;
        this.likeFl = likeFl;
        this.moreImgNum = moreImgNum;
        this.shareFl = shareFl;
    }

    /**
     * Abstract so the concrete binding can mark its dirty flag and request a rebind as well as
     * store the value; the views are not changed during this call.
     */
    public abstract void setIsDeleted(@androidx.annotation.Nullable Boolean isDeleted);

    @androidx.annotation.Nullable
    public Boolean getIsDeleted() {
        // Returns the last value given to setIsDeleted, or null if it was never set; it does not
        // inspect the views.
        return mIsDeleted;
    }

    @androidx.annotation.NonNull
    public static FindItemDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and delegates to the component overload, which
        // inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FindItemDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the item root that parent's layout
        // parameters without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FindItemDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Inflates find_item_dynamic with the given component; the returned binding type is the
        // one the library registers for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_item_dynamic, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FindItemDynamicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent means root attributes that need a parent's layout parameters are not
        // applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_item_dynamic, null, false, component);
    }

    public static FindItemDynamicBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindItemDynamicBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Wraps an existing view tree inflated from find_item_dynamic; the cast assumes the
        // library returns the binding for that layout.
        return (FindItemDynamicBinding)ViewDataBinding.bind(component, view, R.layout.find_item_dynamic);
    }
}
