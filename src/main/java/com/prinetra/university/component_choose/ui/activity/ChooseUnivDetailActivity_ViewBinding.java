/*
 * Binds ChooseUnivDetailActivity's header, list and empty-tip views into its fields, looking each
 * one up by resource id under a root view and failing fast on a missing or mistyped view. The menu
 * icon is bound as a field and also set up as a click target, while the back view gets only a
 * click listener and no field. Both listeners forward to the activity's onViewClicked. unbind
 * clears the fields and detaches both listeners, and throws if it is called a second time.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_choose.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class ChooseUnivDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, which uses it both to clear the activity's fields and to detect a
     * repeated call.
     */
    private ChooseUnivDetailActivity target;
    /**
     * viewMenu and viewBack are held only so that unbind can remove the listeners set on them.
     */
    private View viewMenu;
    private View viewBack;

    @UiThread
    public ChooseUnivDetailActivity_ViewBinding(ChooseUnivDetailActivity chooseUnivDetailActivity) {
        // Searches the whole window through the decor view, so the activity's layout must already
        // be inflated, or the first required lookup throws.
        this(chooseUnivDetailActivity, chooseUnivDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public ChooseUnivDetailActivity_ViewBinding(final ChooseUnivDetailActivity chooseUnivDetailActivity, View view) {
        this.target = chooseUnivDetailActivity;
        chooseUnivDetailActivity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        // A single lookup serves both the mIvMenu field and the listener, so the icon the activity
        // updates is the same view that receives the clicks.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivMenu, "field 'mIvMenu' and method 'onViewClicked'");
        chooseUnivDetailActivity.mIvMenu = Utils.castView(findRequiredView, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
        this.viewMenu = findRequiredView;
        // The debounced listener ignores rapid repeat taps before calling onViewClicked with the
        // tapped view.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                chooseUnivDetailActivity.onViewClicked(view2);
            }
        });
        // The remaining lookups check each view against the given class and attach no listener.
        chooseUnivDetailActivity.tvMore = Utils.findRequiredViewAsType(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        chooseUnivDetailActivity.mUnivIv = Utils.findRequiredViewAsType(view, R.id.univIv, "field 'mUnivIv'", ImageView.class);
        chooseUnivDetailActivity.mUnivNameTv = Utils.findRequiredViewAsType(view, R.id.univNameTv, "field 'mUnivNameTv'", AlwaysMarqueeTextView.class);
        chooseUnivDetailActivity.mUniv985Tv = Utils.findRequiredViewAsType(view, R.id.univ985Tv, "field 'mUniv985Tv'", TextView.class);
        chooseUnivDetailActivity.mUniv211Tv = Utils.findRequiredViewAsType(view, R.id.univ211Tv, "field 'mUniv211Tv'", TextView.class);
        chooseUnivDetailActivity.mUnivsylTv = Utils.findRequiredViewAsType(view, R.id.univsylTv, "field 'mUnivsylTv'", TextView.class);
        chooseUnivDetailActivity.mUnivTypeTv = Utils.findRequiredViewAsType(view, R.id.univTypeTv, "field 'mUnivTypeTv'", TextView.class);
        chooseUnivDetailActivity.mUnivBzTv = Utils.findRequiredViewAsType(view, R.id.univBzTv, "field 'mUnivBzTv'", TextView.class);
        chooseUnivDetailActivity.mListSubject = Utils.findRequiredViewAsType(view, R.id.listSubject, "field 'mListSubject'", ListView.class);
        chooseUnivDetailActivity.mTipTvEmpty = Utils.findRequiredViewAsType(view, R.id.tipTv_empty, "field 'mTipTvEmpty'", TextView.class);
        chooseUnivDetailActivity.mTipBtnEmpty = Utils.findRequiredViewAsType(view, R.id.tipBtn_empty, "field 'mTipBtnEmpty'", TextView.class);
        chooseUnivDetailActivity.mTipEmpty = Utils.findRequiredViewAsType(view, R.id.tip_empty, "field 'mTipEmpty'", LinearLayout.class);
        // The back view is bound for its click only: no activity field is assigned, and the
        // description text names just the method.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tvBack, "method 'onViewClicked'");
        this.viewBack = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                chooseUnivDetailActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChooseUnivDetailActivity chooseUnivDetailActivity = this.target;
        // Reached when unbind runs twice, because target was nulled by the first call.
        if (chooseUnivDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated call is rejected even if this call
        // later fails.
        this.target = null;
        // Nulling the fields lets the activity release its view references.
        chooseUnivDetailActivity.mTvTitle = null;
        chooseUnivDetailActivity.mIvMenu = null;
        chooseUnivDetailActivity.tvMore = null;
        chooseUnivDetailActivity.mUnivIv = null;
        chooseUnivDetailActivity.mUnivNameTv = null;
        chooseUnivDetailActivity.mUniv985Tv = null;
        chooseUnivDetailActivity.mUniv211Tv = null;
        chooseUnivDetailActivity.mUnivsylTv = null;
        chooseUnivDetailActivity.mUnivTypeTv = null;
        chooseUnivDetailActivity.mUnivBzTv = null;
        chooseUnivDetailActivity.mListSubject = null;
        chooseUnivDetailActivity.mTipTvEmpty = null;
        chooseUnivDetailActivity.mTipBtnEmpty = null;
        chooseUnivDetailActivity.mTipEmpty = null;
        // Removing both listeners drops the anonymous listeners, each of which captures the
        // activity.
        this.viewMenu.setOnClickListener(null);
        this.viewMenu = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
