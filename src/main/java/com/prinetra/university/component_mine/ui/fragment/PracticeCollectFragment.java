/*
 * Shows the user's collected practices as a paged list, loaded through RaiseProblemCollectPresent
 * and reported back through the RaiseProblemView callbacks. Its empty tip is HTML whose custom
 * check tag becomes a clickable span that launches the practice component. onEmpty fills a subject
 * chooser from the presenter's subjects; choosing one writes presenter.token and reloads from the
 * first page. An un-collect event removes the matching row locally.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.RaisePracticeCollectEvent;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.RaisePracticeCollectAdapter;
import com.prinetra.university.component_mine.databinding.CollectListPracticeBinding;
import com.prinetra.university.component_mine.view.RaiseProblemView;
import com.prinetra.university.component_mine.ui.present.RaiseProblemCollectPresent;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xml.sax.XMLReader;

public class PracticeCollectFragment extends BaseFragmentWithDrawHook<RaiseProblemView, RaiseProblemCollectPresent> implements RaiseProblemView {
    private CollectListPracticeBinding binding;

    @Override
    protected RaiseProblemCollectPresent initPresenter() {
        return new RaiseProblemCollectPresent();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        // Uses its own practice layout, which holds the chooserSubject widget used by onEmpty.
        return R.layout.mine_fragment_collect_list_practice;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View v) {
        binding = (CollectListPracticeBinding) getContentViewByBinding(v);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_practice);
        // The three arguments wrap the link text in a custom check tag and colour it from the
        // color_theme_2 string resource; the tag handler below only acts on tags named check.
        binding.refreshLayout.setLoad_nodata(String.format("您还没收藏过练习，<%s><font color='%s'>挑选练习</font></%s>", "check", getString(R.string.color_theme_2), "check"));
        binding.refreshLayout.setEmptyTagHandler(new Html.TagHandler() {
            // Set when a check tag opens and read when it closes; it holds state only between the
            // two calls for the same tag.
            private int startIndex = 0;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                // Example: if output holds 9 characters when check opens and 13 when it closes,
                // characters 9 to 13 become the clickable span.
                if (TextUtils.equals(tag, "check")) {
                    if (opening)
                        startIndex = output.length();
                    else {
                        output.setSpan(new NoUnderlineClickableSpan() {
                            private ClickDebouncer debouncer;

                            {
                                debouncer = new ClickDebouncer();
                            }

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View widget) {
                                // A valid click opens the practice component with no context
                                // argument; clicks the debouncer rejects are still tracked below.
                                if (debouncer.isValidClick(widget)) {
                                    ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_RAISE", "COMPONENT_RAISE_PRACTICE"));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, startIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });
        // The casts to RaisePracticeCollectAdapter later on depend on this setting up rvData with
        // that adapter.
        RaisePracticeCollectAdapter.setupRecyclerView(binding.rvData);
    }

    @Override
    protected void initFragmentData() {
        loadData(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    private void loadData(boolean newData) {
        // The presenter reads token when loading, so a chosen subject applies to every load until
        // it is changed.
        presenter.loadList((RxAppCompatActivity) getActivity(), newData);
    }


    @Subscribe
    public void eventbus(RaisePracticeCollectEvent event) {
        // Rows are removed by id only for un-collect events; the second flag reports whether the
        // list is now empty.
        if (!event.isCollected()) {
            RaisePracticeCollectAdapter adapter = (RaisePracticeCollectAdapter) binding.rvData.getAdapter();
            adapter.removeItemById(event.getId());
            binding.refreshLayout.noMoreDataDelay(false, adapter.getItemCount() == 0);
        }
    }

    @Override
    public void onLoadSuccess(List<RaiseProblemBean> data, boolean noMoreData) {
        RaisePracticeCollectAdapter adapter = (RaisePracticeCollectAdapter) binding.rvData.getAdapter();
        adapter.setData(data, noMoreData);
        // The first flag reflects this page being empty and the second the whole adapter being
        // empty.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onLoadFailure() {
        binding.refreshLayout.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onEmpty() {
        // -1 selects the all-subjects entry, matching the click handler below.
        binding.chooserSubject.setCurrPos(-1);
        binding.chooserSubject.setAllTitle("全部科目");
        List<String> data = new ArrayList<>();
        // Subject names are copied in presenter.subjects order, so each list index matches that
        // subject's position.
        for (Subject subject : presenter.subjects) {
            data.add(subject.getSubjectName());
        }
        binding.chooserSubject.setDataList(data);
        binding.chooserSubject.setAdapterClick(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String v, int pos) {
                // position -1 is the "all subjects" entry
                if (pos == -1) {
                    // A null token drops the subject filter; the reload then starts from the first
                    // page.
                    presenter.token = null;
                } else {
                    presenter.token = v;
                }
                loadData(true);
            }
        });
    }
}
