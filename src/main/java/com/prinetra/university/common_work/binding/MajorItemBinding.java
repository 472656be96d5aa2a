/*
 * Concrete binding that shows one Major as two HTML-bound texts: college_code_show in
 * collegeCodeView and score_show in the inherited titleText view. The rv_major RecyclerView is
 * exposed through the parent CommonItemMajorCodeBinding. setMajor, called directly or via
 * setVariable, stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the two getters and passes the strings to BindingAdapters.bindTextHtml, and invalidateAll
 * sets bit 0x2 so the first pass runs even with no Major set.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.common_work.util.BindingAdapters;

public class MajorItemBinding extends CommonItemMajorCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rv_major has no binding expression, so it gets the fixed slot 3 through this map, while
        // slots 0 to 2 are the root and the two bound texts.
        sViewsWithIds.put(R.id.rv_major, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView collegeCodeView;

    public MajorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: index 0 is the root, 1 and 2 are the bound texts, and 3 is the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MajorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's constructor: the RecyclerView comes first, then the
        // TextView that becomes titleText.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collegeCodeView = (TextView) bindings[1];
        this.collegeCodeView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
            // rebinds both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only CODE_87 is handled, and any other id returns false. A value that is not a Major
        // fails the cast.
        if (com.prinetra.university.common_work.RequestCodes.CODE_87 == variableId) {
            setMajor((com.prinetra.university.common_work.bean.Major) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setMajor(@Nullable Major Major) {
        // The bean is stored before the dirty bit is set, so the pass that picks up 0x1 reads this
        // value.
        this.major = Major;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.CODE_87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps a setMajor call made during this
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Major major = this.major;
        // This local String holds the score text and shadows the inherited titleText view, which
        // is reached as this.titleText below.
        String titleText = null;
        String collegeCodeViewCollegeCodeShow = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // With a null major both strings stay null and are still passed to bindTextHtml, so
            // clearing the Major updates both views just like a new value does.
            if (major != null) {
                // read major.score_show
                titleText = major.getScore_show();
                // read major.college_code_show
                collegeCodeViewCollegeCodeShow = major.getCollege_code_show();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.bindTextHtml(this.collegeCodeView, collegeCodeViewCollegeCodeShow);

                BindingAdapters.bindTextHtml(this.titleText, titleText);

            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): major
        flag 1 (0x2L): null
    flag mapping end*/
}
