/*
 * Shows the user's collected videos as a paged list inside a refresh layout. The first page loads
 * when fragment data is initialized. Refresh and load-more callbacks go through loadData to the
 * presenter, which answers through onLoadSuccess or onLoadFailure. An event bus handler removes an
 * entry that was un-collected elsewhere. The empty state includes a tappable link built by a
 * custom HTML tag handler.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.RaiseVideoCollectEvent;
import com.prinetra.university.common_work.adapter.RaiseVideoRecordAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.FragmentCollectListBinding;
import com.prinetra.university.component_mine.view.RaiseVideoView;
import com.prinetra.university.component_mine.ui.present.CollectVideoPresent;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xml.sax.XMLReader;

public class RaiseVideoCollectFragment extends BaseFragmentWithDrawHook<RaiseVideoView, CollectVideoPresent>
	implements RaiseVideoView {

	private FragmentCollectListBinding binding;

	/**
	 * The host activity is cast to RxAppCompatActivity so the presenter can tie the request to its
	 * lifecycle, and any other activity type throws ClassCastException here. Passing true asks for
	 * the first page and false asks for the next one.
	 */
	private void loadData(boolean isRefresh) {
		presenter.loadCollectList((RxAppCompatActivity) getActivity(), isRefresh);
	}

	@Override
	protected CollectVideoPresent initPresenter() {
		return new CollectVideoPresent();
	}

	@Subscribe
	public void eventbus(RaiseVideoCollectEvent event) {
		// Only un-collect events change the list, and collect events are ignored. The second flag
		// is true only when the removal leaves the adapter empty, so removing the last of 1 item
		// passes (false, true).
		if (!event.isCollected()) {
			RaiseVideoRecordAdapter adapter = (RaiseVideoRecordAdapter) binding.rvData.getAdapter();
			adapter.removeById(event.getId());
			binding.refreshLayout.noMoreDataDelay(false, adapter.getItemCount() == 0);
		}
	}

	@Override
	protected boolean haveBus() {
		return true;
	}

	@Override
	public int getCreateViewLayoutId() {
		return R.layout.mine_fragment_collect_list;
	}

	@Override
	protected void initFragmentData() {
		loadData(true);
	}

	@Override
	protected void initListener() {
		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadData(true);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				loadData(false);
			}
		});
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_collection_video);
		// Both %s tag slots are filled with the same made-up check tag, so the link words sit
		// between an opening tag and a closing tag that the handler below can find.
		binding.refreshLayout.setLoad_nodata(String.format("您还没收藏过名师课程，<%s><font color='%s'>挑选视频</font></%s>", "check", getString(R.string.color_theme_2), "check"));
		binding.refreshLayout.setEmptyTagHandler(new Html.TagHandler() {
			private int spanStart = 0;

			@Override
			public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
				if (TextUtils.equals(tag, "check")) {
					// Html calls this once at the opening tag and once at the closing tag.
					// Recording the text length at the opening tag marks where the link starts, so
					// the span set at the closing tag covers exactly the wrapped words.
					if (opening) {
						spanStart = output.length();
					} else {
						output.setSpan(new NoUnderlineClickableSpan() {
							private ClickDebouncer debouncer = new ClickDebouncer();

							@Override
							@SensorsDataInstrumented
							public void onClick(View widget) {
								// The debouncer drops rapid repeat taps so only one launch
								// happens, but the tracking call below still runs on every tap.
								if (debouncer.isValidClick(widget)) {
									ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_RAISE", "COMPONENT_RAISE_VIDEO"));
								}
								SensorsDataAutoTrackHelper.trackViewOnClick(widget);
							}
						}, spanStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
		});
		RaiseVideoRecordAdapter.setupRaiseVideoRecord(binding.rvData, false);
	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	public void onLoadFailure() {
		// The flag tells the layout whether nothing at all is shown, so a failed load-more on a
		// non-empty list passes false.
		binding.refreshLayout.noWebDataDelay(binding.rvData.getAdapter().getItemCount() == 0);
	}

	@Override
	public void onLoadSuccess(List<RaiseVideo> data, boolean isRefresh) {
		RaiseVideoRecordAdapter adapter = (RaiseVideoRecordAdapter) binding.rvData.getAdapter();
		adapter.setData(data, isRefresh);
		// The first flag is true when this page came back empty, and the second is true when the
		// adapter holds nothing after merging. For example, an empty load-more page on a 20-item
		// list passes (true, false).
		binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
	}

	@Override
	protected void setDataBinding(View contentView) {
		binding = getContentViewByBinding(contentView);
	}
}
