package com.prinetra.university.hp.consult;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class HpExpertActivity$$ViewBinder<T extends HpExpertActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.consultIv, "field 'consultIv'");
        target.consultIv = finder.castView(view, R.id.consultIv, "field 'consultIv'");
        view = finder.findRequiredView(source, R.id.consultTitleLayout, "field 'consultTitleLayout' and method 'onClick'");
        target.consultTitleLayout = view;
        // The debouncing listener drops a click that follows too soon after another, so a double
        // tap starts the list screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.consultLine, "field 'consultLine'");
        target.consultLine = view;
        // The view id and the field name differ here; keep both in step with the @Bind on
        // consultCountTv.
        view = finder.findRequiredView(source, R.id.consultNameTv, "field 'consultCountTv'");
        target.consultCountTv = finder.castView(view, R.id.consultNameTv, "field 'consultCountTv'");
        view = finder.findRequiredView(source, R.id.consultMsgTv, "field 'consultMsgTv'");
        target.consultMsgTv = finder.castView(view, R.id.consultMsgTv, "field 'consultMsgTv'");
        view = finder.findRequiredView(source, R.id.consultExpertGv, "field 'consultExpertGv'");
        target.consultExpertGv = finder.castView(view, R.id.consultExpertGv, "field 'consultExpertGv'");
        view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
        target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
        view = finder.findRequiredView(source, R.id.tipIv, "field 'tipIv'");
        target.tipIv = finder.castView(view, R.id.tipIv, "field 'tipIv'");
        view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
        view = finder.findRequiredView(source, R.id.consultBusyTv, "field 'consultBusyTv'");
        target.consultBusyTv = finder.castView(view, R.id.consultBusyTv, "field 'consultBusyTv'");
        view = finder.findRequiredView(source, R.id.consultBusyLayout, "field 'consultBusyLayout'");
        target.consultBusyLayout = view;
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        // tvBack has no field and is only wired to onClick.
        view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the fields only; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.consultIv = null;
        target.consultTitleLayout = null;
        target.consultLine = null;
        target.consultCountTv = null;
        target.consultMsgTv = null;
        target.consultExpertGv = null;
        target.tipTv = null;
        target.tipIv = null;
        target.tipBar = null;
        target.consultBusyTv = null;
        target.consultBusyLayout = null;
        target.scrollView = null;
    }
}
