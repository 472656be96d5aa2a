package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

/**
 * Base binding for layout_pre_exam_main_page_bar, whatever the class name suggests. It holds
 * eleven views and one bindable title string.
 */
public abstract class FindTitleBarBinding extends ViewDataBinding {

@NonNull
public final Guideline statusGuideline;
@NonNull
public final ConstraintLayout tabBarLayout;
@NonNull
public final ImageView avatarImage;
@NonNull
public final ImageView moreButton;
@NonNull
public final TextView tabDynamic;
@NonNull
public final TextView tabTopic;
@NonNull
public final TextView tabClockIn;
@NonNull
public final View divider;
@NonNull
public final ImageView shareButton;
@NonNull
public final View bottomLine;
@NonNull
public final TextView messageText;
/**
 * Null until a setter runs. getMessage returns only this field, so it shows whatever the subclass
 * setter last stored here.
 */
@Bindable
protected String mMessage;

/**
 * tabDynamic, tabTopic, tabClockIn and messageText are all TextView, and divider and bottomLine are
 * both View. An order mistake between them compiles but binds the wrong view.
 */
protected FindTitleBarBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , Guideline statusGuideline
        , ConstraintLayout tabBarLayout
        , ImageView avatarImage
        , ImageView moreButton
        , TextView tabDynamic
        , TextView tabTopic
        , TextView tabClockIn
        , View divider
        , ImageView shareButton
        , View bottomLine
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusGuideline = statusGuideline;
        this.tabBarLayout = tabBarLayout;
        this.avatarImage = avatarImage;
        this.moreButton = moreButton;
        this.tabDynamic = tabDynamic;
        this.tabTopic = tabTopic;
        this.tabClockIn = tabClockIn;
        this.divider = divider;
        this.shareButton = shareButton;
        this.bottomLine = bottomLine;
        this.messageText = messageText;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /** Return the bound view and don't attach to a parent. */
    @NonNull
    public static FindTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // All inflate and bind paths use this one layout id. Renaming the layout means changing
        // each call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pre_exam_main_page_bar, null, false, component);
    }

    /** Return the bound view, attaching to the parent if true. */
    @NonNull
    public static FindTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root has to be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pre_exam_main_page_bar, root, attachToRoot, component);
    }

    /** Return the bound view, if the root view matches the layout. */
    public static FindTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout is layout_pre_exam_main_page_bar.
        return (FindTitleBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_pre_exam_main_page_bar);
    }

}
