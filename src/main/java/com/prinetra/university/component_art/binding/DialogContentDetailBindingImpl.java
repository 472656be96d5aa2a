/*
 * Pushes collegeItem, countText and presenter into the art_dialog_content_detail views, redoing
 * only the updates whose inputs changed. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies the property change and requests a rebind. executeBindings takes and
 * clears the bits under the lock and tests them against masks that each combine one input with the
 * full-invalidate bit 0x8. The college code and name fill two text views and countText becomes the
 * title text. A reused OnClickListenerImpl sends clicks on closeIcon and detailButton to the
 * presenter.
 */
package com.prinetra.university.component_art.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_art.DataBindingIds;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogContentDetailBindingImpl extends DialogContentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four id-mapped views take slots 7 to 10, after the
        // tag-marked views in slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_luqu_data, 7);
        sViewsWithIds.put(R.id.yearScoreDrop, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView_enrollment_category, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView6;
    // listeners
    private DialogContentDetailBindingImpl.OnClickListenerImpl mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject;

    public DialogContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in total, matching the highest index, 10, that the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange below always
        // returns false. Slot 1 is nameText, 2 closeIcon, 3 codeText, 4 titleText and 5
        // detailButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.closeIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.detailButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings contains, so the first pass fills all
        // bound views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings here, the dirty flags alone decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter is matched by DataBindingIds.dialogPresenter, the same id its setter
        // notifies. Unknown ids return false, and a value of the wrong type fails at its cast.
        if (DataBindingIds.collegeItem == variableId) {
            setCollegeItem((ArtBatchBean.CollegeListBean) variable);
        }
        else if (DataBindingIds.countText == variableId) {
            setCountText((String) variable);
        }
        else if (DataBindingIds.dialogPresenter == variableId) {
            setPresenter((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone forces every update, because the masks
                // 0x9, 0xa and 0xc all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCollegeItem(@Nullable ArtBatchBean.CollegeListBean CollegeItem) {
        this.collegeItem = CollegeItem;
        synchronized(this) {
            // Bit 0x1 marks collegeItem, which reaches codeText and nameText through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.collegeItem);
        super.requestRebind();
    }

    @Override
    public void setCountText(@Nullable String CountText) {
        this.countText = CountText;
        synchronized(this) {
            // Bit 0x2 marks countText. For example, 0x2 & 0xa = 0x2 while 0x2 & 0x9 and 0x2 & 0xc
            // are 0, so only titleText is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.countText);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks presenter, and the listeners on closeIcon and detailButton are reset
            // through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.dialogPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by a setter that runs during
            // this pass stay in mDirtyFlags and are handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collegeItemCollegeCode = null;
        com.prinetra.university.component_art.bean.ArtBatchBean.CollegeListBean collegeItem = this.collegeItem;
        java.lang.String collegeItemCollegeName = null;
        java.lang.String countText = this.countText;
        ClickCallback presenter = this.presenter;
        java.lang.String countTextJavaLangObjectNull = null;
        java.lang.String countTextTitle = null;
        // read presenter != null ? presenter::onClick : null
        com.prinetra.university.component_art.binding.DialogContentDetailBindingImpl.OnClickListenerImpl presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1 = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null collegeItem leaves code and name null, which the setText calls below then
                // write into both text views.
                if (collegeItem != null) {
                    // read collegeItem.college_code
                    collegeItemCollegeCode = collegeItem.getCollege_code();
                    // read collegeItem.college_name
                    collegeItemCollegeName = collegeItem.getCollege_name();
                }
        }
        // Runs for bit 0x2 or 0x8. A null countText is concatenated as the text null, and a
        // countText of "5" yields 共5组招生类别.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ("共") + (countText)
                countTextJavaLangObjectNull = ("共") + (countText);


            // read ("共") + (countText) + ("组招生类别")
            countTextTitle = countTextJavaLangObjectNull + ("组招生类别");

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no presenter the listener local stays null, so setOnClickListener(null) removes
            // the click handlers. Otherwise the one cached listener takes the new presenter.
            if (presenter != null) {
                if (mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject == null) {
                    mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject = new DialogContentDetailBindingImpl.OnClickListenerImpl();
                }
                presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1 = mPresenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject.withPresenter(presenter);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.closeIcon.setOnClickListener(presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1);
            this.detailButton.setOnClickListener(presenterOnClickAndroidxDatabindingViewDataBindingSafeUnboxObject1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both views are written together under mask 0x9, since both values come from the same
            // collegeItem.
            TextViewBindingAdapter.setText(this.codeText, collegeItemCollegeCode);
            TextViewBindingAdapter.setText(this.nameText, collegeItemCollegeName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, countTextTitle);

        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by withPresenter. closeIcon and detailButton get the same instance, so both reach
         * this presenter.
         */
        private ClickCallback presenter;
        /**
         * The debouncer belongs to the listener instance, so the two views that share the listener
         * also share it.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public DialogContentDetailBindingImpl.OnClickListenerImpl withPresenter(ClickCallback presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the result can be passed straight to
            // setOnClickListener.
            return presenter == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // clickGuard.isValidClick decides whether the presenter is called; the SensorsData
            // click tracking below runs on every click either way.
            if (clickGuard.isValidClick(arg0)) {
                this.presenter.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collegeItem
        flag 1 (0x2L): countText
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
