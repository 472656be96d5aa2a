/*
 * Declares the views and bindable state for the dynamic-detail screen: the user header, two
 * included header bindings, the comment list, like, follow, share, the reply bar and the empty
 * states. Inflate and bind calls go through the ViewDataBinding library, which builds the concrete
 * subclass and feeds the found views into the protected constructor. The three state values are
 * read through getters here and written only through abstract setters that a subclass supplies.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.NoNestedScrollview;

public abstract class FindDynamicDetailBinding extends ViewDataBinding {

@NonNull
public final RecyclerView rvComment;
@NonNull
public final TextView tvCommentNum;
@NonNull
public final NoNestedScrollview scrollView;
@NonNull
public final FindDynamicDetailHeaderBinding layoutDynamic;
@NonNull
public final FindDynamicDetailHeaderClockinBinding layoutClockIn;
@NonNull
public final TextView tvConcern;
@NonNull
public final ImageView ivBack;
@NonNull
public final ConstraintLayout layoutUser;
@NonNull
public final ImageView ivLike;
@NonNull
public final TextView tvLikeNum;
@NonNull
public final ImageView ivMore;
@NonNull
public final LinearLayout layoutEmptyComment;
@NonNull
public final TextView tvNoDynamic;
@NonNull
public final RelativeLayout layoutNoDynamic;
@NonNull
public final ImageView linkIcon;
@NonNull
public final HTSmartRefreshLayout refreshLayout;
@NonNull
public final View divider;
@NonNull
public final ImageView ivMyHead;
@NonNull
public final TextView tvInputComment;
@NonNull
public final ImageView ivShare;
@NonNull
public final RelativeLayout replyLayout;
@NonNull
public final ImageView ivHead;
@NonNull
public final TextView tvNickname;
@NonNull
public final TextView tvSchool;
@NonNull
public final FrameLayout layoutSchool;
@NonNull
public final LinearLayout emptyLayout;
/**
 * Click handler object for the layout. It is null until setViewModel runs, and getViewModel
 * returns it as stored.
 */
@Bindable
protected ClickCallback mViewModel;
/**
 * This is a boxed Boolean, so besides true and false it can be null before a setter runs. Code
 * that reads getLikeState must handle null before unboxing.
 */
@Bindable
protected Boolean mLikeState;
/**
 * Like mLikeState, this can be null, so callers must check it before unboxing.
 */
@Bindable
protected Boolean mFollowState;

/**
 * Arguments must keep this order. Many share a type (seven ImageViews, seven TextViews, two
 * RelativeLayouts and two LinearLayouts), so a misplaced argument compiles but binds the wrong
 * view.
 */
protected FindDynamicDetailBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , RecyclerView rvComment
        , TextView tvCommentNum
        , NoNestedScrollview scrollView
        , FindDynamicDetailHeaderBinding layoutDynamic
        , FindDynamicDetailHeaderClockinBinding layoutClockIn
        , TextView tvConcern
        , ImageView ivBack
        , ConstraintLayout layoutUser
        , ImageView ivLike
        , TextView tvLikeNum
        , ImageView ivMore
        , LinearLayout layoutEmptyComment
        , TextView tvNoDynamic
        , RelativeLayout layoutNoDynamic
        , ImageView linkIcon
        , HTSmartRefreshLayout refreshLayout
        , View divider
        , ImageView ivMyHead
        , TextView tvInputComment
        , ImageView ivShare
        , RelativeLayout replyLayout
        , ImageView ivHead
        , TextView tvNickname
        , TextView tvSchool
        , FrameLayout layoutSchool
        , LinearLayout emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvComment = rvComment;
        this.tvCommentNum = tvCommentNum;
        this.scrollView = scrollView;
        this.layoutDynamic = layoutDynamic;
        // setContainedBinding links the included header binding to this one, so it runs only after
        // the field is assigned. The clock-in header below gets the same link.
        setContainedBinding(this.layoutDynamic);
        this.layoutClockIn = layoutClockIn;
        setContainedBinding(this.layoutClockIn);
        this.tvConcern = tvConcern;
        this.ivBack = ivBack;
        this.layoutUser = layoutUser;
        this.ivLike = ivLike;
        this.tvLikeNum = tvLikeNum;
        this.ivMore = ivMore;
        this.layoutEmptyComment = layoutEmptyComment;
        this.tvNoDynamic = tvNoDynamic;
        this.layoutNoDynamic = layoutNoDynamic;
        this.linkIcon = linkIcon;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.ivMyHead = ivMyHead;
        this.tvInputComment = tvInputComment;
        this.ivShare = ivShare;
        this.replyLayout = replyLayout;
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
        this.tvSchool = tvSchool;
        this.layoutSchool = layoutSchool;
        this.emptyLayout = emptyLayout;
    }
    /**
     * This is abstract, so the concrete subclass decides how the value is stored and rebound; the
     * getter below only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable ClickCallback ClickCallback);
    @Nullable
    public ClickCallback getViewModel() {
        return mViewModel;
    }
    public abstract void setLikeState(@Nullable Boolean IsExpanded);
    @Nullable
    public Boolean getLikeState() {
        return mLikeState;
    }
    public abstract void setFollowState(@Nullable Boolean IsFollowed);
    @Nullable
    public Boolean getFollowState() {
        return mFollowState;
    }

    /** Return the bound view and don't attach to a parent. */
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent; the deprecated overload does the
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates find_dynamic_detail without a parent, so the root is not attached and gets no
        // layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_dynamic_detail, null, false, component);
    }

    /** Return the bound view, attaching to the parent if true. */
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout, but attaches the result to root when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_dynamic_detail, root, attachToRoot, component);
    }

    /** Return the bound view, if the root view matches the layout. */
    public static FindDynamicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from find_dynamic_detail.
        return (FindDynamicDetailBinding) ViewDataBinding.bind(component, view, R.layout.find_dynamic_detail);
    }

}
