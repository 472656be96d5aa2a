/*
 * Concrete binding for a subject list item: an image and four text views inside a LinearLayout
 * root. The constructor maps the five ids to slots 1 to 5 and passes the views to the
 * ItemSubjectBinding constructor in that class's parameter order. It then schedules a first
 * rebind. A dirty-flag field links invalidateAll, executeBindings and hasPendingBindings.
 * executeBindings writes no values, so the caller fills the item's views itself.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public class SubjectItemBindingImpl extends ItemSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // subjectIv goes to slot 1 and is cast to ImageView below. The other four ids fill slots 2
        // to 5 and are cast to TextView.
        sViewsWithIds.put(R.id.subjectIv, 1);
        sViewsWithIds.put(R.id.subjectNameTv, 2);
        sViewsWithIds.put(R.id.subjectAuthorTv, 3);
        sViewsWithIds.put(R.id.tvClickCount, 4);
        sViewsWithIds.put(R.id.subjectCollectTv, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 keeps the item pending until its first executeBindings. This matters to a RecyclerView
     * adapter that checks hasPendingBindings before it measures.
     */
    private long mDirtyFlags = -1L;

    public SubjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from slots 3, 5, 1, 2 and 4 in that order, which follows the base
        // constructor's parameter list and not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The root is kept only here in the subclass, for clearing its layout-time tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
