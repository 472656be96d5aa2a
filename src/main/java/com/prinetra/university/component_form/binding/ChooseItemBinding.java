/*
 * Binds four values into a row of views: three IdAndName objects whose names go into textSecond,
 * textThird and textFourth, and a ClickCallback that becomes the row's click listener. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears the bits under the object lock and touches only the views whose bit is set. Bit 0x10
 * stands for a full refresh and is part of every mask, so invalidateAll redraws everything. Clicks
 * pass through ChooseClickHandler, which forwards them to the callback and reports each one to the
 * Sensors Data tracker.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChooseItemBinding extends SelectSeniorTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private ChooseClickHandler clickHandler;
    /**
     * One bit per input: 0x1 for the secondaryType field, 0x2 for queryBean, 0x4 for the
     * primaryType field, 0x8 for the selectedType field and 0x10 for everything. Starting at -1
     * sets all bits, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout constraintRoot;

    public ChooseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root holds six bound views, found by tag because no id map or included layout is
        // given. Slot 0 is the root ConstraintLayout, and slots 1 to 5 go to the parent
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChooseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are
        // mapped.
        this.rootLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (FormCodes.selectedType == variableId) {
            setSelectedType((IdAndName) variable);
        } else if (FormCodes.chooseQueryBean == variableId) {
            setQueryBean((ClickCallback) variable);
        } else if (FormCodes.secondaryType == variableId) {
            setSecondaryType((IdAndName) variable);
        } else if (FormCodes.primaryType == variableId) {
            setPrimaryType((IdAndName) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setQueryBean(@Nullable ClickCallback QueryBean) {
        this.queryBean = QueryBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.chooseQueryBean);
        super.requestRebind();
    }
    @Override
    public void setPrimaryType(@Nullable IdAndName PrimaryType) {
        // Stores into the selectedType field under bit 0x8, so this value's name ends up in
        // textSecond.
        this.selectedType = PrimaryType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FormCodes.primaryType);
        super.requestRebind();
    }
    @Override
    public void setSecondaryType(@Nullable IdAndName SecondaryType) {
        // Stores into the primaryType field under bit 0x4, and executeBindings writes that field's
        // name to textThird.
        this.primaryType = SecondaryType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FormCodes.secondaryType);
        super.requestRebind();
    }
    @Override
    public void setSelectedType(@Nullable IdAndName selectedType) {
        // Stores into the secondaryType field under bit 0x1, and executeBindings writes that
        // field's name to textFourth.
        this.secondaryType = selectedType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.selectedType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the snapshot and the reset happen under the lock, a setter that runs during
            // this pass sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String selectedTypeName = null;
        String secondaryTypeName = null;
        IdAndName secondaryType = this.secondaryType;
        ClickCallback queryBean = this.queryBean;
        String primaryTypeName = null;
        IdAndName primaryType = this.primaryType;
        IdAndName selectedType = this.selectedType;
        ChooseClickHandler queryBeanClickHandler = null;

        // Example: after only setSelectedType the flags are 0x1, so this block and the textFourth
        // update run while the other three masks miss. A null value leaves the name null, which
        // clears the text.
        if ((dirtyFlags & 0x11L) != 0) {
                if (secondaryType != null) {
                    // read secondaryType.name
                    secondaryTypeName = secondaryType.getName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (queryBean != null) {
                    // the click handler is created once and reused
                    if (clickHandler == null) {
                        clickHandler = new ChooseClickHandler();
                    }
                    // This branch only runs for a non-null callback. A null callback leaves
                    // queryBeanClickHandler null, so the listeners below are removed.
                    queryBeanClickHandler = clickHandler.bind(queryBean);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (primaryType != null) {
                    // read primaryType.name
                    primaryTypeName = primaryType.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (selectedType != null) {
                    // read selectedType.name
                    selectedTypeName = selectedType.getName();
                }
        }
        // The row and three of the texts get the listener; textThird does not.
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setOnClickListener(queryBeanClickHandler);
            this.textFirst.setOnClickListener(queryBeanClickHandler);
            this.textSecond.setOnClickListener(queryBeanClickHandler);
            this.textFourth.setOnClickListener(queryBeanClickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, selectedTypeName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textThird, primaryTypeName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textFourth, secondaryTypeName);
        }
    }

    /**
     * One instance is reused across rebinds; rebinding only swaps the callback it forwards to.
     */
    public static class ChooseClickHandler implements View.OnClickListener {
        private ClickDebouncer clickFilter = new ClickDebouncer();
        private ClickCallback presenter;
        public ChooseClickHandler bind(ClickCallback value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {if (clickFilter.isValidClick(view)) {
            presenter.onClick(view);
        }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
