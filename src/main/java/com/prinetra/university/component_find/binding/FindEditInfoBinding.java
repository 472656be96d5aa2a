/*
 * Gives typed access to the views of the find_edit_info layout: a back button, a title, a divider
 * and seven rows (nickname, intro, sex, school, year, good subject and target). Each row is made
 * of a RelativeLayout, a tip TextView and a value TextView. A subclass fills the public final
 * fields through the protected constructor, and callers get an instance from bind, for an existing
 * tree, or from inflate, for a new one. All overloads end in ViewDataBinding.bind or
 * inflateInternal with R.layout.find_edit_info and use DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class FindEditInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView backButton;
    /**
     * Value text of the good-subject row, filled from the constructor parameter named textView.
     */
    @androidx.annotation.NonNull
    public final TextView goodSubjectView;
    @androidx.annotation.NonNull
    public final RelativeLayout goodSubjectRl;
    @androidx.annotation.NonNull
    public final TextView goodSubjectTip;
    @androidx.annotation.NonNull
    public final TextView introText;
    @androidx.annotation.NonNull
    public final RelativeLayout introRl;
    @androidx.annotation.NonNull
    public final TextView introTip;
    /**
     * Typed only as View, so anything beyond View methods needs a cast.
     */
    @androidx.annotation.NonNull
    public final View lineView;
    /**
     * Root of the layout; the subclass clears its tag right after construction.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView nicknameText;
    @androidx.annotation.NonNull
    public final RelativeLayout nicknameRl;
    @androidx.annotation.NonNull
    public final TextView nicknameTip;
    @androidx.annotation.NonNull
    public final TextView schoolText;
    @androidx.annotation.NonNull
    public final RelativeLayout schoolRl;
    @androidx.annotation.NonNull
    public final TextView schoolTip;
    @androidx.annotation.NonNull
    public final TextView sexText;
    @androidx.annotation.NonNull
    public final RelativeLayout sexRl;
    @androidx.annotation.NonNull
    public final TextView sexTip;
    @androidx.annotation.NonNull
    public final TextView targetText;
    @androidx.annotation.NonNull
    public final RelativeLayout targetRl;
    @androidx.annotation.NonNull
    public final TextView targetTip;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView yearText;
    @androidx.annotation.NonNull
    public final RelativeLayout yearRl;
    @androidx.annotation.NonNull
    public final TextView yearTip;

    /**
     * Parameters follow the field order declared above, not the order of views in the layout, and
     * the first three are named imageView, textView and relativeLayout. Many neighbouring
     * parameters share the type TextView or RelativeLayout, so arguments passed in the wrong order
     * still compile and end up in the wrong fields.
     */
    protected FindEditInfoBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, RelativeLayout relativeLayout, TextView goodSubjectTip, TextView introText, RelativeLayout introRl, TextView introTip, View lineView, ConstraintLayout constraintLayout, TextView nicknameText, RelativeLayout nicknameRl, TextView nicknameTip, TextView schoolText, RelativeLayout schoolRl, TextView schoolTip, TextView sexText, RelativeLayout sexRl, TextView sexTip, TextView targetText, RelativeLayout targetRl, TextView targetTip, TextView titleText, TextView yearText, RelativeLayout yearRl, TextView yearTip) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = imageView;
        this.goodSubjectView = textView;
        this.goodSubjectRl = relativeLayout;
        this.goodSubjectTip = goodSubjectTip;
        this.introText = introText;
        this.introRl = introRl;
        this.introTip = introTip;
        this.lineView = lineView;
        this.rootLayout = constraintLayout;
        this.nicknameText = nicknameText;
        this.nicknameRl = nicknameRl;
        this.nicknameTip = nicknameTip;
        this.schoolText = schoolText;
        this.schoolRl = schoolRl;
        this.schoolTip = schoolTip;
        this.sexText = sexText;
        this.sexRl = sexRl;
        this.sexTip = sexTip;
        this.targetText = targetText;
        this.targetRl = targetRl;
        this.targetTip = targetTip;
        this.titleText = titleText;
        this.yearText = yearText;
        this.yearRl = yearRl;
        this.yearTip = yearTip;
    }

    /**
     * Falls back to the default component and delegates to the two-argument bind.
     */
    public static FindEditInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindEditInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an already inflated view tree of find_edit_info instead of creating views.
        return (FindEditInfoBinding) ViewDataBinding.bind(component, view, R.layout.find_edit_info);
    }

    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies layout parameters and, if attachToRoot is true, also receives the
     * inflated root.
     */
    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FindEditInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_edit_info, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and gets no
        // layout parameters from a parent.
        return (FindEditInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_edit_info, null, false, component);
    }
}
