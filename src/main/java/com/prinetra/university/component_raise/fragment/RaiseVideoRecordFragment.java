/*
 * Lists the user's course-video records in a pull-to-refresh layout. RaiseVideoPresenter loads
 * them, and results come back through onDataSuccess and onDataFailure. Loading starts from
 * initFragmentData, from each pull to refresh and from every HistoryVideoBus event delivered to
 * eventbus. When nothing is shown, the layout displays an HTML message whose <check> section is a
 * link to RaiseTopTeacherCourseListActivity.
 */
package com.prinetra.university.component_raise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.HistoryVideoBus;
import com.prinetra.university.common_work.adapter.RaiseVideoRecordAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.activity.RaiseTopTeacherCourseListActivity;
import com.prinetra.university.component_raise.binding.RaiseVideoRecordBinding;
import com.prinetra.university.component_raise.presenter.RaiseVideoPresenter;
import com.prinetra.university.component_raise.l.RaiseVideoView;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xml.sax.XMLReader;

public class RaiseVideoRecordFragment extends BaseFragmentWithDrawHook<RaiseVideoView, RaiseVideoPresenter>
        implements RaiseVideoView {

    /**
     * Assigned in setDataBinding. initViews, initListener and both data callbacks dereference it,
     * so it must be set before any of them runs.
     */
    private RaiseVideoRecordBinding binding;

    /**
     * The single load path shared by the bus event, the initial data load and pull to refresh. Any
     * change here affects all three.
     */
    private void loadVideoRecords() {
        presenter.loadRaiseVideos(this);
    }

    @Override
    protected RaiseVideoPresenter initPresenter() {
        return new RaiseVideoPresenter();
    }

    @Subscribe
    public void eventbus(HistoryVideoBus bus) {
        loadVideoRecords();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.raise_fragment_video_record;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Left empty: the first load happens in initFragmentData instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {
        loadVideoRecords();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                        loadVideoRecords();
                    }
                }
        );
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        // The tag name "check" here must match the name tested in the tag handler below. Otherwise
        // the link text renders but is not clickable. The font color comes from the color_theme_2
        // string resource.
        String format = String.format("您还没浏览过名师课程，<%s><font color='%s'>马上浏览</font></%s>",
                "check", getString(R.string.color_theme_2), "check");
        binding.refreshLayout.setLoad_nodata(format);
        // Makes the text inside the <check> tag clickable, opening the course list
        binding.refreshLayout.setEmptyTagHandler(new Html.TagHandler() {
            // Holds the output length seen at the opening <check> tag. On the closing tag, it
            // marks where the link text began.
            private int start = 0;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (TextUtils.equals(tag, "check")) {
                    if (opening) {
                        // At the opening tag, output ends just before the link text, so its length
                        // is the span's start index.
                        start = output.length();
                    } else {
                        // Spans from the recorded start to the current end, which covers exactly
                        // the text between the tags. SPAN_EXCLUSIVE_EXCLUSIVE stops later appended
                        // text from joining the link.
                        output.setSpan(new NoUnderlineClickableSpan() {
                            // Each span has its own debouncer. A rapid repeat tap is dropped by
                            // isValidClick, so it cannot open the course list twice.
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View widget) {
                                if (debouncer.isValidClick(widget)) {
                                    startActivity(new Intent(widget.getContext(), RaiseTopTeacherCourseListActivity.class));
                                }
                            }
                        }, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });
        // The callbacks below cast rvVideo's adapter to RaiseVideoRecordAdapter and call
        // getItemCount on it. An adapter of that type must therefore be attached here before any
        // result arrives.
        RaiseVideoRecordAdapter.setupRaiseVideoRecord(binding.rvVideo, true);
    }

    @Override
    public void onDataFailure() {
        // The flag is true only when nothing is on screen. A failed refresh after earlier data
        // passes false, so the existing items stay visible.
        binding.refreshLayout.noWebDataDelay(binding.rvVideo.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(List<RaiseVideo> data) {
        RaiseVideoRecordAdapter adapter = (RaiseVideoRecordAdapter) binding.rvVideo.getAdapter();
        adapter.setData(data, true);
        // The first flag reflects the response itself, the second what the adapter holds after
        // setData. Both are true when an empty list arrives.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (RaiseVideoRecordBinding) getContentViewByBinding(view);
    }
}
