/*
 * Exposes the year tip and the explain link of univ_item_enroll_score_header_tip. It gets them by
 * inflating that layout or by binding a view already inflated from it.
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

/** Binding of univ_item_enroll_score_header_tip: the score header's year tip and its explain link. */
public abstract class EnrollScoreHeaderTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvYearTip;
    @NonNull
    public final android.widget.TextView tvExplain;

    protected EnrollScoreHeaderTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvYearTip, android.widget.TextView tvExplain) {
        // Both views are fixed at construction, in the order year tip, then explain link.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYearTip = tvYearTip;
        this.tvExplain = tvExplain;
    }

    @NonNull
    public static EnrollScoreHeaderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and then the views are returned unattached whatever attachToRoot says.
        return ViewDataBinding.<EnrollScoreHeaderTipBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_header_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnrollScoreHeaderTipBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return (EnrollScoreHeaderTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_item_enroll_score_header_tip);
    }
}
