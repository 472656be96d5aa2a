/*
 * Gives typed access to the vip_activity_common_pay_confirm layout: three images, seven linear
 * layouts, a radio group, two radio buttons and eighteen text views. It also carries four bindable
 * variables: a click handler, an Expert, a VipPriceBean and a TitleCommonBean. The constructor
 * captures every view reference once, the abstract setters leave update logic to a concrete
 * subclass, and the getters read back the protected fields. Every static inflate and bind entry
 * point ends in a ViewDataBinding call against the same layout id, using DataBindingUtil's default
 * component when the caller passes none.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;

public abstract class CommonPayConfirmBinding extends ViewDataBinding {
    /**
     * The four bindable fields are protected so a subclass can store into them; they start null,
     * and the getters below return them as they stand.
     */
    @androidx.databinding.Bindable
    protected ClickCallback handler;
    @androidx.databinding.Bindable
    protected Expert expert;
    @androidx.databinding.Bindable
    protected VipPriceBean priceBean;
    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;

    /**
     * Each view field is final and assigned once in the constructor, so it stays the same widget
     * for the life of the binding and needs no findViewById.
     */
    @androidx.annotation.NonNull
    public final ImageView imageOne;

    @androidx.annotation.NonNull
    public final ImageView imageTwo;

    @androidx.annotation.NonNull
    public final ImageView imageThree;

    @androidx.annotation.NonNull
    public final LinearLayout layoutOne;

    @androidx.annotation.NonNull
    public final LinearLayout layoutTwo;

    @androidx.annotation.NonNull
    public final LinearLayout layoutThree;

    @androidx.annotation.NonNull
    public final LinearLayout layoutFour;

    @androidx.annotation.NonNull
    public final LinearLayout layoutFive;

    @androidx.annotation.NonNull
    public final LinearLayout layoutSix;

    @androidx.annotation.NonNull
    public final LinearLayout layoutSeven;

    @androidx.annotation.NonNull
    public final RadioGroup radioGroup;

    @androidx.annotation.NonNull
    public final RadioButton radioFirst;

    @androidx.annotation.NonNull
    public final RadioButton radioSecond;

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final TextView textTwo;

    @androidx.annotation.NonNull
    public final TextView textThree;

    @androidx.annotation.NonNull
    public final TextView textFour;

    @androidx.annotation.NonNull
    public final TextView textFive;

    @androidx.annotation.NonNull
    public final TextView textSix;

    @androidx.annotation.NonNull
    public final TextView textSeven;

    @androidx.annotation.NonNull
    public final TextView textEight;

    @androidx.annotation.NonNull
    public final TextView textNine;

    @androidx.annotation.NonNull
    public final TextView textTen;

    @androidx.annotation.NonNull
    public final TextView textEleven;

    @androidx.annotation.NonNull
    public final TextView textTwelve;

    @androidx.annotation.NonNull
    public final TextView textThirteen;

    @androidx.annotation.NonNull
    public final TextView textFourteen;

    @androidx.annotation.NonNull
    public final TextView textFifteen;

    @androidx.annotation.NonNull
    public final TextView textSixteen;

    @androidx.annotation.NonNull
    public final TextView textSeventeen;

    @androidx.annotation.NonNull
    public final TextView textEighteen;

    /**
     * Parameter order is images, then layouts, then the radio group and the two radio buttons,
     * then texts one to eighteen. Two views of the same type swapped by a caller would still
     * compile but would point the fields at the wrong widgets.
     */
    protected CommonPayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix, LinearLayout layoutSeven, RadioGroup radioGroup, RadioButton radioFirst, RadioButton radioSecond, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.radioGroup = radioGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
    }

    /**
     * Abstract, so the concrete binding decides how a new handler is stored and which views it
     * rebinds; null is an accepted value.
     */
    public abstract void setHandler(@androidx.annotation.Nullable ClickCallback handler);

    /**
     * Like the other three getters, this returns the field as it stands, which is null if nothing
     * has stored a value.
     */
    @androidx.annotation.Nullable
    public ClickCallback getHandler() {
        return handler;
    }

    public abstract void setExpert(@androidx.annotation.Nullable Expert expert);

    @androidx.annotation.Nullable
    public Expert getExpert() {
        return expert;
    }

    public abstract void setPriceBean(@androidx.annotation.Nullable VipPriceBean priceBean);

    @androidx.annotation.Nullable
    public VipPriceBean getPriceBean() {
        return priceBean;
    }

    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @androidx.annotation.NonNull
    public static CommonPayConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a root, this goes through the two-argument overload below and inflates a
        // detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CommonPayConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Swaps in DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonPayConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding mapper returns a subclass of this type for
        // vip_activity_common_pay_confirm. With attachToRoot true, the inflated view is added to
        // root at once.
        return (CommonPayConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_common_pay_confirm, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonPayConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false leave the view detached, so the XML layout params of its top view
        // are not resolved against any parent.
        return (CommonPayConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_common_pay_confirm, null, false, component);
    }

    public static CommonPayConfirmBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from this layout; it returns a binding without inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonPayConfirmBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id is passed so the mapper can pick the binding class for this view before
        // the cast.
        return (CommonPayConfirmBinding)ViewDataBinding.bind(component, view, R.layout.vip_activity_common_pay_confirm);
    }
}
