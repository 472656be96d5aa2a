/*
 * Abstract binding for the career_fragment_new_college layout, exposing three ImageViews as final
 * fields. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads in ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class NewCollegeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    /**
     * The three images are assigned once here from the views a subclass found, and stay fixed
     * afterwards.
     */
    protected NewCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
    @NonNull
    public static NewCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot behave as in the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the view
        // is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_new_college, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NewCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to passing root null and attachToRoot false, so the returned view has no
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_new_college, null, false, component);
    }
    public static NewCollegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewCollegeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout and casts it to
        // this type.
        return (NewCollegeBinding)ViewDataBinding.bind(component, view, R.layout.career_fragment_new_college);
    }
}
