/*
 * Gives typed access to the views of the dialog_find_share layout and holds two bindable values, a
 * ClickCallback and an Integer, whose setters a subclass supplies. Callers get an instance only
 * through the static bind and inflate methods. Each of these ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_find_share, using the default component unless one is
 * passed in. The subclass hands every view to the protected constructor. The getters read back the
 * protected fields that setShareInfo and setIntValue are meant to write.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.ui.custom.FindImgShowView;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

/**
 * Abstract because setShareInfo and setIntValue have no body here, so every usable instance is a
 * subclass that implements them.
 */
public abstract class DialogFindShareBinding extends ViewDataBinding {
    /**
     * Starts as null and is returned unchanged by getIntValue. The Bindable marking gives it a
     * property id that data binding can use for change notification.
     */
    @androidx.databinding.Bindable
    protected Integer intValue;
    /**
     * Read back by getShareInfo. It starts as null, so any code that reads it before setShareInfo
     * runs gets no callback.
     */
    @androidx.databinding.Bindable
    protected ClickCallback shareInfo;
    /**
     * The view fields from here on are final and written only in the constructor, so for the
     * binding's whole life they point at the views of one layout instance.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout topLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout bottomLayout;

    @androidx.annotation.NonNull
    public final ImageView shareWechatIcon;

    @androidx.annotation.NonNull
    public final ImageView shareQqIcon;

    @androidx.annotation.NonNull
    public final TextView shareWechatText;

    @androidx.annotation.NonNull
    public final TextView shareQqText;

    @androidx.annotation.NonNull
    public final LinearLayout clockInLayout;

    @androidx.annotation.NonNull
    public final ImageView shareFriend;

    @androidx.annotation.NonNull
    public final ConstraintLayout normalShareLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout survey;
    @androidx.annotation.NonNull
    public final ImageView shareCloseIcon;
    @androidx.annotation.NonNull
    public final FindImgShowView shareImageView;
    @androidx.annotation.NonNull
    public final View surveyLine;

    @androidx.annotation.NonNull
    public final LinearLayout shareRowOne;

    @androidx.annotation.NonNull
    public final LinearLayout shareRowTwo;

    @androidx.annotation.NonNull
    public final LinearLayout shareRowThree;

    @androidx.annotation.NonNull
    public final TextView shareTitle;
    @androidx.annotation.NonNull
    public final LinearLayout bottom;
    @androidx.annotation.NonNull
    public final ScrollView resultLine;
    @androidx.annotation.NonNull
    public final TextView shareHint;

    @androidx.annotation.NonNull
    public final ImageView shareIcon;
    @androidx.annotation.NonNull
    public final FrameLayoutScale shareScale;
    @androidx.annotation.NonNull
    public final LinearLayout shareContainer;

    @androidx.annotation.NonNull
    public final TextView shareLabel1;

    @androidx.annotation.NonNull
    public final TextView sectionScore;

    @androidx.annotation.NonNull
    public final TextView userScore;

    @androidx.annotation.NonNull
    public final TextView province;

    @androidx.annotation.NonNull
    public final TextView mainForm;

    @androidx.annotation.NonNull
    public final TextView shareLabel6;
    @androidx.annotation.NonNull
    public final ConstraintLayout shareWeiboLayout;
    @androidx.annotation.NonNull
    public final TextView shareFooter;

    @androidx.annotation.NonNull
    public final ImageView shareLogo;

    @androidx.annotation.NonNull
    public final ImageView shareBadge;

    @androidx.annotation.NonNull
    public final TextView shareSubtitle;

    @androidx.annotation.NonNull
    public final FrameLayout shareFrame;

    @androidx.annotation.NonNull
    public final TextView shareNote;

    @androidx.annotation.NonNull
    public final TextView shareCopy;
    /**
     * Arguments follow the field order exactly. Several share a type, such as the many TextViews,
     * so a caller that swapped two of them would still compile but point fields at the wrong
     * views. localFieldCount is the number of observable fields the subclass tracks.
     */
    protected DialogFindShareBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout, ImageView shareWechatIcon, ImageView shareQqIcon, TextView shareWechatText, TextView shareQqText, LinearLayout clockInLayout, ImageView shareFriend, ConstraintLayout normalShareLayout, RelativeLayout survey, ImageView shareCloseIcon, FindImgShowView shareImageView, View surveyLine, LinearLayout shareRowOne, LinearLayout shareRowTwo, LinearLayout shareRowThree, TextView shareTitle, LinearLayout bottom, ScrollView resultLine, TextView shareHint, ImageView shareIcon, FrameLayoutScale shareScale, LinearLayout shareContainer, TextView shareLabel1, TextView sectionScore, TextView userScore, TextView province, TextView mainForm, TextView shareLabel6, ConstraintLayout shareWeiboLayout, TextView shareFooter, ImageView shareLogo, ImageView shareBadge, TextView shareSubtitle, FrameLayout shareFrame, TextView shareNote, TextView shareCopy) {
        // Must run before the field assignments, as the base class records the root view and sizes
        // its observable-field tracking from localFieldCount.
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.shareWechatIcon = shareWechatIcon;
        this.shareQqIcon = shareQqIcon;
        this.shareWechatText = shareWechatText;
        this.shareQqText = shareQqText;
        this.clockInLayout = clockInLayout;
        this.shareFriend = shareFriend;
        this.normalShareLayout = normalShareLayout;
        this.survey = survey;
        this.shareCloseIcon = shareCloseIcon;
        this.shareImageView = shareImageView;
        this.surveyLine = surveyLine;
        this.shareRowOne = shareRowOne;
        this.shareRowTwo = shareRowTwo;
        this.shareRowThree = shareRowThree;
        this.shareTitle = shareTitle;
        this.bottom = bottom;
        this.resultLine = resultLine;
        this.shareHint = shareHint;
        this.shareIcon = shareIcon;
        this.shareScale = shareScale;
        this.shareContainer = shareContainer;
        this.shareLabel1 = shareLabel1;
        this.sectionScore = sectionScore;
        this.userScore = userScore;
        this.province = province;
        this.mainForm = mainForm;
        this.shareLabel6 = shareLabel6;
        this.shareWeiboLayout = shareWeiboLayout;
        this.shareFooter = shareFooter;
        this.shareLogo = shareLogo;
        this.shareBadge = shareBadge;
        this.shareSubtitle = shareSubtitle;
        this.shareFrame = shareFrame;
        this.shareNote = shareNote;
        this.shareCopy = shareCopy;
    }

    /**
     * For a view tree that has already been inflated. The view is expected to be the root of a
     * dialog_find_share layout.
     */
    public static DialogFindShareBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFindShareBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for R.layout.dialog_find_share being of this
        // type.
        return (DialogFindShareBinding)bind(bindingComponent, view, R.layout.dialog_find_share);
    }

    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters from the XML are not resolved
        // against any container. Use inflateWithParent when they matter.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent at once. With false, parent, which
        // may be null, only supplies layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // This call and the one in inflateWithComponent are where every inflate path ends. The two
        // differ only in the parent and attach arguments.
        return (DialogFindShareBinding)inflateInternal(inflater, R.layout.dialog_find_share, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Fixed null parent and false attach, matching plain inflate.
        return (DialogFindShareBinding)inflateInternal(inflater, R.layout.dialog_find_share, null, false, bindingComponent);
    }

    /**
     * getShareInfo returns the protected shareInfo field, so an implementation has to write that
     * field for the getter to reflect this call. A null callback is allowed.
     */
    public abstract void setShareInfo(@androidx.annotation.Nullable ClickCallback param);

    /**
     * As with setShareInfo, getIntValue only reflects this call if the implementation stores the
     * value in intValue. Null is accepted.
     */
    public abstract void setIntValue(@androidx.annotation.Nullable Integer param);

    @androidx.annotation.Nullable

    public ClickCallback getShareInfo() {
        // Null until a callback has been stored.
        return shareInfo;
    }

    @androidx.annotation.Nullable

    public Integer getIntValue() {
        // Null until a value has been stored.
        return intValue;
    }
}
