/*
 * Declares the typed view holder for the vip_dialog_vip_open_choose_raise layout: a close image,
 * three radio buttons inside a RadioGroup, grade, price and validity texts, a submit text and a
 * blank view, plus a bindable ClickCallback. The subclass supplies setClickHandler and attaches
 * the handler to the views. The static inflate and bind overloads resolve to ViewDataBinding calls
 * with this layout id, with DataBindingUtil.getDefaultComponent() filling in a missing component.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;

public abstract class VipOpenChooseRaiseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    /**
     * VipOpenChooseRaiseBindingImpl takes level1Button from id level1, level2Button from level2
     * and level3Button from level3.
     */
    @NonNull
    public final RadioButton level1Button;
    @NonNull
    public final RadioButton level2Button;
    @NonNull
    public final RadioButton level3Button;
    @NonNull
    public final RadioGroup payGroup;
    /**
     * gradeText, priceText and validText come from ids tv_select_grade, tv_select_price and
     * tv_select_valid in the implementation.
     */
    @NonNull
    public final TextView gradeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView validText;
    /**
     * Typed as a TextView, yet VipOpenChooseRaiseBindingImpl gives it the same click listener as
     * closeButton.
     */
    @NonNull
    public final TextView submitButton;
    /**
     * Mapped from id view_blank; the implementation sets no data or listener on it.
     */
    @NonNull
    public final View blankView;
    /**
     * In VipOpenChooseRaiseBindingImpl one handler serves both closeButton and submitButton, so it
     * must tell them apart by the view it receives.
     */
    @Bindable
    protected ClickCallback clickHandler;

    /**
     * The subclass passes these views in this exact order, each taken from its own slot in the
     * mapped view array, so a change to the parameter order must be matched there.
     */
    protected VipOpenChooseRaiseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, RadioButton level1Button, RadioButton level2Button, RadioButton level3Button, RadioGroup payGroup, TextView gradeText, TextView priceText, TextView validText, TextView submitButton, View blankView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.level1Button = level1Button;
        this.level2Button = level2Button;
        this.level3Button = level3Button;
        this.payGroup = payGroup;
        this.gradeText = gradeText;
        this.priceText = priceText;
        this.validText = validText;
        this.submitButton = submitButton;
        this.blankView = blankView;
    }

    /**
     * VipOpenChooseRaiseBindingImpl stores the handler, marks it dirty and requests a rebind.
     */
    public abstract void setClickHandler(@Nullable ClickCallback clickHandler);

    @Nullable
    public ClickCallback getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static VipOpenChooseRaiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipOpenChooseRaiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipOpenChooseRaiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_raise, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VipOpenChooseRaiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_raise, root, attachToRoot, component);
    }

    public static VipOpenChooseRaiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipOpenChooseRaiseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (VipOpenChooseRaiseBinding)bind(component, view, R.layout.vip_dialog_vip_open_choose_raise);
    }
}
