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

/**
 * Base binding for find_dynamic_detail. It holds the layout's views and three bindable variables
 * whose setters a subclass supplies.
 */
public abstract class FindDynamicDetailBinding extends ViewDataBinding {

@NonNull
public final RecyclerView recyclerView;
@NonNull
public final TextView titleText;
@NonNull
public final NoNestedScrollview scrollView;
@NonNull
public final FindDynamicDetailHeaderBinding header;
@NonNull
public final FindDynamicDetailHeaderClockinBinding headerClockIn;
@NonNull
public final TextView timeText;
@NonNull
public final ImageView backButton;
@NonNull
public final ConstraintLayout rootLayout;
@NonNull
public final ImageView shareButton;
@NonNull
public final TextView actionText;
@NonNull
public final ImageView moreButton;
@NonNull
public final LinearLayout bottomBar;
@NonNull
public final TextView countText;
@NonNull
public final RelativeLayout titleBar;
@NonNull
public final ImageView linkIcon;
@NonNull
public final HTSmartRefreshLayout refreshLayout;
@NonNull
public final View divider;
@NonNull
public final ImageView iconView;
@NonNull
public final TextView nameText;
@NonNull
public final ImageView avatarIcon;
@NonNull
public final RelativeLayout replyLayout;
@NonNull
public final ImageView likeIcon;
@NonNull
public final TextView likeText;
@NonNull
public final TextView commentText;
@NonNull
public final FrameLayout frameContainer;
@NonNull
public final LinearLayout emptyLayout;
@Bindable
protected ClickCallback clickCallback;
/**
 * These are boxed, so null is a distinct state from false, and it is the value before any setter
 * runs. The getters return it unchanged.
 */
@Bindable
protected Boolean isExpanded;
@Bindable
protected Boolean isFollowed;

/**
 * Parameter order is the contract with the subclass, which passes views from its bindings array.
 * Neighbours of the same type, such as the many TextView and ImageView parameters, still compile
 * if swapped.
 */
protected FindDynamicDetailBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        , NoNestedScrollview scrollView
        , FindDynamicDetailHeaderBinding header
        , FindDynamicDetailHeaderClockinBinding headerClockIn
        , TextView timeText
        , ImageView backButton
        , ConstraintLayout rootLayout
        , ImageView shareButton
        , TextView actionText
        , ImageView moreButton
        , LinearLayout bottomBar
        , TextView countText
        , RelativeLayout titleBar
        , ImageView linkIcon
        , HTSmartRefreshLayout refreshLayout
        , View divider
        , ImageView iconView
        , TextView nameText
        , ImageView avatarIcon
        , RelativeLayout replyLayout
        , ImageView likeIcon
        , TextView likeText
        , TextView commentText
        , FrameLayout frameContainer
        , LinearLayout emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.header = header;
        // Registering the included header as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.header);
        this.headerClockIn = headerClockIn;
        // Same for the clock-in header. Both fields are final and non-null, so the layout must
        // include both.
        setContainedBinding(this.headerClockIn);
        this.timeText = timeText;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.shareButton = shareButton;
        this.actionText = actionText;
        this.moreButton = moreButton;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.titleBar = titleBar;
        this.linkIcon = linkIcon;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.nameText = nameText;
        this.avatarIcon = avatarIcon;
        this.replyLayout = replyLayout;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.commentText = commentText;
        this.frameContainer = frameContainer;
        this.emptyLayout = emptyLayout;
    }
    public abstract void setClickCallback(@Nullable ClickCallback ClickCallback);
    @Nullable
    public ClickCallback getClickCallback() {
        return clickCallback;
    }
    public abstract void setIsExpanded(@Nullable Boolean IsExpanded);
    @Nullable
    public Boolean getIsExpanded() {
        return isExpanded;
    }
    public abstract void setIsFollowed(@Nullable Boolean IsFollowed);
    @Nullable
    public Boolean getIsFollowed() {
        return isFollowed;
    }

    /** Return the bound view and don't attach to a parent. */
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent and no attach, so the root's layout_*
        // attributes have no parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every inflate path ends here or below with the same layout id. Renaming the layout means
        // changing each call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_dynamic_detail, null, false, component);
    }

    /** Return the bound view, attaching to the parent if true. */
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root has to be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_dynamic_detail, root, attachToRoot, component);
    }

    /** Return the bound view, if the root view matches the layout. */
    public static FindDynamicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout is find_dynamic_detail.
        return (FindDynamicDetailBinding) ViewDataBinding.bind(component, view, R.layout.find_dynamic_detail);
    }

}
