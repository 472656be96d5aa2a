/*
 * Connects HpUnivSearchActivity's bound fields to views in its layout and sends clicks to its
 * onClick. bind looks up each view through the Finder by id, casts it to the field's type and
 * stores it on the target. The search text view, the history-clear view and the back view each get
 * a DebouncingOnClickListener that forwards to target.onClick. unbind nulls the same eight fields;
 * the back view has no field, so only its listener exists.
 */
package com.prinetra.university.hp.univ;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class HpUnivSearchActivity$$ViewBinder<T extends HpUnivSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, rather than returning null, when the id is missing, and the
        // description string names the field in that failure. The univ fields are bound to ids
        // named major, so the layout must define these major ids.
        target.univSearchEt = (EditTextWithDel) finder.castView((View) finder.findRequiredView(source, R.id.majorSearchEt, "field 'univSearchEt'"), R.id.majorSearchEt, "field 'univSearchEt'");
        View view1 = (View) finder.findRequiredView(source, R.id.majorSearchTv, "field 'univSearchTv' and method 'onClick'");
        target.univSearchTv = (TextView) finder.castView(view1, R.id.majorSearchTv, "field 'univSearchTv'");
        // The listener forwards the tapped view itself, so target.onClick tells the three sources
        // apart by view.getId().
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.univHistoryLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.majorHistoryLayout, "field 'univHistoryLayout'"), R.id.majorHistoryLayout, "field 'univHistoryLayout'");
        target.univHistoryList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.majorHistoryList, "field 'univHistoryList'"), R.id.majorHistoryList, "field 'univHistoryList'");
        View view2 = (View) finder.findRequiredView(source, R.id.majorHistoryClearTv, "field 'univHistoryClearTv' and method 'onClick'");
        target.univHistoryClearTv = (TextView) finder.castView(view2, R.id.majorHistoryClearTv, "field 'univHistoryClearTv'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.univResultList = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.majorResultList, "field 'univResultList'"), R.id.majorResultList, "field 'univResultList'");
        target.mLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'"), R.id.refresh_view, "field 'mLayout'");
        target.tipBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'"), R.id.tipBar, "field 'tipBar'");
        // backTv is looked up only to attach its click listener. No field holds it, which is why
        // unbind has nothing to clear for it.
        View view3 = (View) finder.findRequiredView(source, R.id.backTv, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the eight fields are cleared; the click listeners set in bind stay on their views.
        target.univSearchEt = null;
        target.univSearchTv = null;
        target.univHistoryLayout = null;
        target.univHistoryList = null;
        target.univHistoryClearTv = null;
        target.univResultList = null;
        target.mLayout = null;
        target.tipBar = null;
    }
}
