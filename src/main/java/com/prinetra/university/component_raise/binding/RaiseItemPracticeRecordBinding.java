/*
 * Declares the view holder for one raise_item_practice_record row. It holds title, description,
 * time, level and count texts, a progress view, a rate section, and an included remove layout
 * exposed as its own binding. No bindable variables are declared. The nested remove binding is
 * registered as a child, so it rebinds and follows lifecycle changes with the row. Every static
 * factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.view.ProgressView;

public abstract class RaiseItemPracticeRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rateLayout;

    /**
     * Held as a binding, not a view, because the remove section is an included layout; its views
     * are reached through this object.
     */
    @NonNull
    public final RaiseLayoutRemoveBinding removeLayout;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final TextView levelTextView;

    @NonNull
    public final TextView notDoneTextView;

    @NonNull
    public final TextView numShowTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView titleTextView;

    protected RaiseItemPracticeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rateLayout
        , RaiseLayoutRemoveBinding removeLayout
        , ProgressView progressView
        , TextView descTextView
        , TextView levelTextView
        , TextView notDoneTextView
        , TextView numShowTextView
        , TextView timeTextView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateLayout = rateLayout;
        this.removeLayout = removeLayout;
        // Must follow the assignment, because it registers the included binding as a child of this
        // one.
        setContainedBinding(this.removeLayout);
        this.progressView = progressView;
        this.descTextView = descTextView;
        this.levelTextView = levelTextView;
        this.notDoneTextView = notDoneTextView;
        this.numShowTextView = numShowTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static RaiseItemPracticeRecordBinding inflateView(@NonNull LayoutInflater inflater) {

        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseItemPracticeRecordBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root the parent's layout params
        // without adding it to the parent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RaiseItemPracticeRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RaiseItemPracticeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_practice_record, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static RaiseItemPracticeRecordBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout attributes are not turned into layout params.
        return (RaiseItemPracticeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_item_practice_record, null, false, component);
    }

    public static RaiseItemPracticeRecordBinding bindView(@NonNull View view) {

        // Binds a row view inflated earlier from this layout, which lets a reused view skip
        // inflation.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseItemPracticeRecordBinding bindViewWith(@NonNull View view, @Nullable Object component) {

        return (RaiseItemPracticeRecordBinding)ViewDataBinding.bind(component, view, R.layout.raise_item_practice_record);
    }
}
