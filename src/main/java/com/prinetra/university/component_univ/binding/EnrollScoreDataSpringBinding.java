/*
 * Declares the view fields for the univ_item_enroll_score_data_spring layout, two LinearLayouts
 * and six TextViews, and the static ways to get an instance of a concrete subclass. The bind and
 * inflate entry points pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding's bind or inflateInternal with this layout id and cast the result
 * to this type. The fields are final and set once in the protected constructor from views a
 * subclass has already located.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class EnrollScoreDataSpringBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textThird;

    /**
     * Views are stored by position, so a subclass must pass the two layouts and then the text
     * views first through sixth in exactly this parameter order, which differs from the order the
     * fields are declared in.
     */
    protected EnrollScoreDataSpringBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutFirst, LinearLayout layoutSecond,
            TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
            TextView textFifth, TextView textSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

    public static EnrollScoreDataSpringBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnrollScoreDataSpringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EnrollScoreDataSpringBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnrollScoreDataSpringBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view is expected to be the root of an inflated univ_item_enroll_score_data_spring tree,
        // since the binding class is picked by that layout id.
        return (EnrollScoreDataSpringBinding) bind(bindingComponent, view, R.layout.univ_item_enroll_score_data_spring);
    }

    @Deprecated
    @NonNull
    public static EnrollScoreDataSpringBinding inflateWithGroupAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (EnrollScoreDataSpringBinding) inflateInternal(inflater, R.layout.univ_item_enroll_score_data_spring, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EnrollScoreDataSpringBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the returned root is not added to any
        // ViewGroup, and without a parent LayoutInflater cannot turn the root's layout_ attributes
        // into layout params, so the caller attaches it later.
        return (EnrollScoreDataSpringBinding) inflateInternal(inflater, R.layout.univ_item_enroll_score_data_spring, null, false, bindingComponent);
    }
}
