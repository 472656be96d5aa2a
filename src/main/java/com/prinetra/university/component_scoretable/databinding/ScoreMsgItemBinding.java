/*
 * Data-binding base for the scoretable_item_scoremsg row: it exposes the row's three TextViews as
 * fields and offers static factories that either bind an already inflated view or inflate the
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one. The cast in each factory holds only if the generated binding for that
 * layout is this type.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_scoretable.R;

public abstract class ScoreMsgItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddnum;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvScore;

    /**
     * Receives views already looked up by the subclass; localFieldCount tells ViewDataBinding how
     * many observable fields to track, and the subclass passes 0.
     */
    protected ScoreMsgItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAddnum, TextView tvNum, TextView tvScore) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddnum = tvAddnum;
        this.tvNum = tvNum;
        this.tvScore = tvScore;
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ScoreMsgItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreMsgItemBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ScoreMsgItemBinding) bind(component, view, R.layout.scoretable_item_scoremsg);
    }

    @NonNull
    public static ScoreMsgItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the parent for layout parameters, and attachToRoot decides whether the
     * inflated view is also added to it.
     */
    @NonNull
    public static ScoreMsgItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScoreMsgItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScoreMsgItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_item_scoremsg, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a container itself.
     */
    @Deprecated
    @NonNull
    public static ScoreMsgItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ScoreMsgItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scoretable_item_scoremsg, null, false, component);
    }
}
