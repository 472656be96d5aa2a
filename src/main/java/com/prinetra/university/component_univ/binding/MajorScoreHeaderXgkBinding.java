/*
 * Holds the container LinearLayout and two TextViews of univ_item_major_score_header_xgk for a
 * concrete subclass to fill in, and offers six static factories over that one layout id. The three
 * short factories fix the binding component to DataBindingUtil's default and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding's bind for an existing view or
 * inflateInternal for a new one, then cast the returned binding to this type.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class MajorScoreHeaderXgkBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes the set of observable fields
     * it tracks by it; the three views are kept in final fields.
     */
    protected MajorScoreHeaderXgkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutContainer, TextView textFirst,
            TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    public static MajorScoreHeaderXgkBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MajorScoreHeaderXgkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MajorScoreHeaderXgkBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorScoreHeaderXgkBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of an inflated univ_item_major_score_header_xgk tree, because the
        // binding class is chosen by that layout id, and the cast throws ClassCastException if
        // another type comes back.
        return (MajorScoreHeaderXgkBinding) bind(bindingComponent, view, R.layout.univ_item_major_score_header_xgk);
    }

    @Deprecated
    @NonNull
    public static MajorScoreHeaderXgkBinding inflateWithGroupAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (MajorScoreHeaderXgkBinding) inflateInternal(inflater, R.layout.univ_item_major_score_header_xgk, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MajorScoreHeaderXgkBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached tree, so the caller must add
        // the binding's root view to a parent itself.
        return (MajorScoreHeaderXgkBinding) inflateInternal(inflater, R.layout.univ_item_major_score_header_xgk, null, false, bindingComponent);
    }
}
