/*
 * Wraps the find_create_inform layout and exposes each of its views as a final field. The screen
 * has a back button, a title, a divider, three label-and-value rows (type, nickname, content), two
 * RecyclerViews and a submit button inside a frame. The static inflate and bind factories all pass
 * R.layout.find_create_inform to ViewDataBinding, which returns the concrete subclass for that
 * layout. CreateInformBindingImpl in this package extends this class and fills these fields from
 * its array of views. No bindable variables are declared, so callers drive the screen only through
 * the view fields.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_find.R;

public abstract class CreateInformBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentTip;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RecyclerView informReasonList;
    @NonNull
    public final View divider;
    /**
     * This is the root ConstraintLayout of the hierarchy. The implementation takes it from slot 0
     * of its bindings array rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout nicknameLayout;
    @NonNull
    public final TextView nicknameTip;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final RecyclerView publishPicsList;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final FrameLayout submitLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final TextView typeTip;
    @NonNull
    public final TextView typeText;

    /**
     * The parameter order must match the order of the casts in CreateInformBindingImpl, which
     * passes array slots in exactly this sequence. Swapping two parameters of the same type, such
     * as two of the TextViews, would still compile but would attach the fields to the wrong views.
     */
    protected CreateInformBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, LinearLayout contentLayout, TextView contentTip, TextView contentText
        , RecyclerView informReasonList, View divider, ConstraintLayout rootLayout, LinearLayout nicknameLayout
        , TextView nicknameTip, TextView nicknameText, RecyclerView publishPicsList, TextView submitButton
        , FrameLayout submitLayout, TextView titleText, LinearLayout typeLayout, TextView typeTip
        , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.contentTip = contentTip;
        this.contentText = contentText;
        this.informReasonList = informReasonList;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.nicknameLayout = nicknameLayout;
        this.nicknameTip = nicknameTip;
        this.nicknameText = nicknameText;
        this.publishPicsList = publishPicsList;
        this.submitButton = submitButton;
        this.submitLayout = submitLayout;
        this.titleText = titleText;
        this.typeLayout = typeLayout;
        this.typeTip = typeTip;
        this.typeText = typeText;
    }

    @NonNull
    public static CreateInformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When a parent is given but attachToParent is false, LayoutInflater applies the parent's
     * layout params to the root, and adding the view to a container stays with the caller.
     */
    @NonNull
    public static CreateInformBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateInformBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent
        , @Nullable Object component) {
        return (CreateInformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_create_inform, parent
            , attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CreateInformBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // With a null parent, the layout params declared on the root in XML are not resolved
        // against any container.
        return (CreateInformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_create_inform, null, false
            , component);
    }

    public static CreateInformBinding bind(@NonNull View view) {
        // Delegates using the default component. The view passed in must be the root of a
        // find_create_inform hierarchy.
        return bindToComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateInformBinding bindToComponent(@NonNull View view
        , @Nullable Object component) {
        // The cast assumes the binding built for find_create_inform is a CreateInformBinding,
        // which holds for CreateInformBindingImpl.
        return (CreateInformBinding)bind(component, view, R.layout.find_create_inform);
    }
}
