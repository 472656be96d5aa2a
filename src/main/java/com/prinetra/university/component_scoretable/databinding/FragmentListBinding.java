/*
 * Gives typed access to the scoretable_fragment_list layout. It holds a pull-to-refresh container
 * with a RecyclerView, plus an included score-message row built from the same layout ScoreAdapter
 * uses for its rows. The inflate and bind overloads all go through ViewDataBinding with that
 * layout id, and the non-deprecated ones add the default binding component.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FragmentListBinding extends ViewDataBinding {

    /**
     * Nested binding for the included row. It has the same type as the adapter's rows, so
     * ScoreAdapter.bindRow accepts it.
     */
    @NonNull
    public final ScoreMsgItemBinding includedScoreMsg;

    @NonNull
    public final HTSmartRefreshLayout refreshView;

    @NonNull
    public final RecyclerView rvData;

    /**
     * _localFieldCount sizes the table of observed fields; the subclass passes 1.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ScoreMsgItemBinding includedScoreMsg, HTSmartRefreshLayout refreshView,
                                  RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedScoreMsg = includedScoreMsg;
        // Links the nested row binding to this binding as its container.
        setContainedBinding(this.includedScoreMsg);
        this.refreshView = refreshView;
        this.rvData = rvData;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // A null parent with false attach gives a detached root with no container layout params.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_fragment_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent,
                                              @Nullable Object bindingComponent) {
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_fragment_list, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from scoretable_fragment_list rather than inflating a new one.
     */
    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentListBinding) bind(bindingComponent, view, R.layout.scoretable_fragment_list);
    }
}
