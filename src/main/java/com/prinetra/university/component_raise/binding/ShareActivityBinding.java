/*
 * Gives typed access to the raise_activity_share screen. It exposes a content editor, background
 * and head images, a group of text views, layout containers, and two included bindings: a star
 * list and a bottom share bar. One bindable variable, shareInfo, holds a ClickCallback that the
 * implementation passes to the bottom bar as its handler. The constructor registers both nested
 * bindings as contained, so this binding can drive their updates. The static inflate and bind
 * overloads all target raise_activity_share, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonLayoutShareBottomBinding;
import com.prinetra.university.component_raise.R;

public abstract class ShareActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final CommonLayoutShareBottomBinding bottomBar;
    @NonNull
    public final RelativeLayout captureLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout starContainer;
    @NonNull
    public final StarListBinding starList;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView yearMonthText;

    // variables
    @Bindable
    protected ClickCallback shareInfo;

    /**
     * Takes fifteen views. Several share a type, so the implementation must pass arguments in
     * exactly this order; a swap would still compile but would put the wrong TextView or
     * LinearLayout behind a field.
     */
    protected ShareActivityBinding(Object component, View root, int localFieldCount
                                    , EditText contentEdit, ImageView bgImage, ImageView headImage
                                    , CommonLayoutShareBottomBinding bottomBar, RelativeLayout captureLayout, LinearLayout contentLayout
                                    , LinearLayout starContainer, StarListBinding starList, TextView changeText, TextView dayText
                                    , TextView durationText, TextView nameText, TextView numberText, TextView tipText
                                    , TextView yearMonthText
    ) {
        super(component, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.bgImage = bgImage;
        this.headImage = headImage;
        // The bottom bar is an included layout with its own binding; registering it as contained
        // lets this binding drive its rebinds.
        this.bottomBar = bottomBar;setContainedBinding( this.bottomBar);
        this.captureLayout = captureLayout;
        this.contentLayout = contentLayout;
        this.starContainer = starContainer;
        // The star list is registered the same way; in the layout it sits inside starContainer.
        this.starList = starList;setContainedBinding( this.starList);
        this.changeText = changeText;
        this.dayText = dayText;
        this.durationText = durationText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.tipText = tipText;
        this.yearMonthText = yearMonthText;
    }

    @Nullable
    public ClickCallback getShareInfo() {return shareInfo;}

    /**
     * Implementations are expected to store the callback, mark it dirty and request a rebind, so
     * it reaches the bottom bar on the next pass.
     */
    public abstract void setShareInfo(@Nullable ClickCallback shareInfo);

    @NonNull
    public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the screen is added to root; with false, root supplies only
        // layout params.
        return (ShareActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root for use as an activity content view.
        return (ShareActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_share, null, false, component);
    }

    public static ShareActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from raise_activity_share for the layout id to choose
        // this binding.
        return (ShareActivityBinding) ViewDataBinding.bind(component, view, R.layout.raise_activity_share);
    }
}
