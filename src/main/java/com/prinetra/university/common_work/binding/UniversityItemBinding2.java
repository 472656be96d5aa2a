/*
 * Declares the binding type for item_univ_binding_3, a list item with a logo, an info layout,
 * seven text views, a badge image, a marquee text view and a footer layout. That makes twelve
 * views in all, each exposed as a final field. The constructor takes them in a fixed order after
 * the local field count and stores each one. The static bind and inflate overloads hand the layout
 * id to ViewDataBinding and cast the result to this type. No bindable variables are declared, so
 * callers fill the views directly.
 */
package com.prinetra.university.common_work.binding;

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

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class UniversityItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final ImageView badgeImage;

    /**
     * An AlwaysMarqueeTextView from the app's own view package rather than a plain TextView. Code
     * that needs its extra behaviour must use this field's declared type.
     */
    @NonNull
    public final AlwaysMarqueeTextView marqueeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Argument order must match the field list exactly. Swapping two TextView parameters still
     * compiles but binds the wrong views, since most of them share the type.
     */
    protected UniversityItemBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView logoImage, LinearLayout infoLayout, TextView nameText, TextView typeText,
            TextView levelText, TextView tagText, TextView rankText, ImageView badgeImage,
            AlwaysMarqueeTextView marqueeText, TextView subtitleText, TextView priceText,
            LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.typeText = typeText;
        this.levelText = levelText;
        this.tagText = tagText;
        this.rankText = rankText;
        this.badgeImage = badgeImage;
        this.marqueeText = marqueeText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
    }

    /**
     * The view passed in must be the root of item_univ_binding_3.
     */
    public static UniversityItemBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UniversityItemBinding2 bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((UniversityItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_univ_binding_3));
    }

    @NonNull
    public static UniversityItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root has no parent-derived layout parameters.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UniversityItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the root detached while still using parent for layout
        // parameters.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UniversityItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The four-argument form; this overload and the one below are the ones that pass the
        // layout id.
        return ((UniversityItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_3, parent, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static UniversityItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attaching, otherwise the same as the four-argument form.
        return ((UniversityItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_3, null, false, component));
    }

}
