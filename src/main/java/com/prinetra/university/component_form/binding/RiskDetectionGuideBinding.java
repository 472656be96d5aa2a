/*
 * Binds the form_activity_risk_detection_guide layout, which nests a scroll view, a view flipper,
 * a constraint layout, several text views and an included title bar, and carries one bindable
 * title bean. The constructor stores each view and links the title bar's binding as a contained
 * binding. Code that uses it calls one of the static bind or inflate methods, then setTitle, which
 * a concrete subclass implements; getTitle returns the last bean set, or null. Overloads without a
 * component argument take DataBindingUtil's default component and forward to the ones that call
 * ViewDataBinding and cast.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class RiskDetectionGuideBinding extends ViewDataBinding {
    /**
     * Null until setTitle is called. It is the only bindable value here, so everything else on
     * screen is set through the view fields.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean title;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final LinearLayout actionLayout;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextView descText;
    @androidx.annotation.NonNull
    public final TextView noteText;
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final TextView stepOneText;
    @androidx.annotation.NonNull
    public final TextView stepTwoText;
    @androidx.annotation.NonNull
    public final TextView stepThreeText;
    @androidx.annotation.NonNull
    public final TextView stepFourText;
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    /**
     * The binding of the included title bar layout from common_work, not a view; its root and
     * views are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final TitleBarBinding titleBar;
    /**
     * Holds child views and shows one of them at a time; this class neither chooses nor switches
     * the shown child.
     */
    @androidx.annotation.NonNull
    public final ViewFlipper flipper;

    protected RiskDetectionGuideBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView nameText, TextView valueText, LinearLayout actionLayout, TextView labelText, TextView descText, TextView noteText, ConstraintLayout container, TextView stepOneText, TextView stepTwoText, TextView stepThreeText, TextView stepFourText, ScrollView scrollView, TitleBarBinding titleBar, ViewFlipper flipper) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.valueText = valueText;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.descText = descText;
        this.noteText = noteText;
        this.container = container;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        // Registers titleBar as contained in this binding so its pending updates run with this
        // binding's; it relies on titleBar having been stored on the line above.
        setContainedBinding(titleBar);
        this.flipper = flipper;
    }

    public static RiskDetectionGuideBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RiskDetectionGuideBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (RiskDetectionGuideBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_risk_detection_guide);
    }

    @androidx.annotation.NonNull
    public static RiskDetectionGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RiskDetectionGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RiskDetectionGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (RiskDetectionGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_risk_detection_guide, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RiskDetectionGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Same as the three-argument inflate with a null parent and attachToRoot false.
        return (RiskDetectionGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_risk_detection_guide, null, false, component);
    }

    @androidx.annotation.Nullable
    public TitleCommonBean getTitle() {
        return this.title;
    }

    /**
     * This class only declares the setter and keeps the field that getTitle reads back.
     */
    public abstract void setTitle(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);
}
