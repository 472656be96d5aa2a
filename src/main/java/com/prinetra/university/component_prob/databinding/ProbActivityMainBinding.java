/*
 * Declares the typed binding for the prob_activity_main layout: final references to its views, two
 * bindable variables with getters, and static factories that inflate or bind that layout through
 * the data binding runtime. The setters are abstract, so every instance is a concrete subclass,
 * created by inflateInternal or ViewDataBinding.bind and cast to this type.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;

public abstract class ProbActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * This holds the binding of an included layout rather than a view; the constructor registers
     * it as a child binding.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final RecyclerView secondRecycler;

    @NonNull
    public final TextView bottomText1;

    @NonNull
    public final TextView bottomText2;

    @NonNull
    public final TextView bottomText3;

    /**
     * Protected storage read by getTitleBean; the abstract setTitleBean decides how it is stored
     * and rebound.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    @Bindable
    protected ClickCallback probBean;

    /**
     * The argument order is fixed. A subclass passes views in exactly this sequence, and swapping
     * two views of the same type, such as the TextViews, would compile but wire the wrong views.
     */
    protected ProbActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImage
            , FrameLayout firstFrame
            , FrameLayout secondFrame
            , FrameLayout thirdFrame, RelativeLayout rootLayout, TitleBarBinding titleBar, TextView tipText
            , RecyclerView listRecycler
            , RecyclerView secondRecycler, TextView bottomText1, TextView bottomText2, TextView bottomText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        // Ties the included title bar binding to this one as its parent, so rebinds requested on
        // the title bar are routed through this binding.
        setContainedBinding(this.titleBar);
        this.tipText = tipText;
        this.listRecycler = listRecycler;
        this.secondRecycler = secondRecycler;
        this.bottomText1 = bottomText1;
        this.bottomText2 = bottomText2;
        this.bottomText3 = bottomText3;
    }

    /**
     * Abstract, so calls resolve to the subclass created at inflate or bind time.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    public abstract void setProbBean(@Nullable ClickCallback probBean);

    @Nullable
    public ClickCallback getProbBean() {
        return probBean;
    }

    /**
     * Inflates a detached layout. The default-component path reaches inflateInternal with a null
     * parent and attachToRoot false.
     */
    @NonNull
    public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProbActivityMainBinding) inflateInternal(inflater, R.layout.prob_activity_main, null, false, component);
    }

    @NonNull
    public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProbActivityMainBinding) inflateInternal(inflater, R.layout.prob_activity_main, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view already inflated from prob_activity_main, using the default
     * component.
     */
    public static ProbActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProbActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.prob_activity_main);
    }
}
