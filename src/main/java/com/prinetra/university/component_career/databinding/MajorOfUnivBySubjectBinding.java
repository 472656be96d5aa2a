/*
 * Abstract binding for career_item_major_of_univ_by_subject: left and right linear layouts, five
 * text views, and an included CareerItemUniv3Binding used as the title. The constructor stores the
 * views and registers the included binding as contained, so it is linked to this outer binding.
 * The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout id, passing the default component when none is given.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class MajorOfUnivBySubjectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final CareerItemUniv3Binding includedTitle;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    /**
     * Views arrive in superclass-defined order; includedTitle is a binding object, not a view,
     * because the title comes from an included layout.
     */
    protected MajorOfUnivBySubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, CareerItemUniv3Binding includedTitle, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includedTitle = includedTitle;
        // Must come after includedTitle is assigned; it links the title binding to this one, so
        // the title's rebind requests pass through the outer binding.
        setContainedBinding(this.includedTitle);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
    @NonNull
    public static MajorOfUnivBySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; see the four-argument form for how root and attachToRoot are
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MajorOfUnivBySubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MajorOfUnivBySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is only a parent for layout parameters unless attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_major_of_univ_by_subject, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MajorOfUnivBySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With null root and false, the view is returned unattached and without parent-derived
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_major_of_univ_by_subject, null, false, component);
    }
    public static MajorOfUnivBySubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MajorOfUnivBySubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout and casts it to
        // this type.
        return (MajorOfUnivBySubjectBinding)ViewDataBinding.bind(component, view, R.layout.career_item_major_of_univ_by_subject);
    }
}
