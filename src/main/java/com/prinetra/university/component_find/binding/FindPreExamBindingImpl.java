/*
 * Shows either the onboarding steps or the feed screen of the community tab, decided by one
 * integer. Three setters store titleCommonBean, memberInfo and intValue; each one sets dirty bit
 * 0x2 and schedules a rebind. executeBindings then reads only intValue and switches the visibility
 * of twenty views in one block. The included title bar is invalidated, checked and executed
 * alongside this binding.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

/**
 * The community tab: the onboarding steps (nickname, gender, school, exam year, welcome) in
 * contentLayout, then the title bar and the feed. intValue picks what shows; memberInfo is only kept.
 */
public class FindPreExamBindingImpl extends FindPreExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 slots: 0 is the root, 1 the included bar layout, and 2 to 25 the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_pre_exam_main_page_bar"}, new int[] {1}, new int[] {R.layout.layout_pre_exam_main_page_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_logo, 2);
        sViewsWithIds.put(R.id.pre_exam_content, 3);
        sViewsWithIds.put(R.id.findFragmentLayout, 4);
        sViewsWithIds.put(R.id.step_all_next, 5);
        sViewsWithIds.put(R.id.step1_camera, 6);
        sViewsWithIds.put(R.id.step1_edit, 7);
        sViewsWithIds.put(R.id.step1_name, 8);
        sViewsWithIds.put(R.id.step_done_gender, 9);
        sViewsWithIds.put(R.id.step_done_head, 10);
        sViewsWithIds.put(R.id.step_done_school, 11);
        sViewsWithIds.put(R.id.step5_icon, 12);
        sViewsWithIds.put(R.id.step_done_name, 13);
        sViewsWithIds.put(R.id.step2_man, 14);
        sViewsWithIds.put(R.id.step2_woman, 15);
        sViewsWithIds.put(R.id.step3_search, 16);
        sViewsWithIds.put(R.id.step3_list_layout, 17);
        sViewsWithIds.put(R.id.step3_empty, 18);
        sViewsWithIds.put(R.id.step3_school_rv, 19);
        sViewsWithIds.put(R.id.step3_edit, 20);
        sViewsWithIds.put(R.id.step3_choose_school_bg, 21);
        sViewsWithIds.put(R.id.step4_exam_year_rv, 22);
        sViewsWithIds.put(R.id.step1_head, 23);
        sViewsWithIds.put(R.id.step3_result, 24);
        sViewsWithIds.put(R.id.step5_tip, 25);
    }

    /**
     * Held only by this class; executeBindings shows it on step 3 alone.
     */
    @NonNull
    private final android.widget.LinearLayout schoolResult;
    /**
     * Held only by this class; shown on step 5 alone.
     */
    @NonNull
    private final android.widget.TextView finishTip;

    public FindPreExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 26 slots in one walk of the view tree, including the nested
        // binding at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FindPreExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Slot 0, the root,
        // goes third and the title bar binding from slot 1 goes sixth, so reordering these casts
        // would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (FindTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.prinetra.university.view.MaxHeightRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (com.prinetra.university.view.MaxHeightRecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[23]
        );
        this.schoolResult = (android.widget.LinearLayout) bindings[24];
        this.finishTip = (android.widget.TextView) bindings[25];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Sets flag 0x1, so the first pass runs the visibility block before any setter is called.
        // With intValue still null, it unboxes to 0 and hides both the steps and the feed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The title bar is invalidated too, so its first pass runs with this one.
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
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each variable id is matched against a BR constant. A match stores the value and returns
        // true; any other id returns false.
        if (com.prinetra.university.component_find.BR.titleCommonBean == variableId) {
            setTitleCommonBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
            return true;
        }
        if (com.prinetra.university.component_find.BR.memberInfo == variableId) {
            setMemberInfo((com.prinetra.university.common_work.bean.FindMemberInfo) variable);
            return true;
        }
        if (com.prinetra.university.component_find.BR.intValue == variableId) {
            // Any non-Integer value throws ClassCastException here; null passes the cast.
            setIntValue((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitleCommonBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean) {
        this.titleCommonBean = titleCommonBean;
        synchronized (this) {
            // All three setters share bit 0x2, so setting any one of them reruns the whole
            // visibility block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_find.BR.titleCommonBean);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setMemberInfo(@Nullable com.prinetra.university.common_work.bean.FindMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        synchronized (this) {
            // memberInfo is stored but never read by the pass; setting it still reruns the
            // visibility block through bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_find.BR.memberInfo);
        super.requestRebind();
    }

    @Override
    public void setIntValue(@Nullable Integer intValue) {
        this.intValue = intValue;
        synchronized (this) {
            // intValue is the only variable the visibility block reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_find.BR.intValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 matches both the initial flag 0x1 and the setters' 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // intValue is the step on screen: 1 to 5 the onboarding steps, 6 the feed; any other
            // value (-1 after a logout) shows neither.
            int step = safeUnbox(intValue);
            // Worked example, step 3: contentLayout, extraButton, avatarIcon, nameText, tagText,
            // searchFrame, schoolEditButton and schoolResult show. The title bar, header,
            // errorText and the views of steps 1, 2, 4 and 5 are hidden.
            boolean onboarding = step >= 1 && step <= 5;
            contentLayout.setVisibility(onboarding ? View.VISIBLE : View.GONE);
            extraButton.setVisibility(onboarding ? View.VISIBLE : View.GONE);
            // With step 6, the title bar and header show while contentLayout and extraButton hide.
            // The lower-bound tests below still mark avatarIcon, nameText, tagText and errorText
            // VISIBLE.
            titleBar.getRoot().setVisibility(step == 6 ? View.VISIBLE : View.GONE);
            header.setVisibility(step == 6 ? View.VISIBLE : View.GONE);
            // the answers of the finished steps stay on screen above the current one
            avatarIcon.setVisibility(step >= 2 ? View.VISIBLE : View.GONE);
            // nameText shares avatarIcon's threshold of 2, tagText starts at 3 and errorText at 4.
            nameText.setVisibility(step >= 2 ? View.VISIBLE : View.GONE);
            tagText.setVisibility(step >= 3 ? View.VISIBLE : View.GONE);
            errorText.setVisibility(step >= 4 ? View.VISIBLE : View.GONE);
            // From here on each view belongs to exactly one step, matched with ==, so it hides
            // again as soon as the step moves on.
            arrowIcon.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
            closeIcon.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
            subtitleText.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
            tipIcon.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
            stateText.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
            levelText.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
            // The three step 3 views: the search frame, the edit button and the result list.
            searchFrame.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
            schoolEditButton.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
            schoolResult.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
            // historyList is the only view tied to step 4.
            historyList.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
            // Step 5 shows cancelIcon and finishTip together.
            cancelIcon.setVisibility(step == 5 ? View.VISIBLE : View.GONE);
            finishTip.setVisibility(step == 5 ? View.VISIBLE : View.GONE);
        }
        // Runs the included title bar's bindings on every pass, whether or not this binding's own
        // flags were set.
        executeBindingsOn(titleBar);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
