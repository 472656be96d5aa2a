/*
 * Declares the typed view fields for the find_push layout and the factory methods that produce
 * them. Each inflate or bind call goes through the ViewDataBinding library, which creates the
 * concrete subclass and passes the found views into the protected constructor. After that, the
 * fields stay fixed for the life of the binding.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class FindPersonalizedPushBinding extends ViewDataBinding {

@NonNull
public final ImageView backButton;
@NonNull
public final View lineOne;
@NonNull
public final View lineTwo;
@NonNull
public final ConstraintLayout rootLayout;
@NonNull
public final ImageView pushSwitch;
@NonNull
public final TextView titleText;
@NonNull
public final TextView contentText;
@NonNull
public final TextView timeText;
@NonNull
public final TextView actionText;

/**
 * Several parameters share a type: lineOne and lineTwo, backButton and pushSwitch, and the four
 * TextViews. A wrong argument order therefore compiles but binds swapped views.
 */
protected FindPersonalizedPushBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ImageView backButton
        , View lineOne
        , View lineTwo
        , ConstraintLayout rootLayout
        , ImageView pushSwitch
        , TextView titleText
        , TextView contentText
        , TextView timeText
        , TextView actionText
    ) {
        // The count passed up is the number of observed fields the concrete subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.rootLayout = rootLayout;
        this.pushSwitch = pushSwitch;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    /** Return the bound view and don't attach to a parent. */
    @NonNull
    public static FindPersonalizedPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null, and does not attach
        // the inflated view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindPersonalizedPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates find_push with no parent, so the root gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_push, null, false, component);
    }

    /** Return the bound view, attaching to the parent if true. */
    @NonNull
    public static FindPersonalizedPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the no-parent version, but the view is added to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindPersonalizedPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_push, root, attachToRoot, component);
    }

    /** Return the bound view, if the root view matches the layout. */
    public static FindPersonalizedPushBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast assumes the view came from find_push.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindPersonalizedPushBinding bind(@NonNull View view, @Nullable Object component) {
        return (FindPersonalizedPushBinding) ViewDataBinding.bind(component, view, R.layout.find_push);
    }

}
