/*
 * Exposes the two views of the item_exam_year layout, an ImageView named chosen and a schoolName
 * TextView, and provides factories for the binding. The inflate overloads pass
 * R.layout.item_exam_year to ViewDataBinding.inflateInternal, substituting DataBindingUtil's
 * default component when the caller gives none. The bind overloads wrap an already inflated tree.
 * ItemExamYearBindingImpl is the concrete subclass that supplies the two views.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class ItemExamYearBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView chosen;

    @androidx.annotation.NonNull
    public final TextView schoolName;

    /**
     * The ImageView parameter comes before the TextView; ItemExamYearBindingImpl passes slot 2 and
     * then slot 1 to match.
     */
    protected ItemExamYearBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chosen, TextView schoolName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chosen = chosen;
        this.schoolName = schoolName;
    }

    @androidx.annotation.NonNull
    public static ItemExamYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemExamYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller adds
        // the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemExamYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Inflates item_exam_year through the library, which builds the binding registered for
        // that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_year, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemExamYearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_year, null, false, component);
    }

    public static ItemExamYearBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamYearBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must have been inflated from item_exam_year for the cast to succeed.
        return (ItemExamYearBinding)ViewDataBinding.bind(component, view, R.layout.item_exam_year);
    }
}
