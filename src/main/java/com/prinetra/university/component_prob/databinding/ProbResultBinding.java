/*
 * Binds the probability-result screen: it maps 36 views plus an included title bar, then passes
 * them to ProbCommonActivityDetailBinding and keeps the root relative layout privately. Only two
 * inputs flow through binding: a TitleCommonBean, which is pushed into the title bar, and an
 * expanded flag, which is stored. Setters and the title bar's change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, pushes
 * the title when its bit or the full-invalidate bit is set, and always flushes the included title
 * bar. invalidateAll, hasPendingBindings and setLifecycleOwner all extend to the title bar, so the
 * two bindings stay in step.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.ProbConstants;

public class ProbResultBinding extends ProbCommonActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-eight slots cover the root in slot 0, the included title bar in slot 1, and the
        // ids mapped to slots 2 to 37 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The root (index 0) includes title_bar_bind into slot 1, so bindings[1] holds a
        // TitleBarBinding rather than a plain View.
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{1}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // These ids belong to the component_prob R class; the include layout id above comes from
        // the common_work R class imported here.
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.iv_head_bg, 2);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_content, 3);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.app_bar, 4);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.frame_container, 5);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.ll_content_school, 6);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.image_school_logo, 7);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rl, 8);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_name, 9);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.arrow, 10);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_985, 11);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.sep_985, 12);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_211, 13);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.sep_211, 14);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_syl, 15);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.sep_syl, 16);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_type, 17);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.sep_type, 18);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_bz, 19);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_scroll, 20);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_pc, 21);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_majorDataExplain, 22);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob, 23);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_my_grade, 24);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.view_distribution, 25);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_myExchangeRank, 26);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_chart, 27);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.chart, 28);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_major, 29);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob_desc, 30);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_major, 31);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_major_more, 32);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_enroll, 33);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob_analyse, 34);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_enroll_warning, 35);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_univ, 36);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_univ, 37);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public ProbResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ProbResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title bar is observed as local field 0, which
        // onFieldChange handles. The casts below put slots into the parent's parameter order; for
        // example the AppBarLayout comes from slot 4 and the chart from slot 28.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (com.prinetra.university.aachartcorelib.aachartcreator.AAChartView) bindings[28]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[27]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (com.prinetra.university.plugwidget.view.FrameLayoutScale) bindings[33]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[21]
                , (com.prinetra.university.view.NoNestedScrollview) bindings[20]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (com.prinetra.university.common_work.view.Num2DimView) bindings[25]
        );
        // The root is not a parent constructor argument, so it is kept privately; clearing its tag
        // precedes setRootTag, which records this binding on the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind and covers neither the title bar bit nor the title bit. The
            // title bar is invalidated too, so its own pending state is rebuilt on the next pass.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending when its own flags are clear, as long as the included
        // title bar has work left.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // CODE_99 carries the expanded flag and must be a Boolean; any other object type throws
        // ClassCastException in the cast. Ids other than CODE_99 and CODE_171 return false.
        if (ProbConstants.CODE_99 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else if (ProbConstants.CODE_171 == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // Only the field is set: no dirty bit is raised, no rebind is requested, and
        // executeBindings never reads it.
        this.expanded = Expanded;
    }

    @Override
    public void setTitle(@Nullable TitleCommonBean Title) {
        this.title = Title;
        synchronized (this) {
            // The title bit 0x4 is set under the same lock executeBindings uses. Observers of
            // CODE_171 are then notified and a rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ProbConstants.CODE_171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar is given the same lifecycle owner, so both bindings follow one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; change callbacks for any other index are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBind((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBind(TitleBarBinding TitleBind, int fieldId) {
        // Only field id CODE_0 sets bit 0x1 and returns true to request a rebind; other ids from
        // the title bar cause nothing.
        if (fieldId == ProbConstants.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.title;

        // 0xc combines the title bit 0x4 and the full-rebind bit 0x8. After setTitle, flags are
        // 0x4, and 0x4 & 0xc is nonzero, so the title is pushed. After only a title bar change,
        // flags are 0x1, and 0x1 & 0xc is 0, so the push is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setTitleCommonBean(title);
        }
        // This runs on every pass, whatever the flags, so any pending title bar bindings execute
        // right after the title is pushed.
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
