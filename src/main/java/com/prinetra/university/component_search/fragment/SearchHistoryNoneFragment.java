/*
 * Shows the empty search history layout with no listeners, data or loading, paired with a
 * presenter that adds nothing to BasePresent. It also keeps a lazily built map from view id to
 * found view. findCachedViewById fills that map, and onDestroyView empties it so that views from a
 * destroyed hierarchy are not handed back.
 */
package com.prinetra.university.component_search.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_search.R;

import java.util.HashMap;

public final class SearchHistoryNoneFragment extends BaseFragmentWithDrawHook<BaseView, BasePresent<BaseView>> {
    /**
     * Raw map from boxed view id to View; it stays null until the first lookup.
     */
    private HashMap viewCache;

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initViews(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void lazyLoad() {
    }

    @org.jetbrains.annotations.NotNull
    @Override
    protected BasePresent<BaseView> initPresenter() {
        return new SearchHistoryNoneFragmentPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.search_fragment_history_none;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown so that a later view tree is searched afresh.
        clearViewCache();
    }

    public static final class SearchHistoryNoneFragmentPresenter extends BasePresent<BaseView> {
        SearchHistoryNoneFragmentPresenter() {
        }
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A cached null also reaches this branch, so an id that was not found is searched again on
        // every call.
        if (view == null) {
            View rootView = getView();
            // Before the view is created or after it is gone there is nothing to search, and
            // nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
