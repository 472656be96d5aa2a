/*
 * The screen switches between layoutSearchMain, shown while the field is empty, and
 * layoutSearchOther, together with either the associate frame llLianxiang, the result frame
 * llResult or the tab pages. All behaviour follows from the intent extras and type read once in
 * initViews, so every later method relies on them being set first. Typing drives showFragment for
 * the associate frame. The search key goes straight to search, while a starting keyword and
 * history, hot and associate taps go through jumpToResult, which sets the text silently before
 * searching. Fragments from other components arrive asynchronously through CC, so a frame stays
 * empty until its callback adds one.
 */
package com.prinetra.university.component_search.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.GaoKaoTiFenType;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.db.record.SearchGlobalRecordManager;
import com.prinetra.university.common_work.greendao.dao.SummaryRecord;
import com.prinetra.university.common_work.interfaces.IAssociateReceiver;
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast;
import com.prinetra.university.common_work.interfaces.IHistoryReceiver;
import com.prinetra.university.common_work.interfaces.IHotReceiver;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.adapter.SearchResouAdapter;
import com.prinetra.university.component_search.binding.SearchHistoryBinding;
import com.prinetra.university.component_search.binding.SearchHomePageBinding;
import com.prinetra.university.component_search.fragment.SearchAllContentFragment;
import com.prinetra.university.component_search.fragment.SearchContentFragment2;
import com.prinetra.university.component_search.fragment.SearchGaoKaoTiFenResultFragment;
import com.prinetra.university.component_search.fragment.SearchResultFragment;
import com.prinetra.university.component_search.interfaces.ISearchHomeCall;
import com.prinetra.university.component_search.presenter.ProfessionSearchPresenter;
import com.prinetra.university.component_search.view.SearchTypeView;
import com.prinetra.university.util.FlowLayoutManager;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/**
 * The search host that SearchBuilder opens (COMPONENT_SEARCH, empty action, with a call id). Its
 * bundle names up to four component/action pairs: the associate fragment (shown while typing,
 * and as the result when JUMP_ASSOCIATE is set or no result pair is given), the result fragment,
 * the recommend fragment (the callers' search history) and the hot fragment; each is fetched by
 * CC and handed the keyword (ISearchCaller). Without a recommend pair the host keeps its own
 * history per search type and kind (SearchGlobalRecordManager), unless the caller asks for none.
 * A fragment that picks a result answers the caller through KEY_CALL_ID itself. A caller that
 * names neither an associate nor a result pair gets the host's own result pages: for ALL the 全部
 * page and a tab for each type its sections lead to, else the one page of its type.
 */
public class SearchHomePageActivity extends BaseMvpActivity<SearchTypeView, ProfessionSearchPresenter>
        implements SearchTypeView, IHistoryReceiver, IHotReceiver, IAssociateReceiver, ISearchHomeCall {
    /** The tabs of an ALL search: the 全部 page, then each type that its sections lead to. */
    private static final SearchType[] ALL_TABS = {SearchType.ALL, SearchType.Colleges, SearchType.Major, SearchType.Profession,
            SearchType.Message, SearchType.Subject, SearchType.GaoKaoTiFen, SearchType.CareerPlanning, SearchType.ClassroomOnline};
    /**
     * The number of recent keywords that showHistory asks the record store for.
     */
    private static final int HISTORY_LENGTH = 10;
    private SearchHomePageBinding binding;
    private SearchHistoryBinding historyBinding;
    /**
     * Created with the activity so that the history callbacks can be set on it before the list is
     * attached; it holds plain keyword strings.
     */
    private final SearchResouAdapter historyAdapter = new SearchResouAdapter(new ArrayList<>());
    private SearchType type;
    private Bundle extras;
    /**
     * pageTypes and pages are filled together, so entry i of pageTypes is the type of page i;
     * jumpTab relies on this to find a tab's position.
     */
    private final ArrayList<SearchType> pageTypes = new ArrayList<>();
    private final ArrayList<Fragment> pages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_search_home_page;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected ProfessionSearchPresenter initPresenter() {
        return new ProfessionSearchPresenter();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(@Nullable Bundle bundle) {
        // A launch without extras gets an empty bundle, so every later extras lookup runs without
        // a null check and falls back to its default.
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // A missing or non-SearchType value falls back to ALL; for example, a caller that passes
        // no type and no component pairs gets the ALL tabs.
        type = extras.getSerializable("type") instanceof SearchType ? (SearchType) extras.getSerializable("type") : SearchType.ALL;
        binding.titleBarBinding.getRoot().setVisibility(View.GONE);
        String tip = extras.getString("TIP");
        // A caller's TIP takes priority; otherwise the hint is the fixed sentence with the type's
        // name filled in.
        binding.searchView.setHint(TextUtils.isEmpty(tip) ? String.format("请输入%s名称进行搜索", type.getName()) : tip);
        // getInt returns 0 for a missing key, so 0 means no background was passed.
        if (extras.getInt("RESOU_BG") != 0) {
            binding.layoutSearchMain.setBackgroundResource(extras.getInt("RESOU_BG"));
        }
        binding.searchView.setCancelCallBack(() -> {
            finish();
            return Unit.INSTANCE;
        });
        // Clearing first empties the field, which fires the text watcher and calls showMain; this
        // callback then calls showMain again, and both calls only set visibility.
        binding.searchView.setClearCallBack(() -> {
            showMain();
            return Unit.INSTANCE;
        });
        binding.searchView.setToSearch(text -> {
            search(text);
            return Unit.INSTANCE;
        });
        // Each edit that leaves text shows the associate fragment for the trimmed text; without an
        // associate pair the view stays as it is until a search.
        binding.searchView.setTextChange(text -> {
            if (TextUtils.isEmpty(text.trim())) {
                showMain();
            } else if (!TextUtils.isEmpty(extras.getString("COMPONENTNAME"))) {
                showFragment(binding.llLianxiang, "COMPONENTNAME", "ACTIONNAME", "KEY_FRAGMENT_ARGUMENT", text.trim());
            }
            return Unit.INSTANCE;
        });

        // The hot frame is filled only when the caller names a hot pair; otherwise addFragment
        // returns at once.
        addFragment(binding.resourceLayout.layoutHot, "COMPONENTNAME_HOT", "ACTIONNAME_HOT", "KEY_FRAGMENT_ARGUMENT_HOT");
        // A recommend pair and the host's own history exclude each other: with a pair,
        // historyBinding stays null, and search uses that null to decide where the keyword goes.
        if (!TextUtils.isEmpty(extras.getString("COMPONENTNAME3"))) {
            addFragment(binding.layoutRec, "COMPONENTNAME3", "ACTIONNAME3", "KEY_FRAGMENT_ARGUMENT_3");
        } else if (extras.getBoolean("SEARCH_HISTORY_TOSHOW", true)) {
            historyBinding = SearchHistoryBinding.inflate(getLayoutInflater(), binding.resourceLayout.layoutRecent, true);
            historyBinding.rvZjcx.setLayoutManager(new FlowLayoutManager());
            historyBinding.rvZjcx.setAdapter(historyAdapter);
            // Tapping a stored keyword runs the full search as if it had been typed; the search
            // type argument is not used.
            historyAdapter.setClickCallBack((key, searchType) -> {
                jumpToResult(key);
                return Unit.INSTANCE;
            });
            // Deleting one keyword and clearing them all both re-read the store, and showHistory
            // hides the block once nothing is left.
            historyAdapter.setClickDeleteCallBack(key -> {
                new SearchGlobalRecordManager().removeByTypeAndKey(historyType(), key);
                showHistory();
                return Unit.INSTANCE;
            });
            historyBinding.ivRecentClean.setOnClickListener(v -> {
                new SearchGlobalRecordManager().removeByType(historyType());
                showHistory();
            });
            showHistory();
        }
        // Own result pages are built only when neither an associate nor a result pair is named;
        // otherwise pages stays empty and search never loads the pager.
        if (TextUtils.isEmpty(extras.getString("COMPONENTNAME")) && TextUtils.isEmpty(extras.getString("COMPONENTNAME2"))) {
            setupResultPages();
        }
        // This runs after every frame and page above is set up; a fragment that showFragment has
        // to fetch receives the keyword when its callback adds it.
        if (!TextUtils.isEmpty(extras.getString("keyword"))) {
            jumpToResult(extras.getString("keyword"));
        }
    }

    private void setupResultPages() {
        // ALL walks ALL_TABS in order and any other type gives one page; for example, Major yields
        // a single page with the tab strip hidden.
        for (SearchType pageType : type == SearchType.ALL ? ALL_TABS : new SearchType[]{type}) {
            Fragment page = resultPage(pageType);
            // Types without a page are left out of both lists, which keeps their indices aligned.
            if (page != null) {
                pageTypes.add(pageType);
                pages.add(page);
            }
        }
        // With no pages the tab layout is never set up, and search has no page to load.
        if (pages.isEmpty()) {
            return;
        }
        String[] titles = new String[pageTypes.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = pageTypes.get(i).getName();
        }
        binding.titleTabLayout.setViewPager(binding.vpMain, titles, this, pages);
        // A single page needs no tab strip.
        binding.titleTabLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        // The limit equals the page count, so the pager keeps every page rather than recreating
        // the ones off screen.
        binding.vpMain.setOffscreenPageLimit(pages.size());
    }

    /** The result page of a type, as its fragment's own arguments name it; null for a type with none. */
    private Fragment resultPage(SearchType pageType) {
        Fragment page;
        switch (pageType) {
            // The 全部 page gets no arguments from here.
            case ALL:
                return new SearchAllContentFragment();
            case Colleges:
            case Major:
            case Profession:
            case Message:
            case Subject:
            case ClassroomOnline:
                page = new SearchContentFragment2();
                page.setArguments(SearchContentFragment2.Companion.createArguments(pageType));
                return page;
            case CareerPlanning:
                // a caller that names the kind (the articles' or videos' search) sees that kind only
                CareerPlanningType subType = (CareerPlanningType) extras.getSerializable("subtype");
                page = new SearchResultFragment();
                // A missing kind falls back to TEST. The flag is true only for a named kind
                // outside an ALL search: a subtype with type CareerPlanning gives true, and the
                // same subtype under ALL gives false.
                page.setArguments(SearchResultFragment.ArgsFactory.createArgs(subType == null ? CareerPlanningType.TEST : subType,
                        subType != null && type != SearchType.ALL));
                return page;
            case GaoKaoTiFen:
                page = new SearchGaoKaoTiFenResultFragment();
                // The score-raising page always opens on LESSON with the flag false.
                page.setArguments(SearchGaoKaoTiFenResultFragment.Companion.newInstance(GaoKaoTiFenType.LESSON, false));
                return page;
            default:
                return null;
        }
    }

    /** The key of the host's own history: the kind a caller names (the career articles' or videos'), else the type. */
    private int historyType() {
        // A missing subtype gives null, so the key falls back to the type's id.
        CareerPlanningType subType = (CareerPlanningType) extras.getSerializable("subtype");
        return subType == null ? type.getId() : subType.getId();
    }

    private void showHistory() {
        List<String> keys = new ArrayList<>();
        // The store is queried on every call with HISTORY_LENGTH as the count to read, so saves
        // and deletions show at once.
        for (SummaryRecord record : new SearchGlobalRecordManager().findRecentByType(historyType(), HISTORY_LENGTH)) {
            keys.add(record.getNote());
        }
        historyAdapter.setNewData(keys);
        // This is reached only where historyBinding exists, because initViews and search both
        // check that first.
        historyBinding.getRoot().setVisibility(keys.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Asks the component/action pair under these keys for its fragment and puts it in the frame. */
    private void addFragment(View frame, String componentKey, String actionKey, String argumentsKey) {
        addFragment(frame, componentKey, actionKey, argumentsKey, null);
    }

    /** As above; a keyword given is handed to the fragment once it is there. */
    private void addFragment(View frame, String componentKey, String actionKey, String argumentsKey, String keyword) {
        // A pair the caller left out leaves the frame empty and makes no CC call.
        if (TextUtils.isEmpty(extras.getString(componentKey))) {
            return;
        }
        // The callback can run after the user has left the screen, which is why isFinishing is
        // checked before the fragment manager is used.
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter(extras.getString(componentKey), extras.getString(actionKey)),
                new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess() && !isFinishing()) {
                            FragmentHelper.addFragment(getSupportFragmentManager(), frame.getId(),
                                    (Class<? extends Fragment>) result.getDataItem("KEY_FRAGMENT"), extras.getBundle(argumentsKey), null);
                            // Commits the add now so that findFragment below sees the new
                            // fragment.
                            getSupportFragmentManager().executePendingTransactions();
                            Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), frame.getId(), null);
                            // A keyword given before the fragment existed is handed over here,
                            // because showFragment had no fragment to give it to.
                            if (keyword != null && fragment instanceof ISearchCaller) {
                                ((ISearchCaller) fragment).forceLoad(keyword);
                            }
                        }
                    }
                });
    }

    /** Shows the fragment of the pair in the frame (fetching it the first time) and hands it the keyword. */
    private void showFragment(View frame, String componentKey, String actionKey, String argumentsKey, String keyword) {
        binding.layoutSearchMain.setVisibility(View.GONE);
        binding.layoutSearchOther.setVisibility(View.VISIBLE);
        // Only the target frame is shown; the other is hidden but keeps its fragment, so coming
        // back to it reuses that fragment.
        binding.llLianxiang.setVisibility(frame == binding.llLianxiang ? View.VISIBLE : View.GONE);
        binding.llResult.setVisibility(frame == binding.llResult ? View.VISIBLE : View.GONE);
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), frame.getId(), null);
        // On first use the fragment is fetched, and it receives the keyword once added.
        if (fragment == null) {
            addFragment(frame, componentKey, actionKey, argumentsKey, keyword);
        } else if (fragment instanceof ISearchCaller) {
            ((ISearchCaller) fragment).forceLoad(keyword);
        }
    }

    private void showMain() {
        binding.layoutSearchMain.setVisibility(View.VISIBLE);
        binding.layoutSearchOther.setVisibility(View.GONE);
    }

    private void search(String text) {
        // Null or blank text is ignored; for example, "  " trims to empty and nothing is recorded
        // or shown.
        String keyword = text == null ? "" : text.trim();
        if (keyword.isEmpty()) {
            return;
        }
        // When the host keeps its own history, the keyword is saved under historyType() and the
        // list is redrawn; otherwise any recommend fragment is told the keyword through
        // updateContent.
        if (historyBinding != null) {
            new SearchGlobalRecordManager().saveRecord(historyType(), new Date(), keyword);
            showHistory();
        } else {
            updateContent(keyword);
        }
        // The choice runs in order: the result pair unless JUMP_ASSOCIATE is set, then the
        // associate pair, then the host's own pages. With both pairs and JUMP_ASSOCIATE true, the
        // associate fragment shows the result.
        if (!TextUtils.isEmpty(extras.getString("COMPONENTNAME2")) && !extras.getBoolean("JUMP_ASSOCIATE")) {
            showFragment(binding.llResult, "COMPONENTNAME2", "ACTIONNAME2", null, keyword);
        } else if (!TextUtils.isEmpty(extras.getString("COMPONENTNAME"))) {
            showFragment(binding.llLianxiang, "COMPONENTNAME", "ACTIONNAME", "KEY_FRAGMENT_ARGUMENT", keyword);
        } else if (!pages.isEmpty()) {
            binding.layoutSearchMain.setVisibility(View.GONE);
            binding.layoutSearchOther.setVisibility(View.VISIBLE);
            binding.layoutTab.setVisibility(View.VISIBLE);
            // Every page is loaded with the keyword, so each tab already holds its results before
            // the user switches to it; the cast expects every page from resultPage to implement
            // ISearchCaller.
            for (Fragment page : pages) {
                ((ISearchCaller) page).forceLoad(keyword);
            }
        }
    }

    @Override
    public void jumpTab(SearchType tab) {
        // A type without a page is ignored, and its index in pageTypes is its pager position
        // because both lists were filled together.
        if (pageTypes.contains(tab)) {
            binding.vpMain.setCurrentItem(pageTypes.indexOf(tab));
        }
    }

    private IHistoryBroadcast history() {
        // Any recommend fragment sits in layoutRec; this returns null when there is none or it
        // does not take history broadcasts.
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.layoutRec.getId(), null);
        return fragment instanceof IHistoryBroadcast ? (IHistoryBroadcast) fragment : null;
    }

    @Override
    public void jumpToResult(String text) {
        // The before/after pair keeps the text watcher from firing textChange, so setting the text
        // does not open the associate fragment ahead of the search.
        binding.searchView.beforeSetSearchText();
        binding.searchView.setSearchText(text);
        binding.searchView.afterSetSearchText();
        search(text);
    }

    @Override
    public void clickHot(String text) {
        jumpToResult(text);
    }

    @Override
    public void clickAssociate(String text) {
        jumpToResult(text);
    }

    @Override
    public void updateKeys(boolean isEmpty) {
        // The recommend fragment reports whether it has keys, and its frame hides when it has
        // none.
        binding.layoutRec.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateContent(String text) {
        // The fragment is looked up on every call, so this does nothing until the recommend
        // fragment has been added.
        if (history() != null) {
            history().updateContent(text);
        }
    }

    @Override
    public void updateContent(String text, String dm) {
        if (history() != null) {
            history().updateContent(text, dm);
        }
    }

    @Override
    public void updateContent(String dm, String key, String setList) {
        if (history() != null) {
            history().updateContent(dm, key, setList);
        }
    }
}
