/*
 * Describes the find_person_center profile screen and holds each of its views as a final field.
 * The screen has a refresh layout around a coordinator with a collapsing app bar and toolbar, plus
 * avatar, cover, name, level, school and major texts. It also has follow and fans counters,
 * entries for posts, replies, likes, collections, messages, notices and settings, identity and VIP
 * rows, and top and bottom bars. Three @Bindable protected fields carry data: a ClickCallback in
 * viewModel and the Boolean flags isLogin and isSelf. Their setters are abstract, so a concrete
 * subclass must implement them, while the getters read the fields directly. The static factories
 * resolve the concrete binding through ViewDataBinding with R.layout.find_person_center.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class PersonCenterBinding extends ViewDataBinding {
    /**
     * getUserInfo returns this field. Nothing in this class assigns it, so it stays null unless a
     * subclass stores a value.
     */
    @Bindable
    protected ClickCallback viewModel;
    /**
     * This is a boxed Boolean with three states: true, false, or null before any assignment. A
     * caller that unboxes a null value gets a NullPointerException. It is read back through
     * getFlagSecond, not through a getter named after the field.
     */
    @Bindable
    protected Boolean isLogin;
    /**
     * This is a boxed Boolean that is null until assigned, and it is read back through
     * getFlagFirst.
     */
    @Bindable
    protected Boolean isSelf;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout tabContainer;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView taskDotImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final TextView tvDynamicType;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final TextView followText;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final FrameLayout postFrame;
    @NonNull
    public final ImageView postIcon;
    @NonNull
    public final View postDivider;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final View replyDivider;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final RelativeLayout collectLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final FrameLayout messageFrame;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final FrameLayout noticeFrame;
    @NonNull
    public final RelativeLayout settingLayout;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ConstraintLayout identityLayout;
    @NonNull
    public final LinearLayout identityContainer;
    @NonNull
    public final TextView identityText;
    @NonNull
    public final ImageView identityIcon;
    @NonNull
    public final LinearLayout vipLayout;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final TextView schoolText;
    @NonNull
    public final TextView majorText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView bottomText;

    /**
     * Each parameter is stored in the field of the same name, so a subclass must pass the views in
     * exactly this order. Many neighbouring parameters share a type, such as the ImageView,
     * TextView and View groups, so misordering them compiles silently and binds fields to the
     * wrong views.
     */
    protected PersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout toolbarLayout, ConstraintLayout tabContainer, AppBarLayout appBar
        , ImageView avatarImage, ImageView coverImage, ImageView genderImage, ImageView taskDotImage
        , ImageView shareImage, TextView nameText, CoordinatorLayout coordinatorLayout
        , TextView titleText, ConstraintLayout infoLayout, ImageView arrowImage, LinearLayout tabLayout
        , TextView tvDynamicType, TextView levelText, LinearLayout followLayout, TextView followText
        , LinearLayout fansLayout, TextView fansText, TextView postText, FrameLayout postFrame
        , ImageView postIcon, View postDivider, TextView replyText, View replyDivider
        , TextView likeText, ImageView likeIcon, LinearLayout likeLayout, TextView collectText
        , RelativeLayout collectLayout, TextView messageText, FrameLayout messageFrame
        , ImageView messageIcon, TextView noticeText, FrameLayout noticeFrame, RelativeLayout settingLayout
        , ImageView settingIcon, TextView settingText, HTSmartRefreshLayout refreshLayout
        , ImageView backIcon, TextView shareText, ImageView moreIcon, ConstraintLayout identityLayout
        , LinearLayout identityContainer, TextView identityText, ImageView identityIcon
        , LinearLayout vipLayout, TextView vipText, TextView schoolText, TextView majorText
        , Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, View topDivider
        , View bottomDivider, TextView statusText, ImageView statusIcon, ConstraintLayout bottomLayout
        , View bottomLineView, ImageView bottomIcon, ConstraintLayout topLayout
        , TextView bottomText) {
        // _localFieldCount is passed through unchanged. ViewDataBinding sizes its per-field
        // observer storage from it, so it must match the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.tabContainer = tabContainer;
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.genderImage = genderImage;
        this.taskDotImage = taskDotImage;
        this.shareImage = shareImage;
        this.nameText = nameText;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.arrowImage = arrowImage;
        this.tabLayout = tabLayout;
        this.tvDynamicType = tvDynamicType;
        this.levelText = levelText;
        this.followLayout = followLayout;
        this.followText = followText;
        this.fansLayout = fansLayout;
        this.fansText = fansText;
        this.postText = postText;
        this.postFrame = postFrame;
        this.postIcon = postIcon;
        this.postDivider = postDivider;
        this.replyText = replyText;
        this.replyDivider = replyDivider;
        this.likeText = likeText;
        this.likeIcon = likeIcon;
        this.likeLayout = likeLayout;
        this.collectText = collectText;
        this.collectLayout = collectLayout;
        this.messageText = messageText;
        this.messageFrame = messageFrame;
        this.messageIcon = messageIcon;
        this.noticeText = noticeText;
        this.noticeFrame = noticeFrame;
        this.settingLayout = settingLayout;
        this.settingIcon = settingIcon;
        this.settingText = settingText;
        this.refreshLayout = refreshLayout;
        this.backIcon = backIcon;
        this.shareText = shareText;
        this.moreIcon = moreIcon;
        this.identityLayout = identityLayout;
        this.identityContainer = identityContainer;
        this.identityText = identityText;
        this.identityIcon = identityIcon;
        this.vipLayout = vipLayout;
        this.vipText = vipText;
        this.schoolText = schoolText;
        this.majorText = majorText;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.bottomLayout = bottomLayout;
        this.bottomLineView = bottomLineView;
        this.bottomIcon = bottomIcon;
        this.topLayout = topLayout;
        this.bottomText = bottomText;
    }

    /**
     * The setter is abstract, so how the ClickCallback reaches the views is decided by the
     * concrete subclass. getUserInfo reflects only what that subclass has placed in viewModel.
     */
    public abstract void setUserInfo(@Nullable ClickCallback userInfo);

    @Nullable
    public ClickCallback getUserInfo() {
        // Returns viewModel as it is, which is null when no callback has been stored.
        return viewModel;
    }

    /**
     * Despite the name, this is paired with the isLogin field: getFlagSecond below returns
     * isLogin, not a field called flagSecond.
     */
    public abstract void setFlagSecond(@Nullable Boolean flagSecond);

    @Nullable
    public Boolean getFlagSecond() {
        // Returns the isLogin field, which may be null.
        return isLogin;
    }

    /**
     * Paired with the isSelf field, which getFlagFirst returns.
     */
    public abstract void setFlagFirst(@Nullable Boolean flagFirst);

    @Nullable
    public Boolean getFlagFirst() {
        // Returns the isSelf field, which is null until a subclass assigns it.
        return isSelf;
    }

    @NonNull
    public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent and without attaching, through
        // the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent
        , @Nullable Object component) {
        // Returns the view to the caller already attached when attachToParent is true. Either way,
        // the cast relies on the find_person_center binding extending this class.
        return (PersonCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_person_center, parent
            , attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // A null parent with attaching disabled yields a detached root whose XML layout params are
        // not resolved against any container.
        return (PersonCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_person_center, null, false
            , component);
    }

    public static PersonCenterBinding bind(@NonNull View view) {
        // Delegates with the default component. The view must be the root of a find_person_center
        // hierarchy, otherwise the binding looked up by layout id will not match.
        return bindToComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonCenterBinding bindToComponent(@NonNull View view
        , @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding from the layout id, so the cast fails if that
        // layout's binding is not a PersonCenterBinding.
        return (PersonCenterBinding)bind(component, view, R.layout.find_person_center);
    }
}
