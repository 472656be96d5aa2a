/*
 * Concrete binding for one operation item in an IM list. It binds a LinearLayout container's
 * selected state and click listener, and sets a TextView's text to the operation type's
 * description with the type's icon as its top drawable. It extends LiveItemImOperateBinding,
 * storing the presenter and IMOperateBean there, and tracks changes in dirtyFlags: selected field
 * 0x1, bean 0x2, presenter 0x4, full refresh 0x8. The bean's selected ObservableField is
 * registered as local field 0, so toggling it marks 0x1 and rebinds only the container's selected
 * state. The nested listener debounces clicks before calling the presenter.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.bean.IMOperateBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveOperateItemBinding extends LiveItemImOperateBinding {

    /**
     * No includes or id lookups; both views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView typeView;
    /**
     * Created on first need and reused; a rebind only swaps its handler.
     */
    private LiveOperateItemBinding.OperateItemClickListener clickListener2;

    // dirtyFlags
    private long dirtyFlags = -1L;


    public LiveOperateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveOperateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the bean's selected ObservableField.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (LiveRequestCodes.CODE_174 == variableId) {
            setImOperateBean((IMOperateBean) variable);
        }
        else if (LiveRequestCodes.CODE_14 == variableId) {
            setPresenter((ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers the selected field in,
                // so the cast matches what was registered.
                return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableField<Boolean> object, int fieldId) {
        // Only field id CODE_0 sets bit 0x1; returning true asks for a rebind.
        if (fieldId == LiveRequestCodes.CODE_0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setImOperateBean(@Nullable IMOperateBean ImOperateBean) {
        this.imOperateBean = ImOperateBean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.CODE_174);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTypeIconImOperateBeantype = 0;
        java.lang.String typeIconImOperateBeantypeDesc = null;
        java.lang.Boolean selectedGet = null;
        com.prinetra.university.component_live.bean.IMOperateBean imOperateBean = this.imOperateBean;
        com.prinetra.university.component_live.bean.IMOperateBean.TYPE typeIconImOperateBeantype = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedGet = false;
        ObservableField<java.lang.Boolean> selected = null;
        com.prinetra.university.common_work.binding.ClickCallback presenter = this.presenter;
        LiveOperateItemBinding.OperateItemClickListener clickListener2Clauses = null;

        // 0xb covers a selected change, a bean change and a full refresh, since each can alter the
        // selected value.
        if ((dirtyFlags & 0xbL) != 0) {


                    if (imOperateBean != null) {
                        // read ImOperateBean.selected
                        selected = imOperateBean.selected;
                    }
                    // Registering at slot 0 replaces the field of any previous bean; a null bean
                    // or field unregisters the slot, so an old bean stops triggering rebinds.
                    updateRegistration(0, selected);


                    if (selected != null) {
                        // read ImOperateBean.selected.get()
                        selectedGet = selected.get();
                    }


                    // read ViewDataBinding.safeUnbox(ImOperateBean.selected.get())
                    androidxDatabindingViewDataBindingSafeUnboxSelectedGet = ViewDataBinding.safeUnbox(selectedGet);
                // Type text and icon depend only on the bean, so a selected toggle (0x1) skips
                // them; 0xa is bean plus full refresh. A null bean or type leaves the description
                // null and the icon 0.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (imOperateBean != null) {
                            // read ImOperateBean.type
                            typeIconImOperateBeantype = imOperateBean.getType();
                        }


                    if (typeIconImOperateBeantype != null) {
                        // read ImOperateBean.type.desc
                        typeIconImOperateBeantypeDesc = typeIconImOperateBeantype.getDesc();
                        // read ImOperateBean.type.icon
                        androidxDatabindingViewDataBindingSafeUnboxTypeIconImOperateBeantype = typeIconImOperateBeantype.getIcon();
                    }
                }
        }

        // 0xc is presenter (0x4) plus full refresh; a null presenter leaves the listener null,
        // which clears the container's click listener below.
        if (((dirtyFlags & 0xcL) != 0) && (presenter != null)) {
                clickListener2Clauses = (clickListener2 == null) ? (clickListener2 = new LiveOperateItemBinding.OperateItemClickListener()) : clickListener2;
            clickListener2Clauses = clickListener2Clauses.withHandler(presenter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null selected value safeUnbox yields false, so the container is set
            // unselected.
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setSelected(this.container, androidxDatabindingViewDataBindingSafeUnboxSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(clickListener2Clauses);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, a bean with no type passes icon 0 and null text here.
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setDrawableTop_htjy(this.typeView, androidxDatabindingViewDataBindingSafeUnboxTypeIconImOperateBeantype);
            TextViewBindingAdapter.setText(this.typeView, typeIconImOperateBeantypeDesc);
        }
    }
    // Forwards debounced clicks to the handler and reports every click to Sensors analytics.
    public static class OperateItemClickListener implements android.view.View.OnClickListener{
        private ClickCallback handler;
        private com.prinetra.library_ui_optimize.ClickDebouncer clickGuard = new ClickDebouncer();

        /**
         * A null handler yields null, so the result can be passed straight to setOnClickListener.
         */
        public OperateItemClickListener withHandler(ClickCallback handler){
            this.handler = handler;
            if (this.handler == null){
               return null;
            }
            return this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Clicks that the debouncer rejects never reach the handler, but the tracking call
            // below still runs for them.
            if (clickGuard.isValidClick(arg0)) {
                handler.onClick(arg0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
