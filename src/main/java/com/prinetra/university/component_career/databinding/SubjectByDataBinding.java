/*
 * Holds the career_activity_subject_by_data layout's views and a bindable TitleCommonBean. The
 * views are a FrameLayout, a KeyNumLayout, four RecyclerViews and five TextViews. The static bind
 * and inflate methods all hand the layout id to ViewDataBinding, and the one-argument forms first
 * fill in DataBindingUtil's default component. The bean is written only through the abstract
 * setTitleCommon, so the concrete subclass controls how a new bean marks views dirty and schedules
 * a rebind. getTitleCommon just returns the stored reference.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.KeyNumLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;

public abstract class SubjectByDataBinding extends ViewDataBinding {

    /**
     * Null until setTitleCommon runs in a subclass.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleCommon;


    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final KeyNumLayout keyNumLayout;

    /**
     * No adapter or layout manager is set on the four lists here; a RecyclerView shows no items
     * until both are attached.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;


    /**
     * Eleven views follow the base arguments in a fixed order; a subclass that swaps two of the
     * same type still compiles but wires the wrong view to a field.
     */
    protected SubjectByDataBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , KeyNumLayout keyNumLayout
            , RecyclerView recyclerView1
            , RecyclerView recyclerView2
            , RecyclerView recyclerView3
            , RecyclerView recyclerView4
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.keyNumLayout = keyNumLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static SubjectByDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubjectByDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library maps this layout to a subclass of this class.
        return (SubjectByDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_activity_subject_by_data);
    }

    @NonNull
    public static SubjectByDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectByDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubjectByDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root with attachToRoot false takes layout parameters from root without adding
        // the view.
        return (SubjectByDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_data, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SubjectByDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Shortcut for a null root with attachToRoot false.
        return (SubjectByDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_subject_by_data, null, false, bindingComponent);
    }

    @Nullable
    public TitleCommonBean getTitleCommon() {
        return this.titleCommon;
    }

    /**
     * Implemented by the concrete subclass; the base only declares it.
     */
    public abstract void setTitleCommon(@Nullable TitleCommonBean titleCommon);
}
