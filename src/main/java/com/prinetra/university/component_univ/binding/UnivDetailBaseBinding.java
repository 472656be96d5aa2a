/*
 * Declares the views of univ_fragment_detail_base: one logo ImageView and eight TextViews for
 * name, place, type and labels. inflate and bind return the binding that the data-binding runtime
 * creates for this layout with the default component, and callers fill these views themselves.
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

/** Binding of univ_fragment_detail_base: a university's logo, name, labels, types and place. */
public abstract class UnivDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tv211;
    @NonNull
    public final android.widget.TextView tv985;
    @NonNull
    public final android.widget.TextView tvBaoyan;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNationalKey;
    @NonNull
    public final android.widget.TextView tvSyl;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Apart from the logo, every argument is a TextView, so the compiler cannot check their order;
     * the concrete binding must pass them as 211, 985, baoyan, location, name, national key, syl
     * and type.
     */
    protected UnivDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tv211, android.widget.TextView tv985, android.widget.TextView tvBaoyan, android.widget.TextView tvLocation, android.widget.TextView tvName, android.widget.TextView tvNationalKey, android.widget.TextView tvSyl, android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tv211 = tv211;
        this.tv985 = tv985;
        this.tvBaoyan = tvBaoyan;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvNationalKey = tvNationalKey;
        this.tvSyl = tvSyl;
        this.tvType = tvType;
    }

    @NonNull
    public static UnivDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; attachToRoot follows LayoutInflater's
        // meaning for the given parent.
        return ViewDataBinding.<UnivDetailBaseBinding>inflateInternal(inflater, R.layout.univ_fragment_detail_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UnivDetailBaseBinding bind(@NonNull View view) {
        // Binds a view already inflated from univ_fragment_detail_base; the cast needs a view from
        // that layout.
        return (UnivDetailBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_fragment_detail_base);
    }
}
