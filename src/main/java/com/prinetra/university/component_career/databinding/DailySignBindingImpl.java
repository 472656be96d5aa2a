/*
 * Maps the daily sign layout's four id'd views into public fields for the career home to fill
 * directly. The constructor casts the slots from mapBindings and tags the root. It does not call
 * invalidateAll, and every binding hook does nothing, since with no variables there is nothing to
 * bind.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Binds career_activity_daily_sign, the day's sign card of the career home: its picture, the date,
 * the days left to the exam and the day's words. No variables: the career home fills it.
 */
public class DailySignBindingImpl extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0 and the image, date, days and content views at 1 to 4; there are no
        // includes, so null is passed for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_days, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView days;
    @NonNull
    public final TextView content;

    public DailySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DailySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        image = (ImageView) bindings[1];
        date = (TextView) bindings[2];
        days = (TextView) bindings[3];
        content = (TextView) bindings[4];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever marked dirty, so a pending-bindings check never forces a
        // pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
