/*
 * Binds the views of ChooseUnivActivity's layout into the activity's fields and wires click
 * handling, in the form Butter Knife uses for its generated binders. The constructor looks up
 * every view under one root view and fails fast if any is missing or has the wrong type. The back
 * text and the search layout are also kept in this class's fields, so that unbind can later detach
 * their click listeners. unbind must be called at most once: it clears the target reference first
 * and throws if that reference is already null.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.component_choose.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.DropDownMultiBtn;

/**
 * Holds the bound activity and the two clickable views until unbind, which is the only place these
 * fields are released.
 */
public class ChooseUnivActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it both as the object to clear and as
     * the guard against a second call.
     */
    private ChooseUnivActivity target;
    /**
     * Kept only so unbind can remove the listener set on it; the activity's own field for the same
     * view is cleared separately.
     */
    private View viewBack;
    private View viewSearchLayout;

    @UiThread
    public ChooseUnivActivity_ViewBinding(ChooseUnivActivity chooseUnivActivity) {
        // Uses the window's decor view as the lookup root, so the whole window is searched; the
        // content view must already be set, or the first required lookup throws.
        this(chooseUnivActivity, chooseUnivActivity.getWindow().getDecorView());
    }

    @UiThread
    public ChooseUnivActivity_ViewBinding(final ChooseUnivActivity chooseUnivActivity, View view) {
        this.target = chooseUnivActivity;
        // One lookup serves both the mTvBack field and the click listener; the description text
        // only appears in the exception thrown when the id is missing from the layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
        chooseUnivActivity.mTvBack = Utils.castView(findRequiredView, R.id.tv_back, "field 'mTvBack'", TextView.class);
        this.viewBack = findRequiredView;
        // The debouncing listener drops rapid repeat clicks before forwarding. Back and search
        // both call the same onViewClicked with the clicked view, so that method receives both
        // kinds of click.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                chooseUnivActivity.onViewClicked(view2);
            }
        });
        // From here on the lookups are field-only: each one checks the view's type against the
        // given class and registers no listener.
        chooseUnivActivity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        chooseUnivActivity.mTvSearch = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        // Handled the same way as the back view: one lookup fills the LinearLayout field and is
        // also retained for detaching its listener in unbind.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.search_layout, "field 'mSearchLayout' and method 'onViewClicked'");
        chooseUnivActivity.mSearchLayout = Utils.castView(findRequiredView2, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
        this.viewSearchLayout = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                chooseUnivActivity.onViewClicked(view2);
            }
        });
        chooseUnivActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        chooseUnivActivity.provinceDropMultiBtn = Utils.findRequiredViewAsType(view, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'", DropDownMultiBtn.class);
        chooseUnivActivity.schLxDropMultiBtn = Utils.findRequiredViewAsType(view, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'", DropDownMultiBtn.class);
        chooseUnivActivity.schTypeDropMultiBtn = Utils.findRequiredViewAsType(view, R.id.schTypeDropMultiBtn, "field 'schTypeDropMultiBtn'", DropDownMultiBtn.class);
        chooseUnivActivity.bzDropMultiBtn = Utils.findRequiredViewAsType(view, R.id.bzDropMultiBtn, "field 'bzDropMultiBtn'", DropDownMultiBtn.class);
        chooseUnivActivity.mLayoutChoose = Utils.findRequiredViewAsType(view, R.id.layout_choose, "field 'mLayoutChoose'", LinearLayout.class);
        chooseUnivActivity.mTvChoose = Utils.findRequiredViewAsType(view, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
        chooseUnivActivity.mResultList = Utils.findRequiredViewAsType(view, R.id.result_list, "field 'mResultList'", ListView.class);
        chooseUnivActivity.mTipIvError = Utils.findRequiredViewAsType(view, R.id.tipIv_error, "field 'mTipIvError'", ImageView.class);
        chooseUnivActivity.mTipTvError = Utils.findRequiredViewAsType(view, R.id.tipTv_error, "field 'mTipTvError'", TextView.class);
        chooseUnivActivity.mTipBtnError = Utils.findRequiredViewAsType(view, R.id.tipBtn_error, "field 'mTipBtnError'", TextView.class);
        chooseUnivActivity.mTipError = Utils.findRequiredViewAsType(view, R.id.tip_error, "field 'mTipError'", LinearLayout.class);
        chooseUnivActivity.mTipIvEmpty = Utils.findRequiredViewAsType(view, R.id.tipIv_empty, "field 'mTipIvEmpty'", ImageView.class);
        chooseUnivActivity.mTipTvEmpty = Utils.findRequiredViewAsType(view, R.id.tipTv_empty, "field 'mTipTvEmpty'", TextView.class);
        chooseUnivActivity.mTipTvDetail = Utils.findRequiredViewAsType(view, R.id.tipTv_detail, "field 'mTipTvDetail'", TextView.class);
        chooseUnivActivity.mTipBtnEmpty = Utils.findRequiredViewAsType(view, R.id.tipBtn_empty, "field 'mTipBtnEmpty'", TextView.class);
        chooseUnivActivity.mTipEmpty = Utils.findRequiredViewAsType(view, R.id.tip_empty, "field 'mTipEmpty'", LinearLayout.class);
        // mTipBar is bound as a plain View with no cast, so any view type under this id is
        // accepted.
        chooseUnivActivity.mTipBar = Utils.findRequiredView(view, R.id.tipBar, "field 'mTipBar'");
        chooseUnivActivity.mRefreshView = Utils.findRequiredViewAsType(view, R.id.refresh_view, "field 'mRefreshView'", HTSmartRefreshLayout.class);
        chooseUnivActivity.vp = Utils.findRequiredViewAsType(view, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChooseUnivActivity chooseUnivActivity = this.target;
        // A second unbind, or an unbind after a failed construction that never assigned target,
        // ends here with an exception.
        if (chooseUnivActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail at the check above, even if the
        // rest of this method throws.
        this.target = null;
        // Nulling every bound field lets the activity drop its references to views that are being
        // torn down.
        chooseUnivActivity.mTvBack = null;
        chooseUnivActivity.mTvTitle = null;
        chooseUnivActivity.mTvSearch = null;
        chooseUnivActivity.mSearchLayout = null;
        chooseUnivActivity.mTabLayout = null;
        chooseUnivActivity.provinceDropMultiBtn = null;
        chooseUnivActivity.schLxDropMultiBtn = null;
        chooseUnivActivity.schTypeDropMultiBtn = null;
        chooseUnivActivity.bzDropMultiBtn = null;
        chooseUnivActivity.mLayoutChoose = null;
        chooseUnivActivity.mTvChoose = null;
        chooseUnivActivity.mResultList = null;
        chooseUnivActivity.mTipIvError = null;
        chooseUnivActivity.mTipTvError = null;
        chooseUnivActivity.mTipBtnError = null;
        chooseUnivActivity.mTipError = null;
        chooseUnivActivity.mTipIvEmpty = null;
        chooseUnivActivity.mTipTvEmpty = null;
        chooseUnivActivity.mTipTvDetail = null;
        chooseUnivActivity.mTipBtnEmpty = null;
        chooseUnivActivity.mTipEmpty = null;
        chooseUnivActivity.mTipBar = null;
        chooseUnivActivity.mRefreshView = null;
        chooseUnivActivity.vp = null;
        // Removing the listeners drops the anonymous listeners, which each capture the activity.
        // These two views are only non-null here when the constructor ran to completion.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewSearchLayout.setOnClickListener(null);
        this.viewSearchLayout = null;
    }
}
