/*
 * Declares the binding for the career_item_univ layout, which exposes nine view references (logo,
 * rank and level layouts, level text, marks layout, tag image, marquee name, divider and arrow)
 * and a bindable Univ. setUniv is abstract, so the concrete subclass decides which of these views
 * the bean fills and when they refresh. The static methods inflate the layout or attach to an
 * existing view built from it, and ViewDataBinding picks the concrete subclass by layout id.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_career.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class UnivItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final LinearLayout levelLayout;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final LinearLayout marksLayout;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final AlwaysMarqueeTextView nameText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Null until setUniv runs in a subclass; getUniv returns the stored reference unchanged.
     */
    @Bindable
    protected Univ univ;

    /**
     * All nine references arrive already resolved from the inflated layout, and the local field
     * count goes to the superclass for tracking observable fields.
     */
    protected UnivItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView logoImage, LinearLayout rankLayout, LinearLayout levelLayout, TextView levelText,
                                    LinearLayout marksLayout, ImageView tagImage, AlwaysMarqueeTextView nameText, View divider,
                                    ImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.rankLayout = rankLayout;
        this.levelLayout = levelLayout;
        this.levelText = levelText;
        this.marksLayout = marksLayout;
        this.tagImage = tagImage;
        this.nameText = nameText;
        this.divider = divider;
        this.arrowImage = arrowImage;
    }

    @Nullable
    public Univ getUniv() {
        return univ;
    }

    /**
     * Implementations are expected to store the bean in the univ field, because getUniv reads only
     * that field.
     */
    public abstract void setUniv(@Nullable Univ univ);

    @NonNull
    public static UnivItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless it was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // A list adapter would typically pass the parent with attachToRoot false, so the item gets
        // correct layout params without being added yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout params until it is
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_item_univ, null, false, component);
    }

    public static UnivItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already built from career_item_univ and casts it to this
        // type.
        return (UnivItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.career_item_univ);
    }
}
