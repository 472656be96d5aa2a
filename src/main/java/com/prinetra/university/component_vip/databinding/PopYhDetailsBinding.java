/*
 * Abstract base for the price-details popup binding. It exposes the popup's seven views as final
 * fields, which the generated subclass fills in its constructor. The static bind methods attach a
 * binding to an already inflated view of R.layout.pop_yh_details.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_vip.R;

/**
 * Binding for pop_yh_details, the price-details popup of the VIP welcome screen (included there
 * as popVipDetails): the product, its price, the discounts and the price to pay.
 */
public abstract class PopYhDetailsBinding extends ViewDataBinding {
    /**
     * These fields are set once in the constructor and read directly by callers.
     */
    @NonNull
    public final FrameLayout flVipPop;
    @NonNull
    public final FrameLayout flOut;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvTruePrice;

    protected PopYhDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVipPop,
            FrameLayout flOut, ImageView ivClose, RecyclerView rvDetail, TextView tvProductName, TextView tvProductPrice,
            TextView tvTruePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVipPop = flVipPop;
        this.flOut = flOut;
        this.ivClose = ivClose;
        this.rvDetail = rvDetail;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvTruePrice = tvTruePrice;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static PopYhDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopYhDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopYhDetailsBinding) ViewDataBinding.bind(component, view, R.layout.pop_yh_details);
    }
}
