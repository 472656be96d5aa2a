/*
 * Gives typed access to the views of the find_fragment_pre_exam layout, including an included
 * title bar that has its own binding. It also holds three bindable values: a TitleCommonBean, a
 * FindMemberInfo and an Integer. Instances come from the static bind and inflate methods, all
 * resolving to R.layout.find_fragment_pre_exam. A subclass supplies the views through the
 * constructor and implements the three setters. Each getter only returns its protected field,
 * which stays null until written. During construction this binding registers itself as the title
 * bar binding's container.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_find.R;
import com.prinetra.university.view.MaxHeightRecyclerView;

public abstract class FindPreExamBinding extends ViewDataBinding {
    /**
     * Returned by getTitleCommonBean and null until a value is stored. The Bindable marking gives
     * it a property id for change notification.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleCommonBean;
    /**
     * Returned by getMemberInfo and null until a value is stored.
     */
    @androidx.databinding.Bindable
    protected FindMemberInfo memberInfo;
    /**
     * Returned by getIntValue and null until a value is stored.
     */
    @androidx.databinding.Bindable
    protected Integer intValue;

    @androidx.annotation.NonNull
    public final ImageView logoIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final FrameLayout header;

    @androidx.annotation.NonNull
    public final Button extraButton;

    /**
     * A nested binding rather than a view. The constructor registers it as contained by this
     * binding.
     */
    @androidx.annotation.NonNull
    public final FindTitleBarBinding titleBar;
    @androidx.annotation.NonNull
    public final ImageView closeIcon;

    @androidx.annotation.NonNull
    public final ImageView tipIcon;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView tagText;

    @androidx.annotation.NonNull
    public final ImageView avatarIcon;

    @androidx.annotation.NonNull
    public final TextView errorText;

    @androidx.annotation.NonNull
    public final ImageView cancelIcon;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView stateText;

    @androidx.annotation.NonNull
    public final TextView levelText;

    @androidx.annotation.NonNull
    public final EditText searchInput;

    @androidx.annotation.NonNull
    public final LinearLayout listLayout;

    @androidx.annotation.NonNull
    public final LinearLayout tabLayout;

    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView resultList;

    @androidx.annotation.NonNull
    public final TextView schoolEditButton;

    @androidx.annotation.NonNull
    public final FrameLayout searchFrame;

    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView historyList;

    @androidx.annotation.NonNull
    public final ImageView arrowIcon;

    /**
     * Arguments after localFieldCount follow the field order. Many share a type, such as the
     * TextViews and the two MaxHeightRecyclerViews, so swapping them would compile but attach
     * fields to the wrong views.
     */
    protected FindPreExamBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoIcon, ConstraintLayout contentLayout, ConstraintLayout rootLayout, FrameLayout header, Button extraButton, FindTitleBarBinding titleBar, ImageView closeIcon, ImageView tipIcon, TextView subtitleText, TextView tagText, ImageView avatarIcon, TextView errorText, ImageView cancelIcon, TextView nameText, TextView stateText, TextView levelText, EditText searchInput, LinearLayout listLayout, LinearLayout tabLayout, MaxHeightRecyclerView resultList, TextView schoolEditButton, FrameLayout searchFrame, MaxHeightRecyclerView historyList, ImageView arrowIcon) {
        // Runs first so the base class has the root view and the observable-field count before any
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.logoIcon = logoIcon;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.header = header;
        this.extraButton = extraButton;
        this.titleBar = titleBar;
        // Registers this binding as the title bar's container so that the title bar's rebind
        // requests go through this binding. It must come after titleBar is assigned, since it
        // reads the field.
        setContainedBinding(this.titleBar);
        this.closeIcon = closeIcon;
        this.tipIcon = tipIcon;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.avatarIcon = avatarIcon;
        this.errorText = errorText;
        this.cancelIcon = cancelIcon;
        this.nameText = nameText;
        this.stateText = stateText;
        this.levelText = levelText;
        this.searchInput = searchInput;
        this.listLayout = listLayout;
        this.tabLayout = tabLayout;
        this.resultList = resultList;
        this.schoolEditButton = schoolEditButton;
        this.searchFrame = searchFrame;
        this.historyList = historyList;
        this.arrowIcon = arrowIcon;
    }

    /**
     * Expects the root view of a find_fragment_pre_exam layout that has already been inflated.
     */
    public static FindPreExamBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindPreExamBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being a FindPreExamBinding.
        return (FindPreExamBinding)bind(bindingComponent, view, R.layout.find_fragment_pre_exam);
    }

    @androidx.annotation.NonNull
    public static FindPreExamBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FindPreExamBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Use this variant when the screen's container is known. With attachToParent false, the
        // root is only given layout parameters and is not added yet.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindPreExamBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (FindPreExamBinding)inflateInternal(inflater, R.layout.find_fragment_pre_exam, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindPreExamBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as inflateWithParentAndComponent with a null parent and false attach.
        return (FindPreExamBinding)inflateInternal(inflater, R.layout.find_fragment_pre_exam, null, false, bindingComponent);
    }

    /**
     * getMemberInfo returns the memberInfo field, so an implementation has to write that field for
     * the getter to see the value.
     */
    public abstract void setMemberInfo(@androidx.annotation.Nullable FindMemberInfo param);

    /**
     * The new value is visible through getIntValue only if the implementation stores it in
     * intValue.
     */
    public abstract void setIntValue(@androidx.annotation.Nullable Integer param);

    @androidx.annotation.Nullable

    public FindMemberInfo getMemberInfo() {
        return memberInfo;
    }

    @androidx.annotation.Nullable

    public Integer getIntValue() {
        return intValue;
    }

    @androidx.annotation.Nullable

    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }

    /**
     * Pairs with getTitleCommonBean, which reads titleCommonBean, so an implementation must write
     * that field.
     */
    public abstract void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean param);
}
