/*
 * Exposes the ten views of item_univ_binding as typed fields: the root and bottom layouts, the
 * name, description, count, tag, score and extra texts, the logo image, and a marquee text view.
 * Instances come from the static inflate methods, which build a new view tree, or from bind, which
 * wraps an existing one; each calls ViewDataBinding with that layout id and casts back. No binding
 * variables are declared.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

/**
 * The following layouts reference this file:
 *     <ul>
 *         <li>res/layout/item_univ_binding.xml</li>
 *     </ul>
 */
public abstract class UnivItemBinding3 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static UnivItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Default binding component and no parent, so the row root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent with attachToRoot false; the cast relies on the layout id resolving to this
        // binding type.
        return (UnivItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UnivItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Shares the parent-aware path with inflateWithParent.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivItemBinding3 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // For list rows the usual call passes the list as root with attachToRoot false, so root
        // only supplies layout params.
        return (UnivItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding, root, attachToRoot, bindingComponent);
    }

    public static UnivItemBinding3 bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view from item_univ_binding.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemBinding3 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (UnivItemBinding3) ViewDataBinding.bind(bindingComponent, view, R.layout.item_univ_binding);
    }

    @androidx.annotation.NonNull
    public final LinearLayout layoutRoot;
    @androidx.annotation.NonNull
    public final TextView textName;
    @androidx.annotation.NonNull
    public final TextView textDesc;
    @androidx.annotation.NonNull
    public final TextView textCount;
    @androidx.annotation.NonNull
    public final ImageView imageLogo;
    /**
     * Typed as AlwaysMarqueeTextView, so callers can use that class's own methods without a cast.
     */
    @androidx.annotation.NonNull
    public final AlwaysMarqueeTextView textMarquee;
    @androidx.annotation.NonNull
    public final TextView textTag;
    @androidx.annotation.NonNull
    public final TextView textScore;
    @androidx.annotation.NonNull
    public final LinearLayout layoutBottom;
    @androidx.annotation.NonNull
    public final TextView textExtra;

    protected UnivItemBinding3(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutRoot
            , TextView textName
            , TextView textDesc
            , TextView textCount
            , ImageView imageLogo
            , AlwaysMarqueeTextView textMarquee
            , TextView textTag
            , TextView textScore
            , LinearLayout layoutBottom
            , TextView textExtra
    ) {
        // All ten view fields are final and assigned once, in the same order as the constructor
        // parameters.
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textName = textName;
        this.textDesc = textDesc;
        this.textCount = textCount;
        this.imageLogo = imageLogo;
        this.textMarquee = textMarquee;
        this.textTag = textTag;
        this.textScore = textScore;
        this.layoutBottom = layoutBottom;
        this.textExtra = textExtra;
    }
}
