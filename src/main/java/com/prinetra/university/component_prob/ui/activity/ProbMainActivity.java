/*
 * Drives the admission-probability home screen. Grade and batch chooser fragments sit in two
 * frames, a search-history list is read from ProbUnivRecordManager, and a recommended-school list
 * is fetched from ProbApi. The chosen school is kept in selectedUniv. It is filled from the
 * launching intent or from a ProbUnivChooseEvent, cleared by a ChangeBatchEvent, and shown in
 * bottomText3. A calculation can start from the start button, a history row or a recommended
 * school, and each path goes through startProbCalc. That method reads the batch list and selected
 * batch from the BatchChooserFragment found by its class-name tag in secondFrame, so initViews
 * must have added that fragment first.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.ChangeBatchEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.greendao.dao.DetailRecord;
import com.prinetra.university.common_work.db.record.ProbUnivRecordManager;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.util.FunctionBatchHelper;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.BatchSelectedCondition;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.GuessLikeAdapter;
import com.prinetra.university.component_prob.adapter.SearchHistoryAdapter;
import com.prinetra.university.component_prob.api.ProbApi;
import com.prinetra.university.component_prob.bean.ProbCountBean;
import com.prinetra.university.component_prob.databinding.ProbActivityMainBinding;
import com.prinetra.university.component_prob.presenter.ProbCountPresenter;
import com.prinetra.university.component_prob.view2.ProbCountTipView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProbMainActivity extends BaseMvpActivity<ProbCountTipView, ProbCountPresenter> implements ProbCountTipView {
    private ProbActivityMainBinding binding;
    /**
     * School picked for the next calculation; null when none is chosen, in which case the start
     * button passes null on to FunctionBatchHelper and the school label shows an empty string.
     */
    private Univ selectedUniv;

    /**
     * Asks the record manager to clear its records, then redraws the list so the history section
     * hides itself once it has no items.
     */
    private void clearHistory() {
        ProbUnivRecordManager.getInstance().clearAll();
        refreshHistory();
    }

    /**
     * Deletes history keyed by the record's summary and region, the same pair the delete button
     * passes, then redraws the list.
     */
    private void removeHistory(String college, String territory) {
        ProbUnivRecordManager.getInstance().removeRecords(college, territory);
        refreshHistory();
    }

    /**
     * Finds the batch fragment by container id and tag, both of which must match the addFragment
     * call in initViews, so callers must run after that fragment exists.
     */
    private String getBatch() {
        BatchChooserFragment batchChooserFragment = (BatchChooserFragment) FragmentHelper.findFragment(getSupportFragmentManager(),
                binding.secondFrame.getId(), BatchChooserFragment.class.toString());
        return batchChooserFragment.getSelectedBatch();
    }

    /**
     * Hands the batch list, current batch and school to FunctionBatchHelper with a fixed source
     * label; if no batch fragment is attached, the click does nothing.
     */
    private void startProbCalc(Univ univ) {
        BatchChooserFragment batchChooserFragment = (BatchChooserFragment) FragmentHelper.findFragment(getSupportFragmentManager(),
                binding.secondFrame.getId(), BatchChooserFragment.class.toString());
        if (batchChooserFragment != null) {
            FunctionBatchHelper.startFunction(this, Constants.FunctionType.FUNCTION_PRO, batchChooserFragment.getBatchList(), batchChooserFragment.getSelectedBatch(),
                    univ, "录取概率首页", false);
        }
    }

    private void showSearch(Context context) {
        // The batch is read once, up front, so the condition check and the search arguments both
        // see the value selected at click time.
        String batch = getBatch();
        // The search launch is registered as the callback, and LoginCheck, KfCondition and
        // BatchSelectedCondition are appended before proceed() starts the chain; the batch read
        // above is what BatchSelectedCondition judges.
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // Records an analytics event for entering the school-name search.
                        UmengHelper.recordEvent(context, "1DC21_uYZIZU9jyN",
                                "录取概率--输入查询的学校名称");
                        // Opens the search component for probability colleges, passing
                        // ProbUnivSearchFragment arguments that carry the batch, plus a separate
                        // history action in the same component.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.ProbColleges, null, "请输入要查询的学校名称", "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                                ProbUnivSearchFragment.createArgs(batch), null, null, true, false, "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null));
                    }
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new KfCondition(context))
                .appendCondition(new BatchSelectedCondition(context, batch))
                .proceed();
    }

    private void refreshHistory() {
        List<DetailRecord> records = ProbUnivRecordManager.getInstance().getRecords();
        // Relies on secondRecycler holding the SearchHistoryAdapter installed by
        // setupSearchHistoryList in initViews; the cast fails on any other adapter.
        SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) binding.secondRecycler.getAdapter();
        searchHistoryAdapter.setHistories(records);
        // Visibility follows the adapter's item count after setHistories, not the raw list size;
        // with zero items both the section and the list are hidden, for example right after
        // clearHistory.
        binding.rootLayout.setVisibility(searchHistoryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        binding.secondRecycler.setVisibility(searchHistoryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the recommended school list; it runs once from initData and again on each
     * tv_change_data click, and each reply replaces the adapter's data.
     */
    private void loadTopUnivs() {
        ProbApi.getUnivs(this, new SimpleCallback<BaseBean<List<Univ>>>(this) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                // The base callback's success handling runs before the list is replaced.
                super.onSimpleSuccess(response);
                GuessLikeAdapter guessLikeAdapter = (GuessLikeAdapter) binding.listRecycler.getAdapter();
                // The school list comes from getExtraData of the response body.
                guessLikeAdapter.setData(response.body().getExtraData());
            }
        });
    }

    private void updateSchoolName() {
        binding.bottomText3.setText(selectedUniv != null ? selectedUniv.getName() : "");
    }

    @Subscribe
    public void eventbus(ProbUnivCheckEvent event) {
        // A ProbUnivCheckEvent means stored history may have changed, so the list is read again.
        refreshHistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_activity_main;
    }

    @Override
    protected void initData() {
        refreshHistory();
        loadTopUnivs();
        // A non-empty cid extra preselects a school; its name comes from college_name and no type
        // id is set, unlike the ProbUnivChooseEvent path.
        String cid = getIntent().getStringExtra("cid");
        if (!TextUtils.isEmpty(cid)) {
            String collegeName = getIntent().getStringExtra("college_name");
            selectedUniv = new Univ();
            selectedUniv.setCid(cid);
            selectedUniv.setName(collegeName);
            updateSchoolName();
        }
        // Shows the origin dialog for ORIGIN_PRO with no callback.
        FunctionBatchHelper.showOriginDialog(this, Constants.OriginType.ORIGIN_PRO, null);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
    }

    @Override
    protected void initListener() {
        binding.setProbBean(new ClickCallback() {
            // One debouncer is shared by all three bound views, so a click on any of them passes
            // only when this debouncer's isValidClick accepts it.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    int id = view.getId();
                    if (id == R.id.prob_start) {
                        // selectedUniv may still be null here if no school was chosen.
                        startProbCalc(selectedUniv);
                    } else if (id == R.id.layout_school) {
                        showSearch(activity);
                    } else if (id == R.id.tv_change_data) {
                        // Requests a fresh recommended list.
                        loadTopUnivs();
                    }
                }
            }
        });
        // The clear-history text has its own debouncer and asks for confirmation before
        // clearHistory runs.
        binding.bottomText2.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    DialogUtils.showConfirmSimple(v.getContext(), "提示", "是否清空历史记录？", "取消", "确认",
                            new ActionWithResult() {
                                @Override
                                public boolean action() {
                                    clearHistory();
                                    return true;
                                }
                            }, null);
                }
            }
        });
        SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) binding.secondRecycler.getAdapter();
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener<DetailRecord>() {
            @Override
            public void onClick(DetailRecord detailRecord) {
                // Rebuilds a Univ from the stored record's summary, code and region and starts at
                // once, leaving selectedUniv unchanged.
                startProbCalc(new Univ(detailRecord.getSummary(), detailRecord.getCode(), detailRecord.getRegion()));
            }
        });
        searchHistoryAdapter.setOnDeleteClickListener(new OnItemClickListener<DetailRecord>() {
            @Override
            public void onClick(DetailRecord record) {
                removeHistory(record.getSummary(), record.getRegion());
            }
        });
        GuessLikeAdapter guessLikeAdapter = (GuessLikeAdapter) binding.listRecycler.getAdapter();
        guessLikeAdapter.setItemClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // Recommended schools also start the calculation directly, without becoming
                // selectedUniv.
                startProbCalc(univ);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle("录取概率")
                .setCommonClick(view -> onBackPressed())
                .setShowBottom(true)
                .build()
        );
        // Installs the adapters that refreshHistory, loadTopUnivs and initListener later cast and
        // use.
        SearchHistoryAdapter.setupSearchHistoryList(binding.secondRecycler);
        GuessLikeAdapter.setupGuessLike(binding.listRecycler);

        // Both choosers get ORIGIN_PRO origin arguments with the bold flag set, and are tagged
        // with their class string, which getBatch and startProbCalc use to find the batch chooser
        // again.
        Bundle args = GradeChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_PRO);
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.firstFrame.getId(), GradeChooserFragment.class,
                GradeChooserFragment.putBoldArg(args, true),
                GradeChooserFragment.class.toString()
        );
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.secondFrame.getId(), BatchChooserFragment.class,
                BatchChooserFragment.putBoldArg(BatchChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_PRO), true),
                BatchChooserFragment.class.toString()
        );
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Every other method reaches views through binding, so this assignment must happen before
        // any of them run.
        binding = (ProbActivityMainBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected boolean needsImmersionBar() {
        return false;
    }

    @Override
    protected boolean haveBus() {
        // Must stay true so that the three @Subscribe handlers in this class receive events.
        return true;
    }

    @Subscribe
    public void eventbus(ProbUnivChooseEvent event) {
        // Brings this activity back to the front, then records the chosen school including its
        // type id.
        IntentUtil.startActivityClearTop(this, ProbMainActivity.class);
        selectedUniv = new Univ();
        selectedUniv.setCid(event.getCid());
        selectedUniv.setName(event.getName());
        selectedUniv.setType_id(event.getType_id());
        updateSchoolName();
    }

    @Override
    public ProbCountPresenter initPresenter() {
        return new ProbCountPresenter();
    }

    @Subscribe
    public void eventbus(ChangeBatchEvent event) {
        IntentUtil.startActivityClearTop(this, ProbMainActivity.class);
        // A batch change invalidates the chosen school, so both the selection and its label are
        // cleared.
        selectedUniv = null;
        updateSchoolName();
    }

    @Override
    public void setProCountTip(ProbCountBean data) {

    }
}
