/*
 * Binds the detail-introduction layout directly on ViewDataBinding and holds its twelve id'd views
 * as public fields for callers to fill. The constructor walks the view tree once through
 * mapBindings, assigns each slot to its field, tags the root with this binding and schedules a
 * first rebind. With no variables or observables, executeBindings only resets the dirty flags, so
 * the views keep whatever the caller sets on them.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** The binding of univ_fragment_detail_intro that the module's mapper creates: founding year, degree points, rankings, introduction and the two entries below it. */
public class FragmentDetailIntroBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array. The slots run 1 to 12 after
        // the root at 0, which is why mapBindings is told 13. Adding a view here needs a new slot,
        // a higher count and a matching field assignment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_employmentReport, 1);
        sViewsWithIds.put(R.id.layout_probability, 2);
        sViewsWithIds.put(R.id.layout_rank, 3);
        sViewsWithIds.put(R.id.tv_buildYear, 4);
        sViewsWithIds.put(R.id.tv_collegeRank, 5);
        sViewsWithIds.put(R.id.tv_disciplineRank, 6);
        sViewsWithIds.put(R.id.tv_doctorPoint, 7);
        sViewsWithIds.put(R.id.tv_intro, 8);
        sViewsWithIds.put(R.id.tv_masterPoint, 9);
        sViewsWithIds.put(R.id.tv_rankMore, 10);
        sViewsWithIds.put(R.id.tv_specialtyRank, 11);
        sViewsWithIds.put(R.id.tv_worldRank, 12);
    }

    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.FrameLayout layoutEmploymentReport;
    @NonNull
    public final android.widget.FrameLayout layoutProbability;
    @NonNull
    public final android.widget.LinearLayout layoutRank;
    @NonNull
    public final android.widget.TextView tvBuildYear;
    @NonNull
    public final android.widget.TextView tvCollegeRank;
    @NonNull
    public final android.widget.TextView tvDisciplineRank;
    @NonNull
    public final android.widget.TextView tvDoctorPoint;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final android.widget.TextView tvMasterPoint;
    @NonNull
    public final android.widget.TextView tvRankMore;
    @NonNull
    public final android.widget.TextView tvSpecialtyRank;
    @NonNull
    public final android.widget.TextView tvWorldRank;
    /**
     * -1L sets all bits, so hasPendingBindings answers true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDetailIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException here.
        this.layoutEmploymentReport = (android.widget.FrameLayout) bindings[1];
        this.layoutProbability = (android.widget.FrameLayout) bindings[2];
        this.layoutRank = (android.widget.LinearLayout) bindings[3];
        this.tvBuildYear = (android.widget.TextView) bindings[4];
        this.tvCollegeRank = (android.widget.TextView) bindings[5];
        this.tvDisciplineRank = (android.widget.TextView) bindings[6];
        this.tvDoctorPoint = (android.widget.TextView) bindings[7];
        this.tvIntro = (android.widget.TextView) bindings[8];
        this.tvMasterPoint = (android.widget.TextView) bindings[9];
        this.tvRankMore = (android.widget.TextView) bindings[10];
        this.tvSpecialtyRank = (android.widget.TextView) bindings[11];
        this.tvWorldRank = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for every id, which tells the caller this layout has no variable of that
        // id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
