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

/**
 * View holder for the find_edit_info layout. Every field is final and non-null, so each id mapped
 * in the implementation must exist in that layout. The concrete subclass fills these fields from
 * its bindings array.
 */
public abstract class FindEditInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView backButton;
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
    @androidx.annotation.NonNull
    public final View lineView;
    /**
     * This is the layout's root view itself, not a child. The implementation passes bindings[0]
     * here.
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
     * Parameter order is fixed, because the subclass's super call passes its casts in exactly this
     * sequence. Adding or moving a view means changing both lists together. The int is forwarded
     * to ViewDataBinding as its count of observed local fields.
     */
    protected FindEditInfoBinding(Object obj, View view, int i, ImageView imageView, TextView textView, RelativeLayout relativeLayout, TextView textView2, TextView textView3, RelativeLayout relativeLayout2, TextView textView4, View view2, ConstraintLayout constraintLayout, TextView textView5, RelativeLayout relativeLayout3, TextView textView6, TextView textView7, RelativeLayout relativeLayout4, TextView textView8, TextView textView9, RelativeLayout relativeLayout5, TextView textView10, TextView textView11, RelativeLayout relativeLayout6, TextView textView12, TextView textView13, TextView textView14, RelativeLayout relativeLayout7, TextView textView15) {
        super(obj, view, i);
        this.backButton = imageView;
        this.goodSubjectView = textView;
        this.goodSubjectRl = relativeLayout;
        this.goodSubjectTip = textView2;
        this.introText = textView3;
        this.introRl = relativeLayout2;
        this.introTip = textView4;
        this.lineView = view2;
        this.rootLayout = constraintLayout;
        this.nicknameText = textView5;
        this.nicknameRl = relativeLayout3;
        this.nicknameTip = textView6;
        this.schoolText = textView7;
        this.schoolRl = relativeLayout4;
        this.schoolTip = textView8;
        this.sexText = textView9;
        this.sexRl = relativeLayout5;
        this.sexTip = textView10;
        this.targetText = textView11;
        this.targetRl = relativeLayout6;
        this.targetTip = textView12;
        this.titleText = textView13;
        this.yearText = textView14;
        this.yearRl = relativeLayout7;
        this.yearTip = textView15;
    }

    /**
     * The view must be the root of an inflated find_edit_info layout, since the result is cast to
     * this type.
     */
    public static FindEditInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the DataBindingComponent passed as a plain Object. The non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
     */
    @Deprecated
    public static FindEditInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (FindEditInfoBinding) ViewDataBinding.bind(obj, view, R.layout.find_edit_info);
    }

    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters for the root. When z is true, the new root is also
     * added to that parent.
     */
    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (FindEditInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_edit_info, viewGroup, z, obj);
    }

    /**
     * This inflates with no parent and no attachment, so the root's layout_ attributes have no
     * parent to resolve against.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FindEditInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (FindEditInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_edit_info, null, false, obj);
    }
}
