/*
 * Two-way binds a SuperSysGradeInfoBean to a grade entry form. executeBindings copies the bean's
 * exam type, rank, total, grade sum and ten subject score/rank pairs into ItemEditText and
 * SubjectGradeEdit views, and the InverseBindingListener fields copy edited text back through the
 * bean's setters. Four variables feed it: enabledFlag, checkedFlag, gradeInfo and text. Each
 * setter records a bit in mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits under the same lock, refreshing only the view groups whose bits were set. The
 * 0x10 bit is part of every group's mask, and after construction only invalidateAll sets it, so
 * only those passes refresh everything and attach the text watchers. The listeners read the
 * gradeInfo field at the moment of each edit and drop the edit while it is null.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_supersys.SupersysCodes;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.view.ItemEditText;
import com.prinetra.university.view.SubjectGradeEdit;

/**
 * The layout maps sixteen views. The base class holds the three ItemEditText inputs, commentLayout
 * and summaryText, and this class keeps the other eleven as private final fields, each assigned
 * once in the private constructor.
 */
public class GradeEditBindingImpl extends FragmentGradeInfoBinding  {

    /**
     * Null because the layout includes no other binding layouts; with the id table below also
     * null, mapBindings finds every view by its binding tag rather than by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final SubjectGradeEdit chemistryEdit;
    @NonNull
    private final SubjectGradeEdit biologyEdit;
    @NonNull
    private final SubjectGradeEdit politicsEdit;
    @NonNull
    private final SubjectGradeEdit historyEdit;
    @NonNull
    private final SubjectGradeEdit geographyEdit;
    @NonNull
    private final SubjectGradeEdit technologyEdit;
    /**
     * The grade sum is an ItemEditText like the three inputs, so it has one text and one listener,
     * while each SubjectGradeEdit has both a grade text and a ranking text with a listener for
     * each.
     */
    @NonNull
    private final ItemEditText gradeSumEdit;
    @NonNull
    private final SubjectGradeEdit chineseEdit;
    @NonNull
    private final SubjectGradeEdit mathEdit;
    @NonNull
    private final SubjectGradeEdit englishEdit;
    @NonNull
    private final SubjectGradeEdit physicsEdit;
    // listeners
    private InverseBindingListener examTypeListener = new InverseBindingListener(){
        // Inverse half of the exam type binding: it runs when the text watcher attached to
        // inputOne in executeBindings reports an edit, and it writes the new content into the
        // bean's exam type.
        @Override
        public void onChange() {
            // The bean is read from the field on each call, not captured when the listener was
            // built, so after setGradeInfo swaps beans, later edits go to the new one.
            String gradeInfoInputOneTmp = ItemEditText.getItemContentText(inputOne);
            SuperSysGradeInfoBean gradeInfoInputOne = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            // With no bean bound, the edit is simply dropped; nothing keeps it for a later bean
            // and no exception is raised.
            gradeInfoJavaLangObjectNull = (gradeInfoInputOne) != (null);
            if (gradeInfoJavaLangObjectNull) {


                // Only the bean changes here; no dirty bit is set, so the views are not rebound
                // from the bean after this write.
                gradeInfoInputOne.setExam_type(gradeInfoInputOneTmp);
            }
        }
    };
    /**
     * Same pattern as examTypeListener: inputTwo's content goes to the bean's rank, which is the
     * field executeBindings shows in inputTwo.
     */
    private InverseBindingListener rankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoInputTwoTmp = ItemEditText.getItemContentText(inputTwo);
            SuperSysGradeInfoBean gradeInfoInputTwo = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoInputTwo) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoInputTwo.setRank(gradeInfoInputTwoTmp);
            }
        }
    };
    /**
     * inputThree's content goes to the bean's total; executeBindings switches inputThree's title
     * with enabledFlag, but the stored field is the same under either title.
     */
    private InverseBindingListener totalListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoInputThreeTmp = ItemEditText.getItemContentText(inputThree);
            SuperSysGradeInfoBean gradeInfoInputThree = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoInputThree) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoInputThree.setTotal(gradeInfoInputThreeTmp);
            }
        }
    };
    /**
     * Each SubjectGradeEdit has two listeners. This one reads the grade text via getGradeText and
     * writes chemistry, and the next one reads the ranking text via getRankingText and writes
     * chemistry_rank; both go into the same bindTextWatcher call.
     */
    private InverseBindingListener chemistryListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoChemistryEditTmp = SubjectGradeEdit.getGradeText(chemistryEdit);
            SuperSysGradeInfoBean gradeInfoChemistryEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoChemistryEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoChemistryEdit.setChemistry(gradeInfoChemistryEditTmp);
            }
        }
    };
    /**
     * Ranking side of the chemistry pair; it shares the view with chemistryListener, so both are
     * attached in one call and neither is attached alone.
     */
    private InverseBindingListener chemistryRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoChemistryEditTmp = SubjectGradeEdit.getRankingText(chemistryEdit);
            SuperSysGradeInfoBean gradeInfoChemistryEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoChemistryEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoChemistryEdit.setChemistry_rank(gradeInfoChemistryEditTmp);
            }
        }
    };
    /**
     * Biology pair, same shape as chemistry: grade text to biology here, ranking text to
     * biology_rank in the next listener.
     */
    private InverseBindingListener biologyListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoBiologyEditTmp = SubjectGradeEdit.getGradeText(biologyEdit);
            SuperSysGradeInfoBean gradeInfoBiologyEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoBiologyEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoBiologyEdit.setBiology(gradeInfoBiologyEditTmp);
            }
        }
    };
    private InverseBindingListener biologyRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoBiologyEditTmp = SubjectGradeEdit.getRankingText(biologyEdit);
            SuperSysGradeInfoBean gradeInfoBiologyEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoBiologyEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoBiologyEdit.setBiology_rank(gradeInfoBiologyEditTmp);
            }
        }
    };
    /**
     * Politics pair: grade text to politics here, ranking text to politics_rank in the next
     * listener.
     */
    private InverseBindingListener politicsListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoPoliticsEditTmp = SubjectGradeEdit.getGradeText(politicsEdit);
            SuperSysGradeInfoBean gradeInfoPoliticsEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoPoliticsEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoPoliticsEdit.setPolitics(gradeInfoPoliticsEditTmp);
            }
        }
    };
    private InverseBindingListener politicsRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoPoliticsEditTmp = SubjectGradeEdit.getRankingText(politicsEdit);
            SuperSysGradeInfoBean gradeInfoPoliticsEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoPoliticsEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoPoliticsEdit.setPolitics_rank(gradeInfoPoliticsEditTmp);
            }
        }
    };
    /**
     * History pair: grade text to history here, ranking text to history_rank in the next listener.
     */
    private InverseBindingListener historyListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoHistoryEditTmp = SubjectGradeEdit.getGradeText(historyEdit);
            SuperSysGradeInfoBean gradeInfoHistoryEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoHistoryEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoHistoryEdit.setHistory(gradeInfoHistoryEditTmp);
            }
        }
    };
    private InverseBindingListener historyRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoHistoryEditTmp = SubjectGradeEdit.getRankingText(historyEdit);
            SuperSysGradeInfoBean gradeInfoHistoryEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoHistoryEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoHistoryEdit.setHistory_rank(gradeInfoHistoryEditTmp);
            }
        }
    };
    /**
     * Geography pair: grade text to geography here, ranking text to geography_rank in the next
     * listener.
     */
    private InverseBindingListener geographyListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoGeographyEditTmp = SubjectGradeEdit.getGradeText(geographyEdit);
            SuperSysGradeInfoBean gradeInfoGeographyEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoGeographyEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoGeographyEdit.setGeography(gradeInfoGeographyEditTmp);
            }
        }
    };
    private InverseBindingListener geographyRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoGeographyEditTmp = SubjectGradeEdit.getRankingText(geographyEdit);
            SuperSysGradeInfoBean gradeInfoGeographyEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoGeographyEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoGeographyEdit.setGeography_rank(gradeInfoGeographyEditTmp);
            }
        }
    };
    /**
     * Technology pair: grade text to technology here, ranking text to technology_rank in the next
     * listener.
     */
    private InverseBindingListener technologyListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoTechnologyEditTmp = SubjectGradeEdit.getGradeText(technologyEdit);
            SuperSysGradeInfoBean gradeInfoTechnologyEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoTechnologyEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoTechnologyEdit.setTechnology(gradeInfoTechnologyEditTmp);
            }
        }
    };
    private InverseBindingListener technologyRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoTechnologyEditTmp = SubjectGradeEdit.getRankingText(technologyEdit);
            SuperSysGradeInfoBean gradeInfoTechnologyEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoTechnologyEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoTechnologyEdit.setTechnology_rank(gradeInfoTechnologyEditTmp);
            }
        }
    };
    /**
     * The grade sum has a single listener, since gradeSumEdit is an ItemEditText; it writes
     * grade_sum even while enabledFlag has the view hidden, if its text changes.
     */
    private InverseBindingListener gradeSumListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoGradeSumEditTmp = ItemEditText.getItemContentText(gradeSumEdit);
            SuperSysGradeInfoBean gradeInfoGradeSumEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoGradeSumEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoGradeSumEdit.setGrade_sum(gradeInfoGradeSumEditTmp);
            }
        }
    };
    /**
     * Chinese pair: grade text to chinese here, ranking text to chinese_rank in the next listener.
     */
    private InverseBindingListener chineseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoChineseEditTmp = SubjectGradeEdit.getGradeText(chineseEdit);
            SuperSysGradeInfoBean gradeInfoChineseEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoChineseEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoChineseEdit.setChinese(gradeInfoChineseEditTmp);
            }
        }
    };
    private InverseBindingListener chineseRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoChineseEditTmp = SubjectGradeEdit.getRankingText(chineseEdit);
            SuperSysGradeInfoBean gradeInfoChineseEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoChineseEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoChineseEdit.setChinese_rank(gradeInfoChineseEditTmp);
            }
        }
    };
    /**
     * Math pair: grade text to math here, ranking text to math_rank in the next listener.
     */
    private InverseBindingListener mathListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoMathEditTmp = SubjectGradeEdit.getGradeText(mathEdit);
            SuperSysGradeInfoBean gradeInfoMathEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoMathEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoMathEdit.setMath(gradeInfoMathEditTmp);
            }
        }
    };
    private InverseBindingListener mathRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoMathEditTmp = SubjectGradeEdit.getRankingText(mathEdit);
            SuperSysGradeInfoBean gradeInfoMathEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoMathEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoMathEdit.setMath_rank(gradeInfoMathEditTmp);
            }
        }
    };
    /**
     * English pair: grade text to english here, ranking text to english_rank in the next listener.
     */
    private InverseBindingListener englishListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoEnglishEditTmp = SubjectGradeEdit.getGradeText(englishEdit);
            SuperSysGradeInfoBean gradeInfoEnglishEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoEnglishEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoEnglishEdit.setEnglish(gradeInfoEnglishEditTmp);
            }
        }
    };
    private InverseBindingListener englishRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoEnglishEditTmp = SubjectGradeEdit.getRankingText(englishEdit);
            SuperSysGradeInfoBean gradeInfoEnglishEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoEnglishEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoEnglishEdit.setEnglish_rank(gradeInfoEnglishEditTmp);
            }
        }
    };
    /**
     * Physics pair: grade text to physics here, ranking text to physics_rank in the next listener.
     */
    private InverseBindingListener physicsListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoPhysicsEditTmp = SubjectGradeEdit.getGradeText(physicsEdit);
            SuperSysGradeInfoBean gradeInfoPhysicsEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoPhysicsEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoPhysicsEdit.setPhysics(gradeInfoPhysicsEditTmp);
            }
        }
    };
    private InverseBindingListener physicsRankListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String gradeInfoPhysicsEditTmp = SubjectGradeEdit.getRankingText(physicsEdit);
            SuperSysGradeInfoBean gradeInfoPhysicsEdit = gradeInfo;
            // gradeInfo != null
            boolean gradeInfoJavaLangObjectNull = false;
            gradeInfoJavaLangObjectNull = (gradeInfoPhysicsEdit) != (null);
            if (gradeInfoJavaLangObjectNull) {


                gradeInfoPhysicsEdit.setPhysics_rank(gradeInfoPhysicsEditTmp);
            }
        }
    };
    // dirty bits: 0x1 enabledFlag, 0x2 checkedFlag, 0x4 gradeInfo, 0x8 text, 0x10 everything
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the root view tree and returns an array of 16 slots, one per tagged view,
     * indexed as the casts in the private constructor expect; a changed layout must keep these
     * indices in step.
     */
    public GradeEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count passed to super is 0: this binding observes no Observable fields,
     * which is why onFieldChange can return false. Slots 2, 4 and 3 become inputOne, inputTwo and
     * inputThree, in that order.
     */
    private GradeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.view.ItemEditText) bindings[2]
            , (com.prinetra.university.view.ItemEditText) bindings[4]
            , (com.prinetra.university.view.ItemEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view,
        // leaving the view's tag free for other code.
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.commentLayout.setTag(null);
        // Slots 6 to 15 are the ten subject views and slot 5 is the grade sum; these indices
        // decide which SubjectGradeEdit each subject's bean fields and listeners are tied to.
        this.chemistryEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[10];
        this.chemistryEdit.setTag(null);
        this.biologyEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[11];
        this.biologyEdit.setTag(null);
        this.politicsEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[12];
        this.politicsEdit.setTag(null);
        this.historyEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[13];
        this.historyEdit.setTag(null);
        this.geographyEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[14];
        this.geographyEdit.setTag(null);
        this.technologyEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[15];
        this.technologyEdit.setTag(null);
        this.gradeSumEdit = (com.prinetra.university.view.ItemEditText) bindings[5];
        this.gradeSumEdit.setTag(null);
        this.chineseEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[6];
        this.chineseEdit.setTag(null);
        this.mathEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[7];
        this.mathEdit.setTag(null);
        this.englishEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[8];
        this.englishEdit.setTag(null);
        this.physicsEdit = (com.prinetra.university.view.SubjectGradeEdit) bindings[9];
        this.physicsEdit.setTag(null);
        this.summaryText.setTag(null);
        // Marks the root view so the binding can later be found from it, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show no bean data
        // and have no watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the 0x10 bit alone selects every group, because each
                // mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules the work; the views change only when executeBindings runs, later
        // or at once through executePendingBindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x10 from invalidateAll, counts as pending; executeBindings sets
        // the field back to 0 under this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Generic setter that data binding calls with ids from SupersysCodes. It returns false for an
     * id this layout does not declare, so callers can tell the value was ignored. A value of the
     * wrong type fails its cast with ClassCastException, while null passes any cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (SupersysCodes.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (SupersysCodes.checkedFlag == variableId) {
            setCheckedFlag((Boolean) variable);
        }
        else if (SupersysCodes.gradeInfo == variableId) {
            setGradeInfo((SuperSysGradeInfoBean) variable);
        }
        else if (SupersysCodes.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters follows one order: store the field, set its dirty bit under the
     * lock, notify property observers, then request a rebind. Storing before the bit is set means
     * a pass that sees the bit also reads the new value.
     */
    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            // 0x1 drives the title and visibility group (mask 0x11) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable; this reports the enabledFlag property to any callbacks
        // registered on it.
        notifyPropertyChanged(SupersysCodes.enabledFlag);
        super.requestRebind();
    }
    @Override
    public void setCheckedFlag(@Nullable Boolean CheckedFlag) {
        this.checkedFlag = CheckedFlag;
        synchronized(this) {
            // 0x2 drives only the editable state of the ten subject views (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SupersysCodes.checkedFlag);
        super.requestRebind();
    }
    @Override
    public void setGradeInfo(@Nullable SuperSysGradeInfoBean GradeInfo) {
        this.gradeInfo = GradeInfo;
        synchronized(this) {
            // 0x4 refreshes every bean-backed text (mask 0x14); the watchers are not reattached,
            // since they read gradeInfo live.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SupersysCodes.gradeInfo);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // 0x8 refreshes only summaryText (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(SupersysCodes.text);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing arrives here that would need a rebind. This
     * binding does not watch the bean itself, so its views update only after setGradeInfo or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Snapshots and clears the flags, derives values for each dirty group, then applies them to
     * views. Work is limited to groups whose mask matches; for example, a call to setText alone
     * leaves flags of 0x8, so only summaryText is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass uses the values read at
        // this point.
        java.lang.Boolean enabledFlag = this.enabledFlag;
        java.lang.Boolean checkedFlag = this.checkedFlag;
        com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean gradeInfo = this.gradeInfo;
        java.lang.String text = this.text;
        // The defaults are written to views only by the branch with the same mask as the branch
        // that would replace them, so a default never overwrites a view whose group is clean.
        boolean checkedFlagValue = false;
        java.lang.String scoreTitle = null;
        java.lang.String rankTitle = null;
        int examVisibility = 0;
        java.lang.String gradeInfoPhysics = null;
        java.lang.String gradeInfoGeography = null;
        java.lang.String gradeInfoEnglishRank = null;
        java.lang.String gradeInfoTechnologyRank = null;
        java.lang.String gradeInfoTotal = null;
        java.lang.String gradeInfoGeographyRank = null;
        java.lang.String gradeInfoTechnology = null;
        java.lang.String gradeInfoMath = null;
        java.lang.String gradeInfoEnglish = null;
        java.lang.String gradeInfoChineseRank = null;
        java.lang.String gradeInfoExamType = null;
        java.lang.String gradeInfoGradeSum = null;
        java.lang.String gradeInfoChemistryRank = null;
        java.lang.String gradeInfoMathRank = null;
        java.lang.String gradeInfoRank = null;
        java.lang.String gradeInfoChinese = null;
        java.lang.String gradeInfoBiologyRank = null;
        java.lang.String gradeInfoHistory = null;
        java.lang.String gradeInfoHistoryRank = null;
        java.lang.String gradeInfoPhysicsRank = null;
        java.lang.String gradeInfoPolitics = null;
        java.lang.String gradeInfoBiology = null;
        java.lang.String gradeInfoChemistry = null;
        java.lang.String gradeInfoPoliticsRank = null;

        // Title group, entered when enabledFlag changed or on a full invalidate. safeUnbox turns a
        // null enabledFlag into false, so an unset flag behaves like false and shows the full
        // form.
        if ((dirtyFlags & 0x11L) != 0) {
            // the full titles and the exam type / grade sum rows apply while enabledFlag is false or unset
            boolean notEnabled = !ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 0x11L) != 0) {
                if (notEnabled) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
            }

                // Example: enabledFlag = TRUE gives notEnabled = false, so the shorter titles are
                // chosen and examVisibility is GONE; enabledFlag = null or FALSE gives the longer
                // titles and VISIBLE.
                scoreTitle = notEnabled ? "总分数" : "分数";
                rankTitle = notEnabled ? "在校排名" : "排名";
                examVisibility = notEnabled ? View.VISIBLE : View.GONE;
        }
        // safeUnbox maps a null checkedFlag to false, so until the flag is set, every subject view
        // is bound as not editable.
        if ((dirtyFlags & 0x12L) != 0) {
            // read checkedFlag
            checkedFlagValue = ViewDataBinding.safeUnbox(checkedFlag);
        }
        // With gradeInfo null, the getters are skipped and every value stays null, yet the apply
        // branch below still runs and passes null to every content adapter.
        if ((dirtyFlags & 0x14L) != 0 && gradeInfo != null) {

                gradeInfoPhysics = gradeInfo.getPhysics();
                gradeInfoEnglishRank = gradeInfo.getEnglish_rank();
                gradeInfoTechnologyRank = gradeInfo.getTechnology_rank();
                gradeInfoTotal = gradeInfo.getTotal();
                gradeInfoGeographyRank = gradeInfo.getGeography_rank();
                gradeInfoTechnology = gradeInfo.getTechnology();
                gradeInfoMath = gradeInfo.getMath();
                gradeInfoEnglish = gradeInfo.getEnglish();
                gradeInfoChineseRank = gradeInfo.getChinese_rank();
                gradeInfoExamType = gradeInfo.getExam_type();
                gradeInfoGradeSum = gradeInfo.getGrade_sum();
                gradeInfoChemistryRank = gradeInfo.getChemistry_rank();
                gradeInfoMathRank = gradeInfo.getMath_rank();
                gradeInfoRank = gradeInfo.getRank();
                gradeInfoChinese = gradeInfo.getChinese();
                gradeInfoBiologyRank = gradeInfo.getBiology_rank();
                gradeInfoHistory = gradeInfo.getHistory();
                gradeInfoHistoryRank = gradeInfo.getHistory_rank();
                gradeInfoPhysicsRank = gradeInfo.getPhysics_rank();
                gradeInfoPolitics = gradeInfo.getPolitics();
                gradeInfoBiology = gradeInfo.getBiology();
                gradeInfoChemistry = gradeInfo.getChemistry();
                gradeInfoPoliticsRank = gradeInfo.getPolitics_rank();
                gradeInfoGeography = gradeInfo.getGeography();
        }
        // inputOne and gradeSumEdit share one visibility; inputTwo and inputThree stay in place
        // and only switch titles.
        if ((dirtyFlags & 0x11L) != 0) {

            this.inputOne.setVisibility(examVisibility);
            com.prinetra.university.view.ItemEditText.bindItemTitle(this.inputTwo, rankTitle);
            com.prinetra.university.view.ItemEditText.bindItemTitle(this.inputThree, scoreTitle);
            this.gradeSumEdit.setVisibility(examVisibility);
        }
        // Each SubjectGradeEdit gets its grade and its ranking in separate adapter calls; its
        // listener pair writes them back to the same two bean fields.
        if ((dirtyFlags & 0x14L) != 0) {

            com.prinetra.university.view.ItemEditText.bindItemContent(this.inputOne, gradeInfoExamType);
            com.prinetra.university.view.ItemEditText.bindItemContent(this.inputTwo, gradeInfoRank);
            com.prinetra.university.view.ItemEditText.bindItemContent(this.inputThree, gradeInfoTotal);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.chemistryEdit, gradeInfoChemistry);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.chemistryEdit, gradeInfoChemistryRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.biologyEdit, gradeInfoBiology);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.biologyEdit, gradeInfoBiologyRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.politicsEdit, gradeInfoPolitics);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.politicsEdit, gradeInfoPoliticsRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.historyEdit, gradeInfoHistory);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.historyEdit, gradeInfoHistoryRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.geographyEdit, gradeInfoGeography);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.geographyEdit, gradeInfoGeographyRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.technologyEdit, gradeInfoTechnology);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.technologyEdit, gradeInfoTechnologyRank);
            com.prinetra.university.view.ItemEditText.bindItemContent(this.gradeSumEdit, gradeInfoGradeSum);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.chineseEdit, gradeInfoChinese);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.chineseEdit, gradeInfoChineseRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.mathEdit, gradeInfoMath);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.mathEdit, gradeInfoMathRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.englishEdit, gradeInfoEnglish);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.englishEdit, gradeInfoEnglishRank);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectGrade(this.physicsEdit, gradeInfoPhysics);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectRanking(this.physicsEdit, gradeInfoPhysicsRank);
        }
        // Watchers are attached only on a full invalidate, not when gradeInfo changes, so the same
        // listener objects serve every bean; a later invalidateAll calls these adapters again with
        // those same listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // all null.
            com.prinetra.university.view.ItemEditText.bindTextWatcher(this.inputOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(examTypeListener));
            com.prinetra.university.view.ItemEditText.bindTextWatcher(this.inputTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(rankListener));
            com.prinetra.university.view.ItemEditText.bindTextWatcher(this.inputThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(totalListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.chemistryEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(chemistryListener)
                , (InverseBindingListener)(chemistryRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.biologyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(biologyListener)
                , (InverseBindingListener)(biologyRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.politicsEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(politicsListener)
                , (InverseBindingListener)(politicsRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.historyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(historyListener)
                , (InverseBindingListener)(historyRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.geographyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(geographyListener)
                , (InverseBindingListener)(geographyRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.technologyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(technologyListener)
                , (InverseBindingListener)(technologyRankListener));
            com.prinetra.university.view.ItemEditText.bindTextWatcher(this.gradeSumEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(gradeSumListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.chineseEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(chineseListener)
                , (InverseBindingListener)(chineseRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.mathEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(mathListener)
                , (InverseBindingListener)(mathRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.englishEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(englishListener)
                , (InverseBindingListener)(englishRankListener));
            com.prinetra.university.view.SubjectGradeEdit.bindTextWatcher(this.physicsEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)(physicsListener)
                , (InverseBindingListener)(physicsRankListener));
        }
        // One checkedFlag value sets the editability of all ten subject views; the three inputs
        // and the grade sum are not affected by it.
        if ((dirtyFlags & 0x12L) != 0) {

            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.chemistryEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.biologyEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.politicsEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.historyEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.geographyEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.technologyEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.chineseEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.mathEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.englishEdit, checkedFlagValue);
            com.prinetra.university.view.SubjectGradeEdit.bindSubjectEditable(this.physicsEdit, checkedFlagValue);
        }
        // The text is passed to the standard TextViewBindingAdapter.setText, which leaves the view
        // alone when the new text equals the current one.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.summaryText, text);
        }
    }
}
