/*
 * Declares the view holder for the raise_fragment_practice_record layout, exposing its refresh
 * layout and the list of practice records. It has no bindable variables or included layouts. Every
 * static factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using DataBindingUtil's default component unless one is passed in.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class RaiseFragmentPracticeRecordBinding extends ViewDataBinding {

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView practiceRecyclerView;

    protected RaiseFragmentPracticeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HTSmartRefreshLayout refreshLayout
        , RecyclerView practiceRecyclerView
    ) {
        // The super call must come first. Both fields are final, so the views they reference stay
        // fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.practiceRecyclerView = practiceRecyclerView;
    }

    @NonNull
    public static RaiseFragmentPracticeRecordBinding inflateView(@NonNull LayoutInflater inflater) {

        // Returns a root with no parent, so a container's layout params are not applied.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseFragmentPracticeRecordBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root still takes layout params from root but is not added
        // to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RaiseFragmentPracticeRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RaiseFragmentPracticeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_fragment_practice_record, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static RaiseFragmentPracticeRecordBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RaiseFragmentPracticeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_fragment_practice_record, null, false, component);
    }

    public static RaiseFragmentPracticeRecordBinding bindView(@NonNull View view) {

        // Wraps an existing view instead of inflating; the view must come from this layout.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseFragmentPracticeRecordBinding bindViewWith(@NonNull View view, @Nullable Object component) {

        return (RaiseFragmentPracticeRecordBinding)ViewDataBinding.bind(component, view, R.layout.raise_fragment_practice_record);
    }
}
