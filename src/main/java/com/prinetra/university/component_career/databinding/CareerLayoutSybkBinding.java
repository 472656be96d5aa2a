/*
 * Declares the typed view holder for career_layout_sybk, exposing three ConstraintLayout sections
 * as public final fields and holding no data variables. It is made by inflating
 * R.layout.career_layout_sybk or by binding a view already inflated from it. The public overloads
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * helpers.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class CareerLayoutSybkBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final ConstraintLayout clTwo;
    @NonNull
    public final ConstraintLayout clThree;
    /**
     * The concrete subclass calls this with the three sections taken from the mapped layout, and
     * the fields keep those views from then on.
     */
    protected CareerLayoutSybkBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOne, ConstraintLayout clTwo, ConstraintLayout clThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.clThree = clThree;
    }
    @NonNull
    public static CareerLayoutSybkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareerLayoutSybkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CareerLayoutSybkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated root is attached to root only when attachToRoot is true.
        return ViewDataBinding.<CareerLayoutSybkBinding>inflateInternal(inflater, R.layout.career_layout_sybk, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CareerLayoutSybkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no parent layout params.
        return ViewDataBinding.<CareerLayoutSybkBinding>inflateInternal(inflater, R.layout.career_layout_sybk, null, false, component);
    }
    public static CareerLayoutSybkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CareerLayoutSybkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from career_layout_sybk.
        return (CareerLayoutSybkBinding)bind(component, view, R.layout.career_layout_sybk);
    }
}
