/*
 * Hosts a tabbed search screen built from the list of search-type/content maps in the launching
 * intent. Each map gets one SearchOneTypeFragment inside a ViewPager under a title tab bar. The
 * search box starts locked; tapping it unlocks editing and hides the main layout, and submitting
 * locks it again, stores searchText, forwards the text to the history fragment and shows it as a
 * tip on every tab fragment. searchText and keysEnabled together decide which history and hot
 * areas are visible. The history panel is filled once at startup and the hot panel on each tab
 * change, both with fragments whose classes arrive through asynchronous component calls.
 */
package com.prinetra.university.component_search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.binding.ActivityMultiTypeBinding;
import com.prinetra.university.component_search.fragment.SearchOneTypeFragment;
import com.prinetra.university.component_search.presenter.ProfessionSearchPresenter;
import com.prinetra.university.component_search.view.SearchTipView;
import com.prinetra.university.component_search.view.SearchTypeView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SearchMultiTypeActivity extends BaseMvpActivity<SearchTypeView, ProfessionSearchPresenter>
        implements SearchTypeView, IHistoryReceiver {
    /**
     * Assigned in setContentViewByBinding; initViews and every helper below dereference it for all
     * view access.
     */
    private ActivityMultiTypeBinding binding;
    //搜索类型和内容map
    private ArrayList<SearchTypeAndContentMap> searchTypeContentMaps = new ArrayList<>();
    /**
     * Built in the same order as searchTypeContentMaps, so one ViewPager position indexes both
     * lists.
     */
    private ArrayList<Fragment> fragments;
    /**
     * searchText holds the last submitted query: null before the first search and "" after a
     * reset, and TextUtils.isEmpty treats both as empty. componentName and action come from the
     * intent and name the component that supplies the history fragment.
     */
    private String searchText, componentName, action;
    /**
     * Last value passed to updateKeys; while no query is set, true hides the history list.
     */
    private boolean keysEnabled;
    /**
     * Intent bundle handed unchanged to the history fragment when it is added.
     */
    private Bundle historyArguments;

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_multi_type;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast assumes the binding produced for this layout is an ActivityMultiTypeBinding.
        binding = (ActivityMultiTypeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // Replaces the empty initial list. The hint and hot panel read entry getCurrentItem(),
        // starting at position 0, so the list needs at least one entry.
        searchTypeContentMaps = getIntent().getParcelableArrayListExtra("SEARCH_TYPE_CONTENT_MAP_LIST");
        componentName = getIntent().getStringExtra("COMPONENTNAME_HISTORY");
        action = getIntent().getStringExtra("ACTION_HISTORY");
        historyArguments = getIntent().getBundleExtra("ARGUMENT_HISTORY");

        // Input starts locked, so the screen opens on the tabs with the keyboard hidden.
        lockSearchInput();
        // A debounced tap on the box area is the only way to start typing while the input is
        // locked: it enables the EditText, raises the keyboard and hides the main layout.
        binding.searchView.getLayout_content().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    if (TextUtils.isEmpty(searchText)) {
                    }
                    binding.searchView.getEditText().setEnabled(true);
                    CommonUtils2.showKeyboardWhenFocused(binding.searchView.getEditText());
                    binding.layoutSearchMain.setVisibility(View.GONE);
                }
                // The tracking call runs on every tap, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Cancel finishes the screen only when there is no query and the main layout is still
        // shown. Otherwise it clears the query and relocks. Example: after searching "math", the
        // first cancel resets to the tabs; a second cancel finishes, because searchText is "" and
        // the main layout is visible again.
        binding.searchView.setCancelCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                int visible = binding.layoutSearchMain.getVisibility();
                if (TextUtils.isEmpty(searchText) && visible != View.GONE) {
                    finishPost();
                } else {
                    resetSearch();
                    lockSearchInput();
                }
                return null;
            }
        });
        // Unlike cancel, clear keeps the box editable with the keyboard up after emptying the
        // query.
        binding.searchView.setClearCallBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                resetSearch();

                binding.searchView.getEditText().setEnabled(true);
                CommonUtils2.showKeyboardWhenFocused(binding.searchView.getEditText());
                binding.layoutSearchMain.setVisibility(View.GONE);
                return null;
            }
        });
        // Locking first closes the keyboard before the results and tips are shown.
        binding.searchView.setToSearch(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                lockSearchInput();
                performSearch(s);
                return null;
            }
        });

        // Tab titles, kept in the same order as fragments.
        List<String> strings = new ArrayList<>();
        fragments = new ArrayList<>();

        for (SearchTypeAndContentMap searchTypeContentMap : searchTypeContentMaps) {
            strings.add(searchTypeContentMap.getSearchType().getName());

            SearchOneTypeFragment fragment = new SearchOneTypeFragment();
            fragment.setArguments(SearchOneTypeFragment.newArguments(searchTypeContentMap));
            fragments.add(fragment);
        }
        binding.titleTabLayout.setViewPager(binding.vpMain, strings.toArray(new String[0]), this, fragments);
        binding.titleTabLayout.setSnapOnTabClick(true);
        // Calls the tab bar's own onPageSelected directly. The pager listener is added below, so
        // it does not fire here, which is why the hint and hot panel are loaded by hand at the
        // end.
        binding.titleTabLayout.onPageSelected(0);
        // The limit equals the page count (for example 3 for three tabs), so no tab fragment is
        // torn down when switching.
        binding.vpMain.setOffscreenPageLimit(binding.vpMain.getAdapter().getCount());
        binding.vpMain.setNoScroll(true);
        binding.vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab change reloads the hot panel for the new type before its hint is shown.
                loadCurrentTabFragment();
                updateSearchHint();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // After the first layout pass, focus goes to the tab bar instead of the search box. The
        // listener removes itself so this runs only once.
        binding.titleTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //让标签栏获得焦点
                binding.titleTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.titleTabLayout.setFocusable(true);
                binding.titleTabLayout.setFocusableInTouchMode(true);
                binding.titleTabLayout.requestFocus();
            }
        });
        // The page listener only reacts to later changes, so the initial tab is handled here.
        updateSearchHint();
        loadCurrentTabFragment();

        // The history fragment is requested once and stays in layoutHistory for updateContent to
        // find.
        requestComponentFragment();
    }

    @Override
    protected boolean haveListenerForKey() {
        return true;
    }

    @Override
    public void jumpToResult(String text) {
        // Takes the same path as a typed submission.
        performSearch(text);
    }

    @Override
    public void updateContent(String updateContent) {
        // Forwards to whatever fragment sits in layoutHistory, and only if it implements
        // IHistoryBroadcast. Before the async history request completes, the call does nothing.
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.layoutHistory.getId(), null);
        if (fragment instanceof IHistoryBroadcast) {
            ((IHistoryBroadcast) fragment).updateContent(updateContent);
        }
    }

    @Override
    public void updateContent(String text, String dm) {
        // Same lookup as the one-argument overload, passing both values through.
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.layoutHistory.getId(), null);
        if (fragment instanceof IHistoryBroadcast) {
            ((IHistoryBroadcast) fragment).updateContent(text, dm);
        }
    }

    @Override
    public void updateContent(String dm, String key, String setList) {

    }

    @Override
    public void updateKeys(boolean isEnabled) {
        // The flag is stored before refreshing, because updateLayoutVisibility reads it.
        keysEnabled = isEnabled;
        updateLayoutVisibility();
    }

    @Override
    public ProfessionSearchPresenter initPresenter() {
        return new ProfessionSearchPresenter();
    }

    @Override
    protected void keyboardStatus(boolean isOpen, int keyboardHeight) {
        // When the keyboard closes on its own, the input is relocked without hiding the keyboard a
        // second time.
        super.keyboardStatus(isOpen, keyboardHeight);
        if (!isOpen)
            applyInputLock(false);
    }

    private void lockSearchInput() {
        applyInputLock(true);
    }

    private void applyInputLock(boolean closeKeyboard) {
        // Focus, editing and clicks are all turned off, leaving the layout_content listener as the
        // way back in.
        binding.searchView.getEditText().setFocusable(false);
        binding.searchView.getEditText().setFocusableInTouchMode(false);
        binding.searchView.getEditText().setEnabled(false);
        binding.searchView.getEditText().setClickable(false);
        // Both keyboard-hiding helpers run when closeKeyboard is true.
        if (closeKeyboard) {
            CommonUtils2.hideKeyboardWhenFocusLost(this);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always relocks the input and hides the keyboard.
        lockSearchInput();
    }

    private void performSearch(String s) {
        // The field is set first so updateLayoutVisibility sees the new query.
        searchText = s;
        updateLayoutVisibility();
        // Sends the query to the history fragment.
        updateContent(s);
        // Text is set between the search view's before/after hooks, the same sequence resetSearch
        // uses.
        binding.searchView.beforeSetSearchText();
        binding.searchView.setSearchText(s);
        binding.searchView.afterSetSearchText();

        // Restores the main layout that was hidden when editing began.
        binding.layoutSearchMain.setVisibility(View.VISIBLE);

        // Every tab fragment implementing SearchTipView receives the query, not only the current
        // tab.
        for (Fragment fragment : fragments) {
            if (fragment instanceof SearchTipView) {
                ((SearchTipView) fragment).showTip(s);
            }
        }
    }

    private void resetSearch() {
        // Mirrors performSearch, with "" as the query and hideTip on every tab.
        searchText = "";
        updateLayoutVisibility();
        binding.searchView.beforeSetSearchText();
        binding.searchView.setSearchText("");
        binding.searchView.afterSetSearchText();

        binding.layoutSearchMain.setVisibility(View.VISIBLE);

        for (Fragment fragment : fragments) {
            if (fragment instanceof SearchTipView) {
                ((SearchTipView) fragment).hideTip();
            }
        }
    }

    private void updateLayoutVisibility() {
        // With no query, the history/hot area is shown and the history list shows unless
        // keysEnabled. With a query, the whole area is hidden and layoutHistory keeps its last
        // visibility.
        if (TextUtils.isEmpty(searchText)) {
            binding.layoutHistoryHot.setVisibility(View.VISIBLE);
            if (keysEnabled)
                binding.layoutHistory.setVisibility(View.GONE);
            else
                binding.layoutHistory.setVisibility(View.VISIBLE);
        } else {
            binding.layoutHistoryHot.setVisibility(View.GONE);
        }
    }

    private void updateSearchHint() {
        int checkedPosition = binding.vpMain.getCurrentItem();
        // The hint names the current tab's search type, inserted into the format string.
        binding.searchView.setHint(String.format("请输入%s名称进行搜索", searchTypeContentMaps.get(checkedPosition).getSearchType().getName()));
    }

    private void loadCurrentTabFragment() {
        int checkedPosition = binding.vpMain.getCurrentItem();
        // Declared final, along with the effectively final position, so the async callback can
        // read them.
        final SearchTypeAndContentMap searchTypeAndContentMap = searchTypeContentMaps.get(checkedPosition);

        // A map with no keyword hides the hot panel, and no component call is made.
        if (TextUtils.isEmpty(searchTypeAndContentMap.getKeyword())) {
            binding.layoutHot.setVisibility(View.GONE);
        } else {
            binding.layoutHot.setVisibility(View.VISIBLE);

            // The keyword and content select the component; its result arrives in the callback.
            ComponentLauncher.launchWithCallbackNoContext(
                    new ComponentParameter(searchTypeAndContentMap.getKeyword(), searchTypeAndContentMap.getContent()),
                    new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            // On failure nothing changes, so the panel keeps whatever it showed
                            // before.
                            if (result.isSuccess()) {
                                Class<? extends Fragment> fragmentClazz = (Class<? extends Fragment>) result.getDataItem("KEY_FRAGMENT");
                                // The tag joins the class string and the position (for example
                                // "class a.B" + 0 gives "class a.B0"), so the same class on two
                                // tabs gets separate fragment instances.
                                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), binding.layoutHot.getId(), fragmentClazz, searchTypeAndContentMap.getContentBundle(), fragmentClazz.toString() + checkedPosition);
                            }
                        }
                    });
        }
    }

    private void requestComponentFragment() {
        // The returned class is added (not shown exclusively) into layoutHistory with
        // historyArguments and no tag.
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter(componentName, action), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    Class<? extends Fragment> fragmentClazz = (Class<? extends Fragment>) result.getDataItem("KEY_FRAGMENT");
                    FragmentHelper.addFragment(
                            getSupportFragmentManager(),
                            binding.layoutHistory.getId(),
                            fragmentClazz, historyArguments, null
                    );
                }
            }
        });
    }
}
