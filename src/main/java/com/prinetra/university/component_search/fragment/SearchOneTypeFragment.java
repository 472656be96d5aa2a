/*
 * Hosts one search result type whose page comes from another component. On lazy load it asks that
 * component, using the title and hint in its arguments, for a fragment class and adds it to the
 * result container. showTip and hideTip store the keyword, mark a load as pending and call
 * refreshSearchResult. That method acts only while the fragment is added and visible. It hides the
 * container for an empty keyword, and otherwise passes the keyword to the child through
 * ISearchCaller.forceLoad. loadPending keeps a request alive until one of these outcomes happens,
 * and setUserVisibleHint retries it when the page becomes visible.
 */
package com.prinetra.university.component_search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.binding.OneTypeBinding;
import com.prinetra.university.component_search.presenter.MessageSearchPresenter;
import com.prinetra.university.component_search.view.SearchTipView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import org.jetbrains.annotations.NotNull;

public class SearchOneTypeFragment extends BaseFragmentWithDrawHook<SearchTipView, MessageSearchPresenter> implements SearchTipView {

    /**
     * A null or empty value means no search, which hides the result container.
     */
    private String keyword;
    /**
     * Starts true so the first visible refresh runs. It is set false only once the container is
     * hidden or the child has been given the keyword.
     */
    private boolean loadPending = true;
    private OneTypeBinding binding;

    /**
     * loadTypeFragment reads the map back under the same key, so this fragment expects its
     * arguments to be built here.
     */
    public static Bundle newArguments(SearchTypeAndContentMap searchTypeAndContentMap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SEARCH_TYPE_CONTENT_MAP", searchTypeAndContentMap);
        return bundle;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    private void loadTypeFragment() {
        final SearchTypeAndContentMap typeAndContent = getArguments().getParcelable("SEARCH_TYPE_CONTENT_MAP");
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter(typeAndContent.getTitle(), typeAndContent.getHint())
                , new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        // The reply is asynchronous, so by then the fragment may have been removed
                        // or its view destroyed. Adding a child at that point would target a
                        // container that no longer exists.
                        if (result.isSuccess() && isAdded() && getView() != null && binding != null) {
                            Class fragment = (Class) result.getDataItem("KEY_FRAGMENT");
                            Bundle bundle = typeAndContent.getExtras();
                            // A keyword entered before the child arrives is passed in its
                            // arguments, because refreshSearchResult had no child to reach yet.
                            if (!TextUtils.isEmpty(keyword)) {
                                if (bundle == null) {
                                    bundle = new Bundle();
                                }
                                bundle.putString("keyword", keyword);
                            }
                            FragmentHelper.addFragment(getChildFragmentManager(), binding.layoutResult.getId(), fragment, bundle, null);
                        }
                    }
                });
    }

    private void refreshSearchResult() {
        // A hidden page defers its work, and loadPending stays set until the page is both added
        // and visible.
        if (isAdded() && getUserVisibleHint() && loadPending) {
            if (TextUtils.isEmpty(keyword)) {
                binding.layoutResult.setVisibility(View.GONE);
                loadPending = false;
            } else {
                binding.layoutResult.setVisibility(View.VISIBLE);
                Fragment fragment = FragmentHelper.findFragment(getChildFragmentManager(), binding.layoutResult.getId(), null);
                // If no searchable child has been added yet, loadPending stays true. For example,
                // showTip("math") before the component replies shows the container, finds no child
                // and leaves the request pending; the child later receives "math" through its
                // arguments.
                if(fragment instanceof ISearchCaller){
                    loadPending = false;
                    ((ISearchCaller) fragment).forceLoad(keyword);
                }

            }
        }
    }

    @Override
    public void showTip(@NotNull String keyword) {
        this.keyword = keyword;
        // A new keyword always requests a refresh, even when it equals the last one.
        loadPending = true;
        refreshSearchResult();
    }

    @Override
    public void hideTip() {
        keyword = null;
        loadPending = true;
        refreshSearchResult();
    }

    @Override
    protected MessageSearchPresenter initPresenter() {
        return new MessageSearchPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.search_fragment_one_type;
    }

    @Override
    protected void lazyLoad() {
        // The child request goes out first. The refresh that follows can only hide the container
        // or wait, because the child arrives later.
        loadTypeFragment();
        refreshSearchResult();
    }

    @Override
    protected void setDataBinding(View createView) {
        // The layoutResult container used above comes from this binding.
        binding = (OneTypeBinding) getContentViewByBinding(createView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            refreshSearchResult();
        }
    }
}
