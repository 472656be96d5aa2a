/*
 * Connects the annotated fields and click handler of ChooseSearchActivity to the views of its
 * layout. The constructor looks up each required view from a source root, casts it to the field's
 * type and assigns it, and gives the back, search and clear-history views a debouncing listener
 * that forwards to the activity's onClick. Those three views are kept so unbind can detach their
 * listeners; unbind then nulls every bound field.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_choose.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class ChooseSearchActivity_ViewBinding implements Unbinder {
   private ChooseSearchActivity target;
   private View searchTvView;
   private View clearTvView;
   private View backTvView;

   @UiThread
   public ChooseSearchActivity_ViewBinding(ChooseSearchActivity target) {
      // Uses the window's decor view as the root to search, so the activity's content view must
      // already be set.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ChooseSearchActivity_ViewBinding(final ChooseSearchActivity target, View source) {
      this.target = target;
      target.univSearchEt = Utils.findRequiredViewAsType(source, R.id.majorSearchEt, "field 'univSearchEt'", EditTextWithDel.class);
      // Required lookups fail with an exception naming the field and method when the id is absent
      // from the layout.
      View view = Utils.findRequiredView(source, R.id.majorSearchTv, "field 'univSearchTv' and method 'onClick'");
      target.univSearchTv = Utils.castView(view, R.id.majorSearchTv, "field 'univSearchTv'", TextView.class);
      this.searchTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.univHistoryLayout = Utils.findRequiredViewAsType(source, R.id.majorHistoryLayout, "field 'univHistoryLayout'", LinearLayout.class);
      target.univHistoryList = Utils.findRequiredViewAsType(source, R.id.majorHistoryList, "field 'univHistoryList'", ListView.class);
      view = Utils.findRequiredView(source, R.id.majorHistoryClearTv, "field 'univHistoryClearTv' and method 'onClick'");
      target.univHistoryClearTv = Utils.castView(view, R.id.majorHistoryClearTv, "field 'univHistoryClearTv'", TextView.class);
      this.clearTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.univResultList = Utils.findRequiredViewAsType(source, R.id.majorResultList, "field 'univResultList'", PullToRefreshListView.class);
      target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
      target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
      // The back view has no field; it is looked up only to attach the click listener.
      view = Utils.findRequiredView(source, R.id.backTv, "method 'onClick'");
      this.backTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      ChooseSearchActivity target = this.target;
      // A second unbind call throws, because target is nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      else {
         this.target = null;
         target.univSearchEt = null;
         target.univSearchTv = null;
         target.univHistoryLayout = null;
         target.univHistoryList = null;
         target.univHistoryClearTv = null;
         target.univResultList = null;
         target.mLayout = null;
         target.tipBar = null;
         // Listeners are removed so the views no longer hold references back to the activity.
         this.searchTvView.setOnClickListener(null);
         this.searchTvView = null;
         this.clearTvView.setOnClickListener(null);
         this.clearTvView = null;
         this.backTvView.setOnClickListener(null);
         this.backTvView = null;
      }
   }
}
