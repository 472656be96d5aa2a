/*
 * Keeps nine text fields of the plan-info form in two-way sync with a SuperSysPlanInfoBean, and
 * labels the eight college radio buttons from two constant option arrays. The constructor locates
 * every view once through mapBindings and ends with invalidateAll. setPlanInfo sets bit 2 and
 * requests a rebind. executeBindings then copies the bean's strings into the edits, and the bit-8
 * pass that follows invalidateAll also attaches one InverseBindingListener per edit and sets the
 * radio labels. Each listener writes the edited text back into whatever bean planInfo holds at
 * that moment, so typing and bean updates meet in the same fields.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.SupersysCodes;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;

public class PlanInfoFragmentBindingImpl extends PlanInfoFragmentBinding {

    @NonNull
    private final EditText careerPlanEdit;

    @NonNull
    private final EditText collegesEdit;

    @NonNull
    private final EditText collegesNatureReasonEdit;

    @NonNull
    private final EditText collegesRegionReasonEdit;
    /**
     * There is one inverse listener per edit text; the constructor creates them all, and the full
     * binding pass attaches them as text watchers.
     */
    private InverseBindingListener collegesRegionReasonListener;
    private InverseBindingListener collegesNatureReasonListener;
    private InverseBindingListener careerPlanListener;
    private InverseBindingListener collegesListener;

    @NonNull
    private final EditText familyInfoEdit;

    @NonNull
    private final EditText furtherPlanEdit;

    @NonNull
    private final EditText majorEdit;

    @NonNull
    private final EditText orderInfoEdit;

    @NonNull
    private final EditText subjectInterestEdit;

    @NonNull
    private final RadioButton regionRadio0;

    @NonNull
    private final RadioButton regionRadio1;

    @NonNull
    private final RadioButton regionRadio2;

    @NonNull
    private final RadioButton regionRadio3;

    @NonNull
    private final RadioButton natureRadio0;

    @NonNull
    private final RadioButton natureRadio1;

    @NonNull
    private final RadioButton natureRadio2;

    @NonNull
    private final RadioButton natureRadio3;

    /**
     * There are no included layouts, so mapBindings resolves every view from this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the bindings array; only the ids listed here are found by id, and
     * the other views are found through the binding tags that the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener subjectInterestListener;
    private InverseBindingListener familyInfoListener;
    private InverseBindingListener orderInfoListener;
    private InverseBindingListener furtherPlanListener;
    private InverseBindingListener majorListener;

    @NonNull
    private final ScrollView scrollView;
    /**
     * Pending-update bits, guarded by this object's lock: 2 means planInfo changed and 8 means
     * everything must be rebound; executeBindings tests 10 (2|8) for the text fields and 8 alone
     * for the listeners and labels.
     */
    private long dirtyFlags;

    /**
     * Writes the subject-interest edit's current text into the bound bean; every listener class
     * below follows the same pattern for its own edit and setter.
     */
    public class SubjectInterestChangeListener implements InverseBindingListener {
        public SubjectInterestChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.subjectInterestEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            // When planInfo is null the typed text is recorded nowhere, and a later setPlanInfo
            // overwrites the field with the new bean's value.
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setSubject_interest(textString);
            }
        }
    }

    /**
     * Feeds the region-reason edit into setColleges_region_reason on the current bean.
     */
    public class CollegesRegionReasonChangeListener implements InverseBindingListener {
        public CollegesRegionReasonChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.collegesRegionReasonEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setColleges_region_reason(textString);
            }
        }
    }

    /**
     * Feeds the nature-reason edit into setColleges_nature_reason on the current bean.
     */
    public class CollegesNatureReasonChangeListener implements InverseBindingListener {
        public CollegesNatureReasonChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.collegesNatureReasonEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setColleges_nature_reason(textString);
            }
        }
    }

    /**
     * Feeds the family-info edit into setFamily_info on the current bean.
     */
    public class FamilyInfoChangeListener implements InverseBindingListener {
        public FamilyInfoChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.familyInfoEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setFamily_info(textString);
            }
        }
    }

    /**
     * Feeds the order-info edit into setOrder_info on the current bean.
     */
    public class OrderInfoChangeListener implements InverseBindingListener {
        public OrderInfoChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.orderInfoEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setOrder_info(textString);
            }
        }
    }

    /**
     * Feeds the further-plan edit into setFurther_plan on the current bean.
     */
    public class FurtherPlanChangeListener implements InverseBindingListener {
        public FurtherPlanChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.furtherPlanEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setFurther_plan(textString);
            }
        }
    }

    /**
     * Feeds the career-plan edit into setCareer_plan on the current bean.
     */
    public class CareerPlanChangeListener implements InverseBindingListener {
        public CareerPlanChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.careerPlanEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setCareer_plan(textString);
            }
        }
    }

    /**
     * Feeds the major edit into setMajor on the current bean.
     */
    public class MajorChangeListener implements InverseBindingListener {
        public MajorChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.majorEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setMajor(textString);
            }
        }
    }

    /**
     * Feeds the colleges edit into setColleges on the current bean.
     */
    public class CollegesChangeListener implements InverseBindingListener {
        public CollegesChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PlanInfoFragmentBindingImpl.this.collegesEdit);
            SuperSysPlanInfoBean superSysPlanInfoBean = PlanInfoFragmentBindingImpl.this.planInfo;
            if ((superSysPlanInfoBean != null ? 1 : 0) != 0) {
                superSysPlanInfoBean.setColleges(textString);
            }
        }
    }

    static {
        // Slots 18 to 20 follow the root at slot 0 and the seventeen tagged views in slots 1 to
        // 17, which gives the count of 21 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_content, 18);
        sViewsWithIds.put(R.id.rg_college_nature, 19);
        sViewsWithIds.put(R.id.rg_college_region, 20);
    }

    public PlanInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Finds all 21 views in one walk of the tree, then hands the array to the private
        // constructor, which casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a variable set by id; an unknown id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (SupersysCodes.flag == variableId) {
            setFlag((Boolean) variable);
        } else if (SupersysCodes.planInfo == variableId) {
            setPlanInfo((SuperSysPlanInfoBean) variable);
        } else {
            if (SupersysCodes.presenter != variableId) {
                return false;
            }
            setPresenter((ClickCallback) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 8, which makes executeBindings refresh both the
            // bean-driven texts (mask 10) and the listeners and labels (mask 8).
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.prinetra.university.component_supersys.databinding.PlanInfoFragmentBinding
    public void setFlag(@Nullable Boolean bool) {
        this.flag = bool;
    }

    @Override // com.prinetra.university.component_supersys.databinding.PlanInfoFragmentBinding
    public void setPresenter(@Nullable ClickCallback clickCallback) {
        this.presenter = clickCallback;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        String careerPlan;
        String orderInfo;
        String furtherPlan;
        String collegesRegionReason;
        String major;
        String colleges;
        String collegesNatureReason;
        String subjectInterest;
        String familyInfo;
        // Takes and clears the pending bits in one locked step; a setter that runs after this
        // point sets bits for the next pass instead of having them lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuperSysPlanInfoBean superSysPlanInfoBean = this.planInfo;
        // Example: after setPlanInfo alone, flags is 2 and 10 & 2 = 2, so the bean getters run;
        // with a null bean all nine strings stay null, and setText below empties the edits.
        if ((10 & flags) == 0 || superSysPlanInfoBean == null) {
            careerPlan = null;
            orderInfo = null;
            furtherPlan = null;
            collegesRegionReason = null;
            major = null;
            colleges = null;
            collegesNatureReason = null;
            subjectInterest = null;
            familyInfo = null;
        } else {
            familyInfo = superSysPlanInfoBean.getFamily_info();
            careerPlan = superSysPlanInfoBean.getCareer_plan();
            orderInfo = superSysPlanInfoBean.getOrder_info();
            furtherPlan = superSysPlanInfoBean.getFurther_plan();
            collegesRegionReason = superSysPlanInfoBean.getColleges_region_reason();
            major = superSysPlanInfoBean.getMajor();
            colleges = superSysPlanInfoBean.getColleges();
            collegesNatureReason = superSysPlanInfoBean.getColleges_nature_reason();
            subjectInterest = superSysPlanInfoBean.getSubject_interest();
        }
        // Runs for bit 2 or bit 8, so the first pass after construction also pushes the bean's
        // values, or nulls if no bean is set yet.
        if ((10 & flags) != 0) {
            TextViewBindingAdapter.setText(this.subjectInterestEdit, subjectInterest);
            TextViewBindingAdapter.setText(this.collegesRegionReasonEdit, collegesRegionReason);
            TextViewBindingAdapter.setText(this.collegesNatureReasonEdit, collegesNatureReason);
            TextViewBindingAdapter.setText(this.familyInfoEdit, familyInfo);
            TextViewBindingAdapter.setText(this.orderInfoEdit, orderInfo);
            TextViewBindingAdapter.setText(this.furtherPlanEdit, furtherPlan);
            TextViewBindingAdapter.setText(this.careerPlanEdit, careerPlan);
            TextViewBindingAdapter.setText(this.majorEdit, major);
            TextViewBindingAdapter.setText(this.collegesEdit, colleges);
        }
        // Only the full pass (bit 8) attaches watchers and labels; setTextWatcher removes the
        // watcher it attached before, so repeated invalidateAll calls do not stack watchers.
        if ((flags & 8) != 0) {
            // The three null arguments leave out the before-, on- and after-change callbacks, so
            // only the inverse listener fires on each edit.
            TextViewBindingAdapter.setTextWatcher(this.subjectInterestEdit, null, null, null, this.subjectInterestListener);
            TextViewBindingAdapter.setTextWatcher(this.collegesRegionReasonEdit, null, null, null, this.collegesRegionReasonListener);
            // getFromArray returns null for a null array or an out-of-range index, so an option
            // array shorter than four leaves the remaining buttons blank instead of throwing.
            TextViewBindingAdapter.setText(this.natureRadio0, ViewDataBinding.getFromArray(Constants.COLLEGE_NATURE_OPTIONS, 0));
            TextViewBindingAdapter.setText(this.natureRadio1, ViewDataBinding.getFromArray(Constants.COLLEGE_NATURE_OPTIONS, 1));
            TextViewBindingAdapter.setText(this.natureRadio2, ViewDataBinding.getFromArray(Constants.COLLEGE_NATURE_OPTIONS, 2));
            TextViewBindingAdapter.setText(this.natureRadio3, ViewDataBinding.getFromArray(Constants.COLLEGE_NATURE_OPTIONS, 3));
            TextViewBindingAdapter.setTextWatcher(this.collegesNatureReasonEdit, null, null, null, this.collegesNatureReasonListener);
            TextViewBindingAdapter.setTextWatcher(this.familyInfoEdit, null, null, null, this.familyInfoListener);
            TextViewBindingAdapter.setTextWatcher(this.orderInfoEdit, null, null, null, this.orderInfoListener);
            TextViewBindingAdapter.setTextWatcher(this.furtherPlanEdit, null, null, null, this.furtherPlanListener);
            TextViewBindingAdapter.setTextWatcher(this.careerPlanEdit, null, null, null, this.careerPlanListener);
            TextViewBindingAdapter.setTextWatcher(this.majorEdit, null, null, null, this.majorListener);
            TextViewBindingAdapter.setTextWatcher(this.collegesEdit, null, null, null, this.collegesListener);
            TextViewBindingAdapter.setText(this.regionRadio0, ViewDataBinding.getFromArray(Constants.COLLEGE_REGION_OPTIONS, 0));
            TextViewBindingAdapter.setText(this.regionRadio1, ViewDataBinding.getFromArray(Constants.COLLEGE_REGION_OPTIONS, 1));
            TextViewBindingAdapter.setText(this.regionRadio2, ViewDataBinding.getFromArray(Constants.COLLEGE_REGION_OPTIONS, 2));
            TextViewBindingAdapter.setText(this.regionRadio3, ViewDataBinding.getFromArray(Constants.COLLEGE_REGION_OPTIONS, 3));
        }
    }

    @Override // com.prinetra.university.component_supersys.databinding.PlanInfoFragmentBinding
    public void setPlanInfo(@Nullable SuperSysPlanInfoBean superSysPlanInfoBean) {
        // The bean is stored before bit 2 is marked, so the rebind that follows reads the new
        // reference.
        this.planInfo = superSysPlanInfoBean;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Lets observers of this binding hear of the change; requestRebind then schedules
        // executeBindings instead of running it on the spot.
        notifyPropertyChanged(SupersysCodes.planInfo);
        super.requestRebind();
    }

    private PlanInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 18, 19 and 20 come from the id map; the super constructor is told that 0
        // observable fields are watched.
        super(bindingComponent, view, 0, (LinearLayout) bindings[18], (RadioGroup) bindings[19], (RadioGroup) bindings[20]);
        // The listeners are created before invalidateAll so that the first full pass attaches
        // non-null watchers.
        this.subjectInterestListener = new SubjectInterestChangeListener();
        this.collegesRegionReasonListener = new CollegesRegionReasonChangeListener();
        this.collegesNatureReasonListener = new CollegesNatureReasonChangeListener();
        this.familyInfoListener = new FamilyInfoChangeListener();
        this.orderInfoListener = new OrderInfoChangeListener();
        this.furtherPlanListener = new FurtherPlanChangeListener();
        this.careerPlanListener = new CareerPlanChangeListener();
        this.majorListener = new MajorChangeListener();
        this.collegesListener = new CollegesChangeListener();
        // invalidateAll at the end of this constructor overwrites this and leaves only bit 8.
        this.dirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which frees the tag for other use.
        this.scrollView.setTag(null);
        this.subjectInterestEdit = (EditText) bindings[1];
        this.subjectInterestEdit.setTag(null);
        this.collegesRegionReasonEdit = (EditText) bindings[10];
        this.collegesRegionReasonEdit.setTag(null);
        this.natureRadio0 = (RadioButton) bindings[11];
        this.natureRadio0.setTag(null);
        this.natureRadio1 = (RadioButton) bindings[12];
        this.natureRadio1.setTag(null);
        this.natureRadio2 = (RadioButton) bindings[13];
        this.natureRadio2.setTag(null);
        this.natureRadio3 = (RadioButton) bindings[14];
        this.natureRadio3.setTag(null);
        this.collegesNatureReasonEdit = (EditText) bindings[15];
        this.collegesNatureReasonEdit.setTag(null);
        this.familyInfoEdit = (EditText) bindings[16];
        this.familyInfoEdit.setTag(null);
        this.orderInfoEdit = (EditText) bindings[17];
        this.orderInfoEdit.setTag(null);
        this.furtherPlanEdit = (EditText) bindings[2];
        this.furtherPlanEdit.setTag(null);
        this.careerPlanEdit = (EditText) bindings[3];
        this.careerPlanEdit.setTag(null);
        this.majorEdit = (EditText) bindings[4];
        this.majorEdit.setTag(null);
        this.collegesEdit = (EditText) bindings[5];
        this.collegesEdit.setTag(null);
        this.regionRadio0 = (RadioButton) bindings[6];
        this.regionRadio0.setTag(null);
        this.regionRadio1 = (RadioButton) bindings[7];
        this.regionRadio1.setTag(null);
        this.regionRadio2 = (RadioButton) bindings[8];
        this.regionRadio2.setTag(null);
        this.regionRadio3 = (RadioButton) bindings[9];
        this.regionRadio3.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        invalidateAll();
    }
}
