/*
 * Exposes the six text views of one univ_item_enroll_score_data row so a list can fill them. It
 * builds itself either by inflating that layout or by binding a view already inflated from it.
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

/** Binding of univ_item_enroll_score_data: one row of scores by batch. */
public abstract class EnrollScoreDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTypeName;
    @NonNull
    public final android.widget.TextView tvPici;
    @NonNull
    public final android.widget.TextView tvGaofen;
    @NonNull
    public final android.widget.TextView tvPjfen;
    @NonNull
    public final android.widget.TextView tvDifen;
    @NonNull
    public final android.widget.TextView tvZdwc;

    /**
     * The six views arrive in the same order the fields are declared, and each is kept for the
     * row's life, so a recycled row is refilled through the same fields.
     */
    protected EnrollScoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTypeName, android.widget.TextView tvPici, android.widget.TextView tvGaofen, android.widget.TextView tvPjfen, android.widget.TextView tvDifen, android.widget.TextView tvZdwc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTypeName = tvTypeName;
        this.tvPici = tvPici;
        this.tvGaofen = tvGaofen;
        this.tvPjfen = tvPjfen;
        this.tvDifen = tvDifen;
        this.tvZdwc = tvZdwc;
    }

    @NonNull
    public static EnrollScoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, which a list row needs
        // before the list adds it.
        return ViewDataBinding.<EnrollScoreDataBinding>inflateInternal(inflater, R.layout.univ_item_enroll_score_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnrollScoreDataBinding bind(@NonNull View view) {
        // Reuses a view inflated elsewhere, which must be a row of this layout.
        return (EnrollScoreDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_item_enroll_score_data);
    }
}
