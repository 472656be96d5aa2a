/*
 * Exposes the single root row of univ_item_enroll_score_3_header. It is built by inflating that
 * layout or by binding a view already inflated from it, both with the default binding component.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** Binding of univ_item_enroll_score_3_header: the column heads of the scores by batch. */
public abstract class EnrollScoreHeaderGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected EnrollScoreHeaderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the root LinearLayout is kept; no single heading has a field of its own.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static EnrollScoreHeaderGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root right away.
        return ViewDataBinding.<EnrollScoreHeaderGroupBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_3_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnrollScoreHeaderGroupBinding bind(@NonNull View view) {
        // The view must be the root of univ_item_enroll_score_3_header.
        return (EnrollScoreHeaderGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_item_enroll_score_3_header);
    }
}
