/*
 * Concrete binding for find_topic_detail2 whose root is a FrameLayout kept in a private field. It
 * binds no variables, so apart from wiring views its only state is the dirtyFlags rebind marker.
 * The public constructor has ViewDataBinding.mapBindings fill a 40-slot array: slot 0 holds the
 * root, and slots 1 to 39 come from viewIdsArray. The private constructor casts the slots into the
 * parent's parameter order, clears the root's tag and calls invalidateAll. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class FindTopicDetail2BindingImpl extends FindTopicDetail2Binding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdsArray = new SparseIntArray();
    /**
     * Set to -1 in the constructor, 1 by invalidateAll and 0 by executeBindings; the methods below
     * touch it only inside synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Holds slot 0. The parent has no field for the root view, so it is kept here for the tag
     * reset.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;

    // View id -> index in the mapped bindings array
    static {
        viewIdsArray.put(R.id.refreshLayout, 1);
        viewIdsArray.put(R.id.coordinator, 2);
        viewIdsArray.put(R.id.appbar, 3);
        viewIdsArray.put(R.id.toolbarLayout, 4);
        viewIdsArray.put(R.id.actionbar_bg, 5);
        viewIdsArray.put(R.id.appBarCl, 6);
        viewIdsArray.put(R.id.head, 7);
        viewIdsArray.put(R.id.name_forward, 8);
        viewIdsArray.put(R.id.title_fl, 9);
        viewIdsArray.put(R.id.title, 10);
        viewIdsArray.put(R.id.tip, 11);
        viewIdsArray.put(R.id.asdf, 12);
        viewIdsArray.put(R.id.label1, 13);
        viewIdsArray.put(R.id.label2, 14);
        viewIdsArray.put(R.id.content, 15);
        viewIdsArray.put(R.id.img_fls, 16);
        viewIdsArray.put(R.id.img, 17);
        viewIdsArray.put(R.id.toolbar, 18);
        viewIdsArray.put(R.id.action_bar_cl, 19);
        viewIdsArray.put(R.id.back, 20);
        viewIdsArray.put(R.id.action_bar_title_fl, 21);
        viewIdsArray.put(R.id.action_bar_title, 22);
        viewIdsArray.put(R.id.action_bar_operate, 23);
        viewIdsArray.put(R.id.share, 24);
        viewIdsArray.put(R.id.more, 25);
        viewIdsArray.put(R.id.list_rl, 26);
        viewIdsArray.put(R.id.sub_bar, 27);
        viewIdsArray.put(R.id.tab_dynamic_new, 28);
        viewIdsArray.put(R.id.tab_dynamic_new_tip, 29);
        viewIdsArray.put(R.id.tab_dynamic_hot, 30);
        viewIdsArray.put(R.id.tab_dynamic_hot_tip, 31);
        viewIdsArray.put(R.id.tab_index, 32);
        viewIdsArray.put(R.id.fragment_content, 33);
        viewIdsArray.put(R.id.toTop, 34);
        viewIdsArray.put(R.id.toPublish, 35);
        viewIdsArray.put(R.id.no_topic, 36);
        // back2 sits at 37, just after no_topic at 36, and feeds back2Button; back, at 20, feeds
        // backButton.
        viewIdsArray.put(R.id.back2, 37);
        viewIdsArray.put(R.id.no_topic_img, 38);
        viewIdsArray.put(R.id.no_topic_tv, 39);
    }

    public FindTopicDetail2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 40 slots cover index 0 for the root plus indices 1 to 39 from viewIdsArray, so the count
        // must stay above the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewIdsArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observed changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view is written because nothing is bound.
            this.dirtyFlags = 0;
        }
    }

    private FindTopicDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. bindings[19], the view with id
        // action_bar_cl, becomes actionBarLayout; bindings[17], id img, becomes imageView; and
        // bindings[1], id refreshLayout, is cast to HTSmartRefreshLayout, so a view of another
        // class at that id throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[19], (LinearLayout) bindings[23], (TextView) bindings[22], (FrameLayout) bindings[21], (ImageView) bindings[5], (ConstraintLayout) bindings[6], (AppBarLayout) bindings[3], (LinearLayout) bindings[12], (ImageView) bindings[20], (ImageView) bindings[37], (TextView) bindings[15], (CoordinatorLayout) bindings[2], (FrameLayout) bindings[33], (ImageView) bindings[7], (ImageView) bindings[17], (FrameLayoutScale) bindings[16], (TextView) bindings[13], (TextView) bindings[14], (RelativeLayout) bindings[26], (ImageView) bindings[25], (ImageView) bindings[8], (RelativeLayout) bindings[36], (ImageView) bindings[38], (TextView) bindings[39], (HTSmartRefreshLayout) bindings[1], (ImageView) bindings[24], (ConstraintLayout) bindings[27], (LinearLayout) bindings[30], (TextView) bindings[31], (LinearLayout) bindings[28], (TextView) bindings[29], (ImageView) bindings[32], (TextView) bindings[11], (TextView) bindings[10], (FrameLayout) bindings[9], (ImageView) bindings[35], (ImageView) bindings[34], (Toolbar) bindings[18], (CollapsingToolbarLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears any tag on the root before setRootTag records this binding against it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only once every field is assigned.
        invalidateAll();
    }
}
