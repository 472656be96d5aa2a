/*
 * Declares the typed view handles and two bindable variables, a nullable Boolean flag and a click
 * callback, for the vip_dialog_vip_open_choose_duokui layout. It also provides static entry points
 * that inflate that layout or attach to a copy that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. A concrete subclass hands over the views through the protected constructor and implements
 * setFlag and setBean, which write mFlag and mBean; the getters here only read those fields back.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;

public abstract class DialogVipOpenChooseBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so it is null until first set; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mFlag;

    @Bindable
    protected ClickCallback mBean;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final RadioGroup radioGroup;

    @androidx.annotation.NonNull
    public final RecyclerView rvMark;

    @androidx.annotation.NonNull
    public final TextView tvActivityName;

    @androidx.annotation.NonNull
    public final TextView tvSelectPrice;

    @androidx.annotation.NonNull
    public final TextView tvSelectGrade;

    @androidx.annotation.NonNull
    public final TextView tvSelectValid;

    @androidx.annotation.NonNull
    public final TextView tvValidHint;

    @androidx.annotation.NonNull
    public final TextView tvMark;

    @androidx.annotation.NonNull
    public final View viewBlank;

    /**
     * The subclass fills these arguments from its mapped bindings array in this fixed order.
     * Several are TextViews, so swapping two of them compiles but wires the wrong views.
     * localFieldCount is how many observable fields the binding watches.
     */
    protected DialogVipOpenChooseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, RadioGroup radioGroup, RecyclerView rvMark, TextView tvActivityName, TextView tvSelectPrice, TextView tvSelectGrade, TextView tvSelectValid, TextView tvValidHint, TextView tvMark,View viewBlank) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.rvMark = rvMark;
        this.tvActivityName = tvActivityName;
        this.tvSelectPrice = tvSelectPrice;
        this.tvSelectGrade = tvSelectGrade;
        this.tvSelectValid = tvSelectValid;
        this.tvValidHint = tvValidHint;
        this.tvMark = tvMark;
        this.viewBlank = viewBlank;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind. Assigning mFlag
     * directly would skip that rebind, so the views would not update.
     */
    public abstract void setFlag(@androidx.annotation.Nullable Boolean flag);

    @androidx.annotation.Nullable
    public Boolean getFlag() {
        return mFlag;
    }

    public abstract void setBean(@androidx.annotation.Nullable ClickCallback clickCallback);

    @androidx.annotation.Nullable
    public ClickCallback getBean() {
        return mBean;
    }

    @androidx.annotation.NonNull
    public static DialogVipOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogVipOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root only lends layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_duokui, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogVipOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DialogVipOpenChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false give a detached view with no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_duokui, null, false, component);
    }

    public static DialogVipOpenChooseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipOpenChooseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view is the root of this same layout.
        return (DialogVipOpenChooseBinding) ViewDataBinding.bind(component, view, R.layout.vip_dialog_vip_open_choose_duokui);
    }
}
