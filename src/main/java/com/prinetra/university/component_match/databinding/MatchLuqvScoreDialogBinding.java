/*
 * Declares the binding for the match_item_luqv_score_special_and_univ_kq_dialog layout. It exposes
 * no child views and carries one bindable MatchLuqvScore variable, whose setter a subclass
 * supplies. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with that layout id, substituting DataBindingUtil's default component where the caller
 * gives none.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchLuqvScore;

public abstract class MatchLuqvScoreDialogBinding extends ViewDataBinding {

    /**
     * Null until the subclass setter stores a value; getLuqvScore returns it as is.
     */
    @Bindable
    protected MatchLuqvScore luqvScore;

    /**
     * Unlike the other bindings here, this one takes no views: only the component, the root and
     * the observable slot count reach the superclass.
     */
    protected MatchLuqvScoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLuqvScore(@Nullable MatchLuqvScore luqvScore);

    @Nullable
    public MatchLuqvScore getLuqvScore() {
        return luqvScore;
    }

    @NonNull
    public static MatchLuqvScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MatchLuqvScoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is false, root only supplies layout parameters. When it is true, the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchLuqvScoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The generic cast in inflateInternal relies on this layout id mapping to a subclass of
        // this type.
        return ViewDataBinding.<MatchLuqvScoreDialogBinding>inflateInternal(inflater, R.layout.match_item_luqv_score_special_and_univ_kq_dialog, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MatchLuqvScoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view to a
        // container themselves.
        return ViewDataBinding.<MatchLuqvScoreDialogBinding>inflateInternal(inflater, R.layout.match_item_luqv_score_special_and_univ_kq_dialog, null, false, component);
    }

    public static MatchLuqvScoreDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchLuqvScoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from this layout, rather than inflating a
        // new one.
        return (MatchLuqvScoreDialogBinding) bind(component, view, R.layout.match_item_luqv_score_special_and_univ_kq_dialog);
    }
}
