/*
 * Shows the user's practice history, loading it on first data, on pull-to-refresh and on every
 * HistoryPracticeBus event. The empty-state text carries a custom check tag, which the tag handler
 * turns into a clickable span that opens RaiseExerciseActivity. A successful load hands the list
 * to the adapter; a failure shows the network-error state.
 */
package com.prinetra.university.component_raise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.activity.RaiseExerciseActivity;
import com.prinetra.university.component_raise.adapter.PracticeRecordAdapter;
import com.prinetra.university.component_raise.bean.bus.HistoryPracticeBus;
import com.prinetra.university.component_raise.binding.RaiseFragmentPracticeRecordBinding;
import com.prinetra.university.component_raise.l.RaisePracticeView;
import com.prinetra.university.component_raise.presenter.PracticeListPresenter;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xml.sax.XMLReader;

public class PracticeRecordFragment extends BaseFragmentWithDrawHook<RaisePracticeView, PracticeListPresenter> implements RaisePracticeView {
    private RaiseFragmentPracticeRecordBinding binding;

    private void loadRecords() {
        presenter.loadPracticeList(this);
    }

    @Override
    protected PracticeListPresenter initPresenter() {
        return new PracticeListPresenter();
    }

    @Subscribe
    public void eventbus(HistoryPracticeBus bus) {
        loadRecords();
    }
    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.raise_fragment_practice_record;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (RaiseFragmentPracticeRecordBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));

        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        // Produces "<check><font color='…'>马上做题</font></check>". Html passes tags it does not
        // know, such as check, to the TagHandler below, which makes the wrapped text clickable.
        String content = String.format("您还没做过练习，<%s><font color='%s'>马上做题</font></%s>", "check", getString(R.string.color_theme_2), "check");
        binding.refreshLayout.setLoad_nodata(content);
        binding.refreshLayout.setEmptyTagHandler(new Html.TagHandler() {

            // Set at the opening check tag and read at the closing one, so it assumes check tags
            // are not nested.
            private int start = 0;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                // Example: the text before the tag, "您还没做过练习，", has 8 characters, so start is 8.
                // At the closing tag the output length is 12, and the span covers [8, 12), exactly
                // "马上做题".
                if (TextUtils.equals(tag, "check")) {
                    if (opening)
                        start = output.length();
                    else
                        output.setSpan(new NoUnderlineClickableSpan() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View widget) {
                                if (debouncer.isValidClick(widget))
                                    startActivity(new Intent(widget.getContext(), RaiseExerciseActivity.class));
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });

        // Installs the adapter that onDataSuccess and onDataFailure cast and read, so it must be
        // set before any data arrives.
        PracticeRecordAdapter.setUpPracticeList(binding.practiceRecyclerView);
    }

    @Override
    protected void initFragmentData() {
        loadRecords();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords();
            }
        });
    }

    @Override
    public void onDataFailure() {
        // Only whether the list is empty is passed, deciding if the network-error view replaces
        // the content or the old records stay visible.
        binding.refreshLayout.noWebDataDelay(binding.practiceRecyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(List<RaisePracticeBean> data) {
        PracticeRecordAdapter adapter = (PracticeRecordAdapter) binding.practiceRecyclerView.getAdapter();
        // The whole response is passed with true.
        adapter.updateItems(data, true);
        // The first flag marks no more data when the response is empty; the second shows the
        // clickable empty state when the adapter holds nothing.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
    }
}
