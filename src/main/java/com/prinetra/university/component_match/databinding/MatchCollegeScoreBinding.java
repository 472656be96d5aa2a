/*
 * Declares the abstract binding for the match_item_college_score layout, carrying one bindable
 * MatchCollegeScore. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). Storing the score is left to the
 * subclass setter.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchCollegeScore;

public abstract class MatchCollegeScoreBinding extends ViewDataBinding {

    /**
     * Read back by getCollegeScore; null until a value is assigned, and null is also an accepted
     * value.
     */
    @androidx.databinding.Bindable
    protected MatchCollegeScore collegeScore;

    protected MatchCollegeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static MatchCollegeScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated view
     * is also added to root.
     */
    @androidx.annotation.NonNull
    public static MatchCollegeScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static MatchCollegeScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (MatchCollegeScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_college_score, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchCollegeScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (MatchCollegeScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_item_college_score, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from match_item_college_score, using the default component.
     */
    public static MatchCollegeScoreBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchCollegeScoreBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (MatchCollegeScoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.match_item_college_score);
    }

    @androidx.annotation.Nullable
    public MatchCollegeScore getCollegeScore() {
        return collegeScore;
    }

    public abstract void setCollegeScore(@androidx.annotation.Nullable MatchCollegeScore CollegeScore);
    }
