/*
 * Implements the task-detail binding. It tracks three dirty bits: 0x1 for the bean, 0x2 for the
 * presenter, and 0x4 for a full invalidation. executeBindings copies and clears those bits, then
 * sets the back button's listener when the presenter bit or full bit is set. When the bean bit or
 * full bit is set, it sets the title and a deadline sentence built from the bean. The click
 * listener is one reusable inner object that forwards clicks to the presenter through a debouncer
 * and reports each click to the analytics helper.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerTaskDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CareerActivityTaskDetailBindingImpl extends CareerActivityTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Nine views are reached by id in slots 4 to 12. Slots 1 to 3 are tagged in the layout,
        // and slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_bg, 4);
        VIEWS_WITH_IDS.put(R.id.layout_title, 5);
        VIEWS_WITH_IDS.put(R.id.layout_card, 6);
        VIEWS_WITH_IDS.put(R.id.layout_task_label, 7);
        VIEWS_WITH_IDS.put(R.id.tv_task_label, 8);
        VIEWS_WITH_IDS.put(R.id.layout_scroll, 9);
        VIEWS_WITH_IDS.put(R.id.rv_test, 10);
        VIEWS_WITH_IDS.put(R.id.rv_video, 11);
        VIEWS_WITH_IDS.put(R.id.rv_article, 12);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    private ThrottledClickListener clickListener;

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll, so the first binding pass fills
     * every view.
     */
    private long dirtyFlags = -1;

    public CareerActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private CareerActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.prinetra.university.plugwidget.view.CornerLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Only the views that executeBindings writes (back button, deadline, title) and the root
        // carry layout tags that need clearing.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deadlineText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is outside the bean and presenter bits, but it is inside both masks 0x5 and 0x6,
            // so one pass refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Bean and presenter are the only accepted ids. Others return false with nothing changed.
        if (com.prinetra.university.component_career.BR.bean == variableId) {
            setBean((CareerTaskDetailBean) variable);
        } else if (com.prinetra.university.component_career.BR.presenter == variableId) {
            setPresenter((ClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBean(@Nullable CareerTaskDetailBean Bean) {
        // Sets bit 0x1 only, so the next pass rewrites the text views and leaves the click
        // listener alone.
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_career.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickCallback Presenter) {
        // Sets bit 0x2 only. The next pass rebuilds the back-button listener but not the text.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_career.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets a setter that runs mid-pass mark its bit
            // again for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanDeadlineTime = null;
        java.lang.String textViewTaskLabelTvDeadline = null;
        CareerTaskDetailBean bean = this.bean;
        java.lang.String beanTitle = null;
        ClickCallback presenter = this.presenter;
        ThrottledClickListener presenterContractListLayoutRe = null;

        // Mask 0x5 is bean or full. For example, after only setPresenter the flags are 0x2, 0x2 &
        // 0x5 is 0, and neither text view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null bean both strings stay null. Java concatenation then makes the deadline
            // text 请于null前完成, and the title is set to null. With deadline_time X it reads 请于X前完成.
            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.deadline_time
                beanDeadlineTime = bean.getDeadline_time();
            }


            // read ("请于") + (bean.deadline_time)
            textViewTaskLabelTvDeadline = ("请于") + (beanDeadlineTime);
            // read (("请于") + (bean.deadline_time)) + ("前完成")
            textViewTaskLabelTvDeadline = (textViewTaskLabelTvDeadline) + ("前完成");
        }
        // Mask 0x6 is presenter or full.
        if ((dirtyFlags & 0x6L) != 0) {

            if (presenter != null) {
                // read presenter::onClick
                clickListener = clickListener == null ? new ThrottledClickListener() : clickListener;
                // One listener object is created lazily and reused on every rebind. It has its
                // presenter swapped each time rather than being replaced.
                presenterContractListLayoutRe = clickListener.wrap(presenter);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the presenter is null this passes null, which removes any click listener from
            // the back button.
            this.ivBack.setOnClickListener(presenterContractListLayoutRe);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both text views are written in the same pass, from values read in that pass.
            TextViewBindingAdapter.setText(this.deadlineText, textViewTaskLabelTvDeadline);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
    }

    // Forwards clicks to the presenter, skipping those the debouncer rejects
    public static class ThrottledClickListener implements View.OnClickListener {
        /**
         * Set on every wrap call. It is the target of clicks that pass the debouncer.
         */
        private ClickCallback presenter;
        /**
         * One debouncer per listener. Since the listener is reused, the click history carries over
         * when the presenter changes.
         */
        private ClickDebouncer throttle = new ClickDebouncer();

        /**
         * Returns null for a null presenter, which executeBindings then installs as "no listener".
         */
        public ThrottledClickListener wrap(ClickCallback presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The presenter is called only when the debouncer accepts the click. Rejected clicks
            // are dropped silently.
            if (throttle.isValidClick(view))
                presenter.onClick(view);
            // Runs on every click, accepted or not, so the analytics helper sees clicks the
            // presenter never received.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
