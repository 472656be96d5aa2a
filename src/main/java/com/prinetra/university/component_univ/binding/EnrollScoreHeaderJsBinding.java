/*
 * Exposes the subject label of univ_item_enroll_score_3_header_group. It is built by inflating
 * that layout or by binding a view already inflated from it, both with the default binding
 * component.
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

/** Binding of univ_item_enroll_score_3_header_group: the column heads of the scores by major group, with the subjects' label. */
public abstract class EnrollScoreHeaderJsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSubjectLabel;

    protected EnrollScoreHeaderJsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSubjectLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        // The label is the only view held, so its text is the only part of this header that code
        // can change through the binding.
        this.tvSubjectLabel = tvSubjectLabel;
    }

    @NonNull
    public static EnrollScoreHeaderJsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EnrollScoreHeaderJsBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_3_header_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnrollScoreHeaderJsBinding bind(@NonNull View view) {
        // Casts the found binding to this type, so a view from another layout does not fit.
        return (EnrollScoreHeaderJsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_item_enroll_score_3_header_group);
    }
}
