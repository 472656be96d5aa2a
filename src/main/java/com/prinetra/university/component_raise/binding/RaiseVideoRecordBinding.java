/*
 * Abstract binding for the raise_fragment_video_record layout, holding a refresh layout and a list
 * as public final fields that a subclass fills in. The bind factories pass an existing view to
 * ViewDataBinding.bind and cast the result, while the inflate factories call inflateInternal with
 * that layout id. Forms without a component argument use DataBindingUtil.getDefaultComponent(). No
 * variables are declared, so callers configure the list and the refresh layout directly.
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

public abstract class RaiseVideoRecordBinding extends ViewDataBinding{

    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvVideo;

    protected RaiseVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      HTSmartRefreshLayout refreshLayout,
                                      RecyclerView rvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvVideo = rvVideo;
    }

    public static RaiseVideoRecordBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseVideoRecordBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from raise_fragment_video_record, and the cast needs the binding
        // class registered for that layout to extend this type.
        return (RaiseVideoRecordBinding) bind(component, view, R.layout.raise_fragment_video_record);
    }

    @NonNull
    public static RaiseVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseVideoRecordBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only lends its
        // layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RaiseVideoRecordBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.raise_fragment_video_record, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RaiseVideoRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the root detached, without its XML layout parameters.
        return inflateInternal(inflater, R.layout.raise_fragment_video_record, null, false, component);
    }
}
