/*
 * Binds the views of PointWinActivity's layout to its fields and sends three clicks to its
 * onClick. The constructor looks up each required id under a root view. For tvMore it reuses one
 * lookup for both the field and the listener, and it keeps every clickable view so that unbind can
 * detach it. unbind may run only once: it drops the target first, then nulls the four bound fields
 * and clears all three listeners.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointWinActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means unbinding has already
     * happened.
     */
    private PointWinActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View viewMore;
    private View viewBack;
    private View viewPointWin50;

    @UiThread
    public PointWinActivity_ViewBinding(PointWinActivity target) {
        // Uses the window's decor view as the lookup root, so each id must be in the activity's
        // content.
        this( target,target.getWindow().getDecorView() );
    }

    @UiThread
    public PointWinActivity_ViewBinding(final PointWinActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType( source, R.id.tvTitle, "field 'mTitleTv'", TextView.class );
        // tvMore is both a bound field and a click source, so it is found once as a View and then
        // cast for the field.
        view = Utils.findRequiredView( source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'" );
        target.mMoreTv = Utils.castView( view, R.id.tvMore, "field 'mMoreTv'", TextView.class );
        viewMore = view;
        // All three listeners call the same onClick, which the activity switches on by view id.
        // Each listener drops a repeat click that arrives before clicks are re-enabled on the main
        // thread.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
        target.pointTv = Utils.findRequiredViewAsType( source, R.id.pointTv, "field 'pointTv'", TextView.class );
        target.rv_pointWin = Utils.findRequiredViewAsType( source, R.id.rv_pointWin, "field 'rv_pointWin'", RecyclerView.class );
        view = Utils.findRequiredView( source, R.id.tvBack, "method 'onClick'" );
        viewBack = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, R.id.iv_pointWin_50, "method 'onClick'" );
        viewPointWin50 = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        PointWinActivity target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if(target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;


        target.mTitleTv = null;
        target.mMoreTv = null;
        target.pointTv = null;
        target.rv_pointWin = null;

        viewMore.setOnClickListener( null );
        viewMore = null;
        viewBack.setOnClickListener( null );
        viewBack = null;
        viewPointWin50.setOnClickListener( null );
        viewPointWin50 = null;

    }
}
