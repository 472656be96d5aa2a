/*
 * Holds the career_fragment_intent layout's three FrameLayoutScale views and three text views,
 * plus a bindable ClickCallback that subclasses set through setBean. bind casts the result of
 * ViewDataBinding.bind for that layout. Each inflate overload either supplies DataBindingUtil's
 * default component or passes the given one to inflateInternal. Views are assigned once in the
 * constructor and never change.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class IntentFragmentBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setBean stores a callback; getBean returns it as is.
     */
    @androidx.databinding.Bindable
    protected ClickCallback bean;


    @NonNull
    public final FrameLayoutScale frameScale1;

    @NonNull
    public final FrameLayoutScale frameScale2;

    @NonNull
    public final FrameLayoutScale frameScale3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;


    /**
     * localFieldCount tells the base class how many observable fields the concrete subclass
     * tracks; the six views are stored after the base constructor runs.
     */
    protected IntentFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayoutScale frameScale1
            , FrameLayoutScale frameScale2
            , FrameLayoutScale frameScale3
            , TextView textView1
            , TextView textView2
            , TextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameScale1 = frameScale1;
        this.frameScale2 = frameScale2;
        this.frameScale3 = frameScale3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static IntentFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntentFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view, and the cast
        // assumes it is a subclass of this type.
        return (IntentFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_fragment_intent);
    }

    @NonNull
    public static IntentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; the caller places getRoot() in the view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (IntentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_intent, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static IntentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as passing a null root and attachToRoot false.
        return (IntentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_fragment_intent, null, false, bindingComponent);
    }

    @Nullable
    public ClickCallback getBean() {
        return this.bean;
    }

    /**
     * Abstract: the concrete subclass decides how the callback is stored and when views refresh.
     */
    public abstract void setBean(@Nullable ClickCallback bean);
}
