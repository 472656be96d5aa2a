/*
 * Binds the form_item_gradient_advice layout, exposing its image, a plain child view, a container
 * and five text views, plus five bindable variables: univ, adviceFlag, collegeFlag, majorFlag and
 * rank. Every setter is abstract and left to a concrete subclass, while each getter only returns
 * its field. Instances come from the static bind and inflate methods. The overloads without a
 * component pass DataBindingUtil's default component to the @Deprecated ones that cast the
 * ViewDataBinding result.
 */
package com.prinetra.university.component_form.binding;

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
import com.prinetra.university.component_form.R;

public abstract class GradientAdviceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * It is typed only as View, so use it through the View API.
     */
    @NonNull
    public final View childView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @Bindable
    protected Univ univ;
    /**
     * The three flags are boxed Boolean, so null is a third state distinct from false; unboxing a
     * null flag in Java code throws NullPointerException.
     */
    @Bindable
    protected Boolean adviceFlag;
    @Bindable
    protected Boolean collegeFlag;
    @Bindable
    protected Boolean majorFlag;
    /**
     * It is a boxed Integer, so it may be null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    @Bindable
    protected Integer rank;

    /**
     * Parameters map by position, so textView becomes firstText.
     */
    protected GradientAdviceItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, View childView, LinearLayout linearLayout, TextView textView, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.childView = childView;
        this.linearLayout = linearLayout;
        this.firstText = textView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * The implementation lives in the concrete subclass, and getRank returns only what it stores.
     */
    public abstract void setRank(@Nullable Integer num);

    public static GradientAdviceItemBinding bind(@NonNull View view) {
        // The view should be the root of form_item_gradient_advice, because the result is cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GradientAdviceItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is detached, with no parent, so the caller attaches it.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Univ getUniv() {
        return this.univ;
    }

    /**
     * Univ is stored by reference in a protected field, and getUniv hands back that same
     * reference.
     */
    public abstract void setUniv(@Nullable Univ univ);

    @NonNull
    public static GradientAdviceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // For a RecyclerView row, pass the parent with attachToRoot false, because RecyclerView
        // adds the item view itself and attaching here too would add it twice.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getAdviceFlag() {
        return this.adviceFlag;
    }

    @Nullable
    public Boolean getCollegeFlag() {
        return this.collegeFlag;
    }

    @Nullable
    public Boolean getMajorFlag() {
        return this.majorFlag;
    }

    @Nullable
    public Integer getRank() {
        return this.rank;
    }

    /**
     * The three flag setters are independent, so setting one does not touch the others.
     */
    public abstract void setCollegeFlag(@Nullable Boolean bool);

    public abstract void setAdviceFlag(@Nullable Boolean bool);

    public abstract void setMajorFlag(@Nullable Boolean bool);

    @Deprecated
    public static GradientAdviceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GradientAdviceItemBinding) ViewDataBinding.bind(component, view, R.layout.form_item_gradient_advice);
    }

    @Deprecated
    @NonNull
    public static GradientAdviceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // This is the same as the four-argument overload with a null parent and attachToRoot
        // false.
        return (GradientAdviceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_gradient_advice, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GradientAdviceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing a subclass of this type for this layout id.
        return (GradientAdviceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_gradient_advice, viewGroup, attachToRoot, component);
    }
}
