/*
 * Gives typed access to two icons, a content container, four separator views and seven text views
 * of the prob_common_item_univ layout. It also provides static factories that inflate the layout
 * or bind to an existing view. Calls without a component go through
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass then supplies the fourteen views
 * to the protected constructor, which stores them in final fields. No bindable variables or
 * setters are declared, so the views are reachable only through these public fields.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class ProbCommonItemUnivBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View separatorA;
    @NonNull
    public final View separatorB;
    @NonNull
    public final View separatorC;
    @NonNull
    public final View separatorD;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;

    /**
     * The subclass must pass views in exactly this sequence: icons, container, separators A to D,
     * then texts first to seventh. Each argument is copied to the field of the same position, and
     * the separators and texts share types. A shifted argument would therefore compile and run but
     * bind the wrong view, for example putting the second text view into firstText.
     */
    protected ProbCommonItemUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView leftIcon
    , ImageView rightIcon
    , LinearLayout contentLayout
    , View separatorA
    , View separatorB
    , View separatorC
    , View separatorD
    , TextView firstText
    , TextView secondText
    , TextView thirdText
    , TextView fourthText
    , TextView fifthText
    , TextView sixthText
    , TextView seventhText
    ) {
        // The local field count is forwarded unchanged to ViewDataBinding, which uses it to size
        // its tracking of observed fields; this class observes none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.separatorA = separatorA;
        this.separatorB = separatorB;
        this.separatorC = separatorC;
        this.separatorD = separatorD;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @NonNull
    public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need only an inflater and an optional parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the row takes its layout params from the
        // parent but is not added to it. This is the usual case when a list adapter creates item
        // views.
        return ViewDataBinding.<ProbCommonItemUnivBinding>inflateInternal
        (inflater, R.layout.prob_common_item_univ, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root has no parent layout params until it is
        // added to a container.
        return ViewDataBinding.<ProbCommonItemUnivBinding>inflateInternal
        (inflater, R.layout.prob_common_item_univ, null, false, component);
    }

    public static ProbCommonItemUnivBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbCommonItemUnivBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from prob_common_item_univ.
        return (ProbCommonItemUnivBinding) ViewDataBinding.bind(component, view, R.layout.prob_common_item_univ);
    }
}
