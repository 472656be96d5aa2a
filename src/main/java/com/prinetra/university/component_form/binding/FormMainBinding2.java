/*
 * Binds the main form screen: it maps fifteen view slots, nests an included title bar binding, and
 * drives three variables (a click callback, a title bean and a visibility flag). Each setter
 * stores its value, sets its own dirty bit and asks for a rebind. executeBindings then snapshots
 * and clears the bits under the lock and updates only the views whose inputs changed. The title
 * bar is invalidated, checked, bound and given the lifecycle owner together with this binding, so
 * the two stay in step.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormMainBinding2 extends FormActivityMajorgroupAndUnivVoluntaryEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 contains an include of title_bar_bind whose binding lands in slot 3.
        // The size 15 matches the array size given to mapBindings.
        sIncludes.setIncludes(1, new String[]{"title_bar_bind"},
                new int[]{3}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Ids listed here go into slots 4 to 14; slots 0 to 2 are found by layout tags and slot 3
        // by the include.
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.ll_root, 4);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.go_to_fill, 5);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_top_tips, 6);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_top_tips2, 7);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tabLayout, 8);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.barrier_btn, 9);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_voluntary_nums, 10);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.ll_control, 11);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_change, 12);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.tv_fengxian, 13);
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.rv_form, 14);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final TitleBarBinding titleBar;
    // listeners
    private DebouncedClickListener clickListener;
    /**
     * Dirty bits are 0x1 for bean, 0x2 for titleBean, 0x4 for flag and 0x8 for everything; the
     * value is -1 until the first invalidateAll.
     */
    private long dirtyFlags;

    public FormMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask in executeBindings (0xc, 0x9, 0xa), so the next pass rebinds
            // all three inputs.
            dirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched one by one, and an unhandled id returns false. A value of the wrong type
        // for a matched id fails at the cast.
        if (FormCodes.clickCallback == variableId) {
            setBean((ClickCallback) variable);
        } else if (FormCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        } else if (FormCodes.flag == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ClickCallback Bean) {
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are told of the change, and requestRebind schedules executeBindings rather
        // than running it inline.
        notifyPropertyChanged(FormCodes.clickCallback);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FormCodes.flag);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int flagGoneAndVisible = 0;
        boolean dynamicFlag = false;
        DebouncedClickListener beanOnClickAndroidViewViewOnClickListener = null;

        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickCallback bean = this.bean;
        TitleCommonBean titleBean = this.titleBean;
        Boolean flag = this.flag;

        // 0xc means the flag changed or a full refresh is due. A null flag unboxes to false, so an
        // unset flag leaves frameContainer GONE; only true gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            dynamicFlag = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0xcL) != 0) {
                if (dynamicFlag) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // hidden unless flag is true
            flagGoneAndVisible = ((dynamicFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null bean no listener is built, and the null passed below removes any click
            // handler from frameContainer. One listener instance is reused across passes; only its
            // callback is swapped.
            if (bean != null) {
                // read bean::onClick
                if (this.clickListener == null) {
                    this.clickListener = new DebouncedClickListener();
                }
                beanOnClickAndroidViewViewOnClickListener = this.clickListener.setChoice(bean);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.frameContainer.setVisibility(flagGoneAndVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.frameContainer.setOnClickListener(beanOnClickAndroidViewViewOnClickListener);

        }
        // Only 0x2 or 0x8 pushes a new title bean, but the title bar's own pending bindings are
        // run on every pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its observers follow this screen's
        // lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    private FormMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[14]
                , (CommonTabLayout) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        this.dirtyFlags = -1;
        // frameContainer and footerLayout were located by layout tags during mapping, and those
        // tags are cleared here.
        this.frameContainer.setTag(null);
        this.footerLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[3];
        // Registering the title bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This runs last because it touches titleBar and requests the first full bind.
        invalidateAll();
    }

    public static class DebouncedClickListener implements View.OnClickListener {
        private ClickCallback choice;

        private ClickDebouncer clickGuard = new ClickDebouncer();

        /**
         * Returns null for a null choice, so the view ends up with no listener; otherwise it
         * returns this same instance.
         */
        public DebouncedClickListener setChoice(ClickCallback choice) {
            this.choice = choice;
            return choice == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // isValidClick drops rapid repeat clicks, so they skip the callback.
            if (clickGuard.isValidClick(view)) {
                choice.onClick(view);
            }
            // The click is reported to the analytics helper even when the debouncer rejected it
            // and the callback did not run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
