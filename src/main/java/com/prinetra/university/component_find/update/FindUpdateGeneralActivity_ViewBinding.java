/*
 * Binds eight views of the followed-updates screen to fields of a FindUpdateGeneralActivity, with
 * no click listeners. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches a given root. Each lookup throws if its id is missing, so a successful
 * construction leaves every field set. unbind nulls all eight fields and can run only once.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindUpdateGeneralActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private FindUpdateGeneralActivity activity;

    @UiThread
    public FindUpdateGeneralActivity_ViewBinding(FindUpdateGeneralActivity activity) {
        // Works only after the activity's content view is set, since the lookups search the decor
        // view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FindUpdateGeneralActivity_ViewBinding(FindUpdateGeneralActivity activity, View source) {
        this.activity = activity;

        activity.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
        activity.vg_recommendFollow = Utils.findRequiredViewAsType(source, R.id.vg_recommendFollow, "field 'vg_recommendFollow'", ViewGroup.class);
        activity.tv_choose_title_name = Utils.findRequiredViewAsType(source, R.id.tv_choose_title_name, "field 'tv_choose_title_name'", TextView.class);
        activity.rv_recommendFollows = Utils.findRequiredViewAsType(source, R.id.rv_recommendFollows, "field 'rv_recommendFollows'", RecyclerView.class);
        activity.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        // tipBar is bound as a plain View, so no type cast is checked for it.
        activity.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        activity.mTvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'mTvBack'", TextView.class);
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindUpdateGeneralActivity activity = this.activity;
        // A second unbind throws instead of silently clearing the fields again.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mList = null;
        activity.vg_recommendFollow = null;
        activity.tv_choose_title_name = null;
        activity.rv_recommendFollows = null;
        activity.mLayout = null;
        activity.tipBar = null;
        activity.mTvBack = null;
        activity.mTvTitle = null;
    }
}
