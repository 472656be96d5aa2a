/*
 * Binds one major-group item view to five variables: a visibility flag, a click callback, a
 * `MatchMajorGroupKqBean`, an expanded flag and a score-enabled flag. Each setter stores its
 * value, ORs one bit into `mDirtyFlags` and requests a rebind. `executeBindings` later takes a
 * snapshot of the flags under the lock, clears them, works out strings and visibilities for the
 * groups whose bits are set, and pushes them to the views. The bean fills the text fields and the
 * subject layout, the expanded flag toggles the score container, and the score flag switches
 * between the info container and the recycler view. Taps on the two rows go through one reused
 * debounced listener.
 */
package com.prinetra.university.component_match.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.CommonChoiceSubjectLayout;
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Fills in the view fields declared by `MatchItemMajorGroupKqBinding` and keeps its variable
 * fields (`mVisible`, `mClickHandler`, `mMajorGroup`, `mExpanded`, `mScoreEnabled`) in step with
 * the views.
 */
public class MatchMajorGroupKqBinding extends MatchItemMajorGroupKqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of the four views that take no binding expressions to slots 16 to 19 of the
        // bindings array, so `mapBindings` can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_percent, 16);
        sViewsWithIds.put(R.id.tv_gl, 17);
        sViewsWithIds.put(R.id.image_icon_gl_type, 18);
        sViewsWithIds.put(R.id.image_major, 19);
    }

    // Cached click listener, reused across binding passes
    private DebouncedClickListener mOldListener;

    /**
     * Starts at -1 (all bits set), but the constructor's `invalidateAll` replaces this with 32
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final CommonChoiceSubjectLayout subjectLayout;
    @NonNull
    private final FrameLayout scoreContainer;
    @NonNull
    private final LinearLayout majorInfoContainer;
    @NonNull
    private final TextView minScoreText;
    @NonNull
    private final TextView scoreRangeText;
    @NonNull
    private final TextView collegeCodeLabel;
    @NonNull
    private final TextView collegeCodeText;
    @NonNull
    private final TextView schoolTypeText;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final TextView groupCodeText;
    @NonNull
    private final TextView majorNumText;

    public MatchMajorGroupKqBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree and fills a 20-slot array: the four id-only views land
        // through `sViewsWithIds`, and the rest land by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MatchMajorGroupKqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // `onFieldChange` always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (com.prinetra.university.common_work.view.PercentRingView) bindings[16]
        );

        // Clears the tags that `mapBindings` used to locate each view, leaving them free for other
        // use.
        this.llFirst.setTag(null);
        this.llSecond.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectLayout = (com.prinetra.university.common_work.view.CommonChoiceSubjectLayout) bindings[10];
        this.subjectLayout.setTag(null);
        this.scoreContainer = (android.widget.FrameLayout) bindings[11];
        this.scoreContainer.setTag(null);
        this.majorInfoContainer = (android.widget.LinearLayout) bindings[12];
        this.majorInfoContainer.setTag(null);
        this.minScoreText = (android.widget.TextView) bindings[13];
        this.minScoreText.setTag(null);
        this.scoreRangeText = (android.widget.TextView) bindings[14];
        this.scoreRangeText.setTag(null);
        this.collegeCodeLabel = (android.widget.TextView) bindings[3];
        this.collegeCodeLabel.setTag(null);
        this.collegeCodeText = (android.widget.TextView) bindings[4];
        this.collegeCodeText.setTag(null);
        this.schoolTypeText = (android.widget.TextView) bindings[5];
        this.schoolTypeText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[6];
        this.locationText.setTag(null);
        this.groupCodeText = (android.widget.TextView) bindings[8];
        this.groupCodeText.setTag(null);
        this.majorNumText = (android.widget.TextView) bindings[9];
        this.majorNumText.setTag(null);
        this.recyclerView.setTag(null);
        this.majorNumView.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags inside the same lock the setters and `executeBindings` use; any set bit,
        // including 0x20 from `invalidateAll`, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a variable by its `MatchCodes` id to the matching typed setter; the cast
        // fails if the value has the wrong type.
        boolean variableSet = true;
        if (MatchCodes.MATCH_CODE_67 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (MatchCodes.MATCH_CODE_105 == variableId) {
            setClickHandler((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else if (MatchCodes.MATCH_CODE_183 == variableId) {
            setMajorGroup((com.prinetra.university.component_match.bean.MatchMajorGroupKqBean) variable);
        }
        else if (MatchCodes.MATCH_CODE_62 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (MatchCodes.MATCH_CODE_53 == variableId) {
            setScoreEnabled((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, so the caller can tell
            // that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Every dirty mask below includes 0x20, so the next pass rebinds all views
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Each setter follows the same pattern: store the value, set its own dirty bit (0x1, 0x2,
        // 0x4, 0x8 or 0x10) under the lock, notify observers, then ask for a rebind.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_67);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.prinetra.university.common_work.binding.ClickCallback ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_105);
        super.requestRebind();
    }
    @Override
    public void setMajorGroup(@Nullable com.prinetra.university.component_match.bean.MatchMajorGroupKqBean MajorGroup) {
        this.mMajorGroup = MajorGroup;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_183);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_62);
        super.requestRebind();
    }
    @Override
    public void setScoreEnabled(@Nullable java.lang.Boolean ScoreEnabled) {
        this.mScoreEnabled = ScoreEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Visible = this.mVisible;
        ClickCallback ClickHandler = this.mClickHandler;
        MatchMajorGroupKqBean MajorGroup = this.mMajorGroup;
        Boolean Expanded = this.mExpanded;
        Boolean ScoreEnabled = this.mScoreEnabled;
        // `safeUnbox` turns a null `Boolean` into false, so an unset visibility flag reaches the
        // subject layout as false.
        boolean secondChoiceType = (dirtyFlags & 0x21L) != 0 ? ViewDataBinding.safeUnbox(Visible) : false;
        String collegeCode = null;
        DebouncedClickListener clickListener;
        // The listener is rebuilt when the click bit (0x2) or the full-rebind bit (0x20) is set.
        if ((dirtyFlags & 0x22L) != 0 && ClickHandler != null) {
            DebouncedClickListener listener = this.mOldListener;
            if (listener == null) {
                listener = new DebouncedClickListener();
                this.mOldListener = listener;
            }
            // Reuses the cached listener and only swaps its callback, so both rows keep the same
            // listener object across passes.
            clickListener = listener.setListener(ClickHandler);
        } else {
            // A null handler gives a null listener, which clears the rows' click listeners when
            // applied below.
            clickListener = null;
        }
        long majorGroupDirty = dirtyFlags & 0x24L;
        String majorNum;
        String scoreRange;
        int collegeCodeVisibility;
        String minScore;
        String schoolTypeAndType;
        String majorGroupSubject;
        String majorGroupSubjectSecond;
        String majorGroupCode;
        String location;
        int schoolTypeVisibility;
        String collegeName;
        if (majorGroupDirty != 0) {
            String majorScoreYear;
            String wscore;
            String lscore;
            String wzdwc;
            String lzdwc;
            boolean showSchoolType;
            if (MajorGroup != null) {
                majorNum = MajorGroup.getMajor_num();
                schoolTypeAndType = MajorGroup.getSchoolTypeAndType();
                wscore = MajorGroup.getWscore();
                collegeCode = MajorGroup.getCollege_code();
                majorGroupSubject = MajorGroup.getMajor_mark();
                showSchoolType = MajorGroup.showSchoolTypeAndType();
                majorGroupSubjectSecond = MajorGroup.getMajor_mark_second();
                majorGroupCode = MajorGroup.getMajor_group_code();
                lscore = MajorGroup.getLscore();
                location = MajorGroup.getLocation();
                wzdwc = MajorGroup.getWzdwc();
                lzdwc = MajorGroup.getLzdwc();
                collegeName = MajorGroup.getCollege_name();
                majorScoreYear = MajorGroup.getMajor_score_year();
            } else {
                wscore = null;
                wzdwc = null;
                lzdwc = null;
                majorScoreYear = null;
                majorNum = null;
                lscore = null;
                schoolTypeAndType = null;
                majorGroupSubject = null;
                majorGroupSubjectSecond = null;
                majorGroupCode = null;
                location = null;
                collegeName = null;
                showSchoolType = false;
            }
            if (majorGroupDirty != 0) {
                dirtyFlags |= showSchoolType ? 0x80L : 0x40L;
            }
            // `TextUtils.isEmpty` treats null and "" alike; for example, a bean with college code
            // "" hides both the code label and the code text.
            boolean collegeCodeEmpty = TextUtils.isEmpty(collegeCode);
            schoolTypeVisibility = showSchoolType ? View.VISIBLE : View.GONE;
            // Builds one range string from the two scores and two rank values through
            // `CommonUtils.formatScoreRange`.
            scoreRange = CommonUtils.formatScoreRange(wscore, lscore, wzdwc, lzdwc);
            // Appends a fixed label to the score year to form the minimum-score caption.
            minScore = CommonUtils.appendLabel(majorScoreYear, "\u5e74\u4e13\u4e1a\u7ec4\u6700\u4f4e: ");
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= collegeCodeEmpty ? 0x800L : 0x400L;
            }
            collegeCodeVisibility = collegeCodeEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach a view, because the setters that use them run only under
            // the same 0x24 mask.
            scoreRange = null;
            schoolTypeAndType = null;
            minScore = null;
            majorNum = null;
            collegeCode = null;
            majorGroupSubject = null;
            majorGroupSubjectSecond = null;
            majorGroupCode = null;
            location = null;
            collegeName = null;
            collegeCodeVisibility = 0;
            schoolTypeVisibility = 0;
        }
        long expandedDirty = dirtyFlags & 0x28L;
        int scoreContainerVisibility;
        if (expandedDirty != 0) {
            // A null expanded flag unboxes to false, so the score container starts hidden until
            // the flag is set to true.
            boolean ExpandedBoolean = ViewDataBinding.safeUnbox(Expanded);
            if (expandedDirty != 0) {
                dirtyFlags |= ExpandedBoolean ? 0x2000L : 0x1000L;
            }
            scoreContainerVisibility = ExpandedBoolean ? View.VISIBLE : View.GONE;
        } else {
            scoreContainerVisibility = 0;
        }
        long scoreEnabledDirty = dirtyFlags & 0x30L;
        int majorInfoVisibility;
        int recyclerViewVisibility;
        if (scoreEnabledDirty != 0) {
            boolean ScoreEnabledBoolean = ViewDataBinding.safeUnbox(ScoreEnabled);
            if (scoreEnabledDirty != 0) {
                dirtyFlags |= ScoreEnabledBoolean ? 0x200L : 0x100L;
            }
            // The info container and the recycler view always take opposite visibility: for
            // example, score enabled true shows the info and hides the list, while null or false
            // does the reverse.
            majorInfoVisibility = ScoreEnabledBoolean ? View.VISIBLE : View.GONE;
            boolean scoreDisabled = !ScoreEnabledBoolean;
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= scoreDisabled ? 0x8000L : 0x4000L;
            }
            recyclerViewVisibility = scoreDisabled ? View.VISIBLE : View.GONE;
        } else {
            majorInfoVisibility = 0;
            recyclerViewVisibility = 0;
        }
        // From here on the pass only applies values; each group touches its views only when its
        // own bit or 0x20 is set, so unchanged views are not rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            this.llFirst.setOnClickListener(clickListener);
            this.llSecond.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The visibility flag is passed to the subject layout as its second-choice-type switch
            // rather than being used as a view visibility.
            subjectLayout.setIsSecondChoiceType(secondChoiceType);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            subjectLayout.setSubject_range(majorGroupSubject);
            subjectLayout.setSubject_range_second(majorGroupSubjectSecond);
            TextViewBindingAdapter.setText(this.minScoreText, minScore);
            TextViewBindingAdapter.setText(this.scoreRangeText, scoreRange);
            this.collegeCodeLabel.setVisibility(collegeCodeVisibility);
            TextViewBindingAdapter.setText(this.collegeCodeText, collegeCode);
            this.collegeCodeText.setVisibility(collegeCodeVisibility);
            TextViewBindingAdapter.setText(this.schoolTypeText, schoolTypeAndType);
            this.schoolTypeText.setVisibility(schoolTypeVisibility);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.groupCodeText, majorGroupCode);
            TextViewBindingAdapter.setText(this.majorNumText, majorNum);
            TextViewBindingAdapter.setText(this.majorNumView, collegeName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.scoreContainer.setVisibility(scoreContainerVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.majorInfoContainer.setVisibility(majorInfoVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

// Listener Stub Implementations
    public static class DebouncedClickListener implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.binding.ClickCallback listener;
        /**
         * Both rows share this one listener, and so share this one debouncer when it judges taps.
         */
        private ClickDebouncer clickDebouncer = new ClickDebouncer();


        public DebouncedClickListener setListener(com.prinetra.university.common_work.binding.ClickCallback listener){
            this.listener = listener;
            // Returns null for a null callback so the caller can set that result straight onto the
            // views and clear them.
            return listener == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view){
            // A tap the debouncer rejects skips the callback, but the tracking call below still
            // runs for it.
            if(clickDebouncer.isValidClick(view)){
                listener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
