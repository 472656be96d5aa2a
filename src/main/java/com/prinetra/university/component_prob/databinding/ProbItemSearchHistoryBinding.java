/*
 * Wraps the search-history item layout, exposing its delete icon and school-name text as final
 * fields. It also offers inflate and bind factories that resolve the prob_item_search_history
 * layout through ViewDataBinding. The component-less overloads insert DataBindingUtil's default
 * component and forward to the deprecated ones. A subclass such as ProbSchoolHistoryItemBinding
 * finds the two views by id and hands them to the protected constructor.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class ProbItemSearchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final TextView schoolNameText;

    /**
     * The order is image first, then text; a subclass must follow this order regardless of the
     * order in which its id slots were numbered.
     */
    protected ProbItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView deleteImage
    , TextView schoolNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImage = deleteImage;
        this.schoolNameText = schoolNameText;
    }

    @NonNull
    public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need only an inflater, parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: true adds the inflated row to root,
        // false only borrows its layout params.
        return ViewDataBinding.<ProbItemSearchHistoryBinding>inflateInternal
        (inflater, R.layout.prob_item_search_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no layout params from a container.
        return ViewDataBinding.<ProbItemSearchHistoryBinding>inflateInternal
        (inflater, R.layout.prob_item_search_history, null, false, component);
    }

    public static ProbItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from prob_item_search_history.
        return (ProbItemSearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.prob_item_search_history);
    }
}
