/*
 * Declares the typed binding for the match_item_normal_kq_detail item layout. It holds public
 * references to the layout's icon, title rows, two score lists, ring view, texts and click frame,
 * plus five bindable variables: visibility and selection switches, the item bean, a click callback
 * and a year string. The setters are abstract so that a concrete subclass can record each change
 * and rebind. The static inflate and bind factories go through ViewDataBinding with this layout's
 * id.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;

public abstract class MatchItemNormalKqDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIconGlType;
    @NonNull
    public final LinearLayout llItemTitle;
    @NonNull
    public final LinearLayout llSchoolInfo;
    @NonNull
    public final RecyclerView recyclerViewCollegeScore;
    @NonNull
    public final RecyclerView recyclerViewLuqvScore;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvGl;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final FrameLayout flClick;
    @NonNull
    public final PercentRingView viewPercent;
    /**
     * These are boxed Booleans, so null is possible. The concrete binding in this document treats
     * null as false.
     */
    @Bindable
    protected Boolean visible;
    /**
     * The item's data. The getter returns whatever was last set, which is null before any setter
     * call.
     */
    @Bindable
    protected MatchNormalKqBean bean;
    @Bindable
    protected ClickCallback clickListener;
    /**
     * The concrete binding formats this year string into the plan-count label.
     */
    @Bindable
    protected String year;
    @Bindable
    protected Boolean selected;

    /**
     * Receives views already found by the subclass. Unlike a layout with an include, this
     * constructor registers no contained binding.
     */
    protected MatchItemNormalKqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageIconGlType
            , LinearLayout llItemTitle
            , LinearLayout llSchoolInfo
            , RecyclerView recyclerViewCollegeScore
            , RecyclerView recyclerViewLuqvScore
            , RelativeLayout rlItem
            , TextView tvGl
            , TextView tvLevel
            , TextView tvLabel
            , FrameLayout flClick
            , PercentRingView viewPercent
    ) {
        // The subclass in this document passes zero here, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIconGlType = imageIconGlType;
        this.llItemTitle = llItemTitle;
        this.llSchoolInfo = llSchoolInfo;
        this.recyclerViewCollegeScore = recyclerViewCollegeScore;
        this.recyclerViewLuqvScore = recyclerViewLuqvScore;
        this.rlItem = rlItem;
        this.tvGl = tvGl;
        this.tvLevel = tvLevel;
        this.tvLabel = tvLabel;
        this.flClick = flClick;
        this.viewPercent = viewPercent;
    }

    /**
     * In the concrete binding, each setter stores the value, sets a dirty bit, notifies property
     * listeners and schedules a rebind.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    public abstract void setBean(@Nullable MatchNormalKqBean bean);

    @Nullable
    public MatchNormalKqBean getBean() {
        return bean;
    }

    public abstract void setClickListener(@Nullable ClickCallback clickListener);

    @Nullable
    public ClickCallback getClickListener() {
        return clickListener;
    }

    public abstract void setYear(@Nullable String year);

    @Nullable
    public String getYear() {
        return year;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @NonNull
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_normal_kq_detail, null, false,
                component);
    }

    @NonNull
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false resolves the root's layout params against that
        // parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_normal_kq_detail, root, attachToRoot,
                component);
    }

    /**
     * Wraps an existing root view of this layout instead of inflating a new one.
     */
    public static MatchItemNormalKqDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchItemNormalKqDetailBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast expects the view to be the root of match_item_normal_kq_detail.
        return (MatchItemNormalKqDetailBinding) ViewDataBinding.bind(component, view,
                R.layout.match_item_normal_kq_detail);
    }
}
