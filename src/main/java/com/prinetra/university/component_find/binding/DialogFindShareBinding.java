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
 * Typed handle for R.layout.dialog_find_share. It has two bindable variables whose setters the
 * subclass implements, and one final field per view with an id.
 */
public abstract class DialogFindShareBinding extends ViewDataBinding {
    /**
     * Nullable, and null until setIntValue has stored a value.
     */
    @androidx.databinding.Bindable
    protected Integer intValue;
    /**
     * Nullable. getShareInfo returns null until a callback has been set.
     */
    @androidx.databinding.Bindable
    protected ClickCallback shareInfo;
    @androidx.annotation.NonNull
    public final ConstraintLayout shareH;

    @androidx.annotation.NonNull
    public final ConstraintLayout shareV;

    @androidx.annotation.NonNull
    public final ConstraintLayout shareImg;

    @androidx.annotation.NonNull
    public final ImageView shareW;

    @androidx.annotation.NonNull
    public final ImageView shareWx;

    @androidx.annotation.NonNull
    public final TextView logoTxt;

    @androidx.annotation.NonNull
    public final TextView shareTxt;

    @androidx.annotation.NonNull
    public final LinearLayout shareWeibo;

    @androidx.annotation.NonNull
    public final ImageView shareFriend;

    /**
     * rootLayout and layoutRoot are two separate ConstraintLayouts. Neither is necessarily the
     * view that getRoot() returns.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout survey;
    @androidx.annotation.NonNull
    public final ImageView cancelView;
    @androidx.annotation.NonNull
    public final FindImgShowView resultView;
    @androidx.annotation.NonNull
    public final View surveyLine;

    @androidx.annotation.NonNull
    public final LinearLayout top;

    @androidx.annotation.NonNull
    public final LinearLayout line1;

    @androidx.annotation.NonNull
    public final LinearLayout line2;

    @androidx.annotation.NonNull
    public final TextView resultTitle;
    @androidx.annotation.NonNull
    public final LinearLayout bottom;
    @androidx.annotation.NonNull
    public final ScrollView resultLine;
    @androidx.annotation.NonNull
    public final TextView analyticTitle1;

    @androidx.annotation.NonNull
    public final ImageView analyticTitle2;
    @androidx.annotation.NonNull
    public final FrameLayoutScale resultContainer;
    @androidx.annotation.NonNull
    public final LinearLayout barYourRight;

    @androidx.annotation.NonNull
    public final TextView score;

    @androidx.annotation.NonNull
    public final TextView sectionScore;

    @androidx.annotation.NonNull
    public final TextView userScore;

    @androidx.annotation.NonNull
    public final TextView province;

    @androidx.annotation.NonNull
    public final TextView mainForm;

    @androidx.annotation.NonNull
    public final TextView professional;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutRoot;
    @androidx.annotation.NonNull
    public final TextView divider;

    @androidx.annotation.NonNull
    public final ImageView logo;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final TextView textWithIcon;

    /**
     * Held separately from the view passed as rootView, which is the one getRoot() returns.
     */
    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final TextView more;

    @androidx.annotation.NonNull
    public final TextView title;
    /**
     * The view parameter is named rootView because root is taken by the FrameLayout. The 38 view
     * arguments must keep this order.
     */
    protected DialogFindShareBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout shareH, ConstraintLayout shareV, ConstraintLayout shareImg, ImageView shareW, ImageView shareWx, TextView logoTxt, TextView shareTxt, LinearLayout shareWeibo, ImageView shareFriend, ConstraintLayout rootLayout, RelativeLayout survey, ImageView cancelView, FindImgShowView resultView, View surveyLine, LinearLayout top, LinearLayout line1, LinearLayout line2, TextView resultTitle, LinearLayout bottom, ScrollView resultLine, TextView analyticTitle1, ImageView analyticTitle2, FrameLayoutScale resultContainer, LinearLayout barYourRight, TextView score, TextView sectionScore, TextView userScore, TextView province, TextView mainForm, TextView professional, ConstraintLayout layoutRoot, TextView divider, ImageView logo, ImageView icon, TextView textWithIcon, FrameLayout root, TextView more, TextView title) {
        // Inside this constructor, root names the FrameLayout parameter, so passing root here
        // would hand the superclass the wrong view.
        super(bindingComponent, rootView, localFieldCount);
        this.shareH = shareH;
        this.shareV = shareV;
        this.shareImg = shareImg;
        this.shareW = shareW;
        this.shareWx = shareWx;
        this.logoTxt = logoTxt;
        this.shareTxt = shareTxt;
        this.shareWeibo = shareWeibo;
        this.shareFriend = shareFriend;
        this.rootLayout = rootLayout;
        this.survey = survey;
        this.cancelView = cancelView;
        this.resultView = resultView;
        this.surveyLine = surveyLine;
        this.top = top;
        this.line1 = line1;
        this.line2 = line2;
        this.resultTitle = resultTitle;
        this.bottom = bottom;
        this.resultLine = resultLine;
        this.analyticTitle1 = analyticTitle1;
        this.analyticTitle2 = analyticTitle2;
        this.resultContainer = resultContainer;
        this.barYourRight = barYourRight;
        this.score = score;
        this.sectionScore = sectionScore;
        this.userScore = userScore;
        this.province = province;
        this.mainForm = mainForm;
        this.professional = professional;
        this.layoutRoot = layoutRoot;
        this.divider = divider;
        this.logo = logo;
        this.icon = icon;
        this.textWithIcon = textWithIcon;
        this.root = root;
        this.more = more;
        this.title = title;
    }

    public static DialogFindShareBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFindShareBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must be the root of a dialog_find_share layout, otherwise the cast does not
        // hold.
        return (DialogFindShareBinding)bind(bindingComponent, view, R.layout.dialog_find_share);
    }

    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogFindShareBinding)inflateInternal(inflater, R.layout.dialog_find_share, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogFindShareBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and no attach. The caller must add the root to a
        // container.
        return (DialogFindShareBinding)inflateInternal(inflater, R.layout.dialog_find_share, null, false, bindingComponent);
    }

    public abstract void setShareInfo(@androidx.annotation.Nullable ClickCallback param);

    /**
     * Accepts null. Callers unboxing getIntValue must check for null first.
     */
    public abstract void setIntValue(@androidx.annotation.Nullable Integer param);

    @androidx.annotation.Nullable

    public ClickCallback getShareInfo() {
        return shareInfo;
    }

    @androidx.annotation.Nullable

    public Integer getIntValue() {
        return intValue;
    }
}
