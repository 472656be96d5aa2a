/*
 * Binds a layout that holds an included title bar, a card area and a list. It gives three views
 * one shared debounced click listener and passes a title bean down to the nested title-bar
 * binding. Setters store a variable, set a bit in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then applies only the parts that changed. Bit
 * 0x1 marks the title, 0x2 the click callback and 0x4 a full refresh, so each mask in
 * executeBindings pairs one variable's bit with 0x4.
 */
package com.prinetra.university.component_user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.DataBindingIds;
import com.prinetra.university.plugwidget.view.CornerLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CardInfoBinding extends ActivityPersonalInfoBinding {

    /**
     * Tells mapBindings that the root (slot 0) includes the title_bar_bind layout, and that its
     * binding goes into slot 4 of the 11-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 10 of the bindings array. Slots 1 to 3 have no id entry here,
     * and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final TitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private SafeClickListener listener;
    /**
     * Starts with every bit set (-1). The constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"},
                new int[]{4}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.card_view, 5);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.iv_icon, 6);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.iconIv, 7);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.iv_jump, 8);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.rv_info, 9);
        sViewsWithIds.put(com.prinetra.university.component_user.R.id.ll_button, 10);
    }

    public CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array. The private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is tracked. That is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[10]
                , (CornerLayout) bindings[1]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[3]
        );
        // These views were mapped by their layout tag rather than by id. Their tags are reset once
        // the view is held in a field.
        this.cornerLayout.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[4];
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x4 and schedules the first pass. Both the click listeners and the
        // title are applied on that pass even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks used by executeBindings (0x6 and 0x5), so one pass reapplies
            // everything.
            dirtyFlags = 0x4L;
        }
        // The included title bar keeps its own dirty state, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or the nested title bar still has
            // pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the titleBean and item ids are accepted. Any other id returns false and nothing is
        // stored.
        if (DataBindingIds.titleBean == variableId) {
            setTitle((TitleCommonBean) variable);
        } else if (DataBindingIds.item == variableId) {
            setSubject((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubject(@Nullable ClickCallback Subject) {
        this.subject = Subject;
        synchronized (this) {
            // 0x2 marks the callback. executeBindings checks it through the 0x6 mask.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable TitleCommonBean Title) {
        this.title = Title;
        synchronized (this) {
            // 0x1 marks the title. executeBindings checks it through the 0x5 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // bits in the fresh field and triggers another pass, so no change is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.component_user.binding.CardInfoBinding.SafeClickListener listenerSetSubjectAndroidViewViewOnClickListener = null;
        TitleCommonBean Title = title;
        ClickCallback Subject = subject;

        // Example: after setSubject alone, dirtyFlags is 0x2. Since 0x2 & 0x6 = 2, the listener
        // target is refreshed; since 0x2 & 0x5 = 0, the title bar is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Subject != null) {
                // One listener instance is kept and reused across passes, so its debouncer state
                // carries over. A null Subject skips this block and leaves the local listener
                // null.
                if (listener == null) {
                    listener = new SafeClickListener();
                }
                listenerSetSubjectAndroidViewViewOnClickListener = listener.setItem(Subject);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null Subject, all three views get a null listener, which removes any listener
            // set on an earlier pass.
            this.cornerLayout.setOnClickListener(listenerSetSubjectAndroidViewViewOnClickListener);
            this.headerLayout.setOnClickListener(listenerSetSubjectAndroidViewViewOnClickListener);
            this.labelText.setOnClickListener(listenerSetSubjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setTitle alone, 0x1 & 0x5 = 1, so the bean is forwarded here while
            // the 0x6 block above is skipped.
            titleBar.setTitleCommonBean(Title);
        }
        // Runs the included binding's pending work in the same pass, so a title pushed just above
        // shows without waiting for another frame.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested title bar follows the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forwards a click to its ClickCallback only when ClickDebouncer accepts it for that view. It
     * then reports the click to the analytics auto-track helper.
     */
    public static class SafeClickListener implements View.OnClickListener {
        private ClickCallback item;
        private ClickDebouncer debouncer = new ClickDebouncer();

        public com.prinetra.university.component_user.binding.CardInfoBinding.SafeClickListener setItem(ClickCallback item) {
            this.item = item;
            // Returns null for a null item, so the result can go straight to setOnClickListener
            // and clear the listener.
            return item == null ? null : this;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // The tracking call after this runs whether or not the debouncer accepted the click.
            if (debouncer.isValidClick(view))
                this.item.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
