/*
 * Shows the stored history records as a list and keeps it in step with ProbUnivRecordManager.
 * Every change made here (a pick, one removal, clearing all) goes to the manager first, and
 * refresh then reads the records back into the adapter. A pick also posts a ProbUnivChooseEvent on
 * the default EventBus for whoever subscribes.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.db.record.ProbUnivRecordManager;
import com.prinetra.university.common_work.greendao.dao.DetailRecord;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.ProbSearchResouAdapter;
import com.prinetra.university.component_prob.databinding.ProbSearchHistoryFragmentBinding;
import com.prinetra.university.component_prob.presenter.ProbEmptyPresenter;
import com.prinetra.university.component_prob.view2.ProbBlankView;
import com.prinetra.university.util.FlowLayoutManager;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史 of the probability search: the universities picked before (ProbUnivRecordManager, newest
 * first). A tap picks that university again, as a search result does; the cross removes one,
 * the bin clears them all. Hidden while there is none.
 */
public class ProbSearchHistoryFragment extends BaseFragmentWithDrawHook<ProbBlankView, ProbEmptyPresenter> implements ProbBlankView {
    private ProbSearchHistoryFragmentBinding binding;
    /**
     * Created with an empty list during construction, so it exists before the views do and refresh
     * only swaps its data.
     */
    private final ProbSearchResouAdapter adapter = new ProbSearchResouAdapter(new ArrayList<>());

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_search_fragment_history;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (ProbSearchHistoryFragmentBinding) getContentViewByBinding(view);
    }

    @Override
    protected ProbEmptyPresenter initPresenter() {
        return new ProbEmptyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.historyList.setLayoutManager(new FlowLayoutManager());
        binding.historyList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The callbacks are Kotlin function types, hence the Unit.INSTANCE return. A pick saves
        // the record again, with the summary, code and region it carries, before posting the
        // event.
        adapter.setClickCallBack(record -> {
            ProbUnivRecordManager.getInstance().saveRecord(record.getSummary(), record.getCode(), record.getRegion());
            EventBus.getDefault().post(new ProbUnivChooseEvent(record.getSummary(), record.getCode(), record.getRegion()));
            return Unit.INSTANCE;
        });
        adapter.setClickDeleteCallBack(record -> {
            // Removal matches summary and region only, not code; the list is then reread so the
            // item disappears.
            ProbUnivRecordManager.getInstance().removeRecords(record.getSummary(), record.getRegion());
            refresh();
            return Unit.INSTANCE;
        });
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            // isValidClick decides whether a tap counts; only counted taps clear and reload.
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ProbUnivRecordManager.getInstance().clearAll();
                    refresh();
                }
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // Data loads here rather than in lazyLoad, which is left empty.
        refresh();
    }

    @Override
    protected void lazyLoad() {
    }

    private void refresh() {
        List<DetailRecord> records = ProbUnivRecordManager.getInstance().getRecords();
        adapter.setNewData(records);
        // With no records, the whole history block is gone, not just the list.
        binding.historyLayout.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
