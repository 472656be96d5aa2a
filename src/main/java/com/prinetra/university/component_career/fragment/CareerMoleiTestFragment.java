/*
 * Fragment shell that uses CareerUnivPresenter and the career_fragment_molei_test layout. Its
 * view, listener, data and lazy-load hooks are all empty. It keeps a per-view cache of
 * findViewById results that is built on the first lookup and emptied in onDestroyView.
 */
package com.prinetra.university.component_career.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.presenter.CareerUnivPresenter;
import com.prinetra.university.component_career.view.CareerPlainView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Deprecated(message = "\u6682\u65f6\u6ca1\u7528\u4e0a")
public final class CareerMoleiTestFragment extends BaseFragmentWithDrawHook<CareerPlainView, CareerUnivPresenter> implements CareerPlainView {


    @NotNull
    @Override
    protected CareerUnivPresenter initPresenter() {
        return new CareerUnivPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_molei_test;

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Maps a view id to its View, is created lazily on the first lookup, and is cleared when the
     * view is destroyed.
     */
    private HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references to the destroyed view hierarchy, so a recreated view is
        // looked up afresh.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns the view for id from the cache, or else finds it under the fragment's root view and
     * stores it.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A cached null reads as a miss, so an id that was not found is searched again on every
        // call.
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, getView is null, and the lookup returns
            // null without caching anything.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
